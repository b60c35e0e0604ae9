/*
 * Declares native methods backed by a library loaded once, when the class initializes, so each
 * call runs code outside the JVM.
 */
package com.pelmenex.app.nativeinvoke;

public class NativeInvoker {

    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError here.
        System.loadLibrary("algoSleep");
    }

    public native int calculateSleep(String sleep, long secOfDay, String src, String dir,int eval,SA_SleepBufInfo psi);
    public native int calculateSleepFile(String SrcFilePath, String DstFileDir,String userInfo, int eval, SA_SleepBufInfo sleepBufInfo);

    public native int calculateSleepFileWithAF(String SrcFilePath, String DstFileDir,String userInfo,int eval,double[] rriData, double[] rriTime,SA_SleepBufInfo sleepBufInfo);

    public native int calculateAFByRRI(double[] rriData);

}
