package com.pelmenex.data_link.network;

/** The same reply as {@link com.pelmenex.data_link.base.RetCode}, under the name the network beans use. */
public class RetCode extends com.pelmenex.data_link.base.RetCode {
}
