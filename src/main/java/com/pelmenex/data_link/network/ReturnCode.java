package com.pelmenex.data_link.network;

/**
 * The base of the replies whose payload comes under the capitalised key "Data" (the sport totals).
 */
public class ReturnCode {
}
