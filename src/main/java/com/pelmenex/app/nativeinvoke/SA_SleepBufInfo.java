package com.pelmenex.app.nativeinvoke;

/**
 * The sleep result buffer that NativeInvoker's sleep methods fill.
 */
public class SA_SleepBufInfo {
}
