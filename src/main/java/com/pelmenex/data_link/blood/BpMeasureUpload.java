package com.pelmenex.data_link.blood;

/** EventBus event: the blood-pressure measurement file was sent; 0 = it arrived, 1 = it failed. */
public class BpMeasureUpload {

    /**
     * 0 means success and 1 means failure, the reverse of a true/false reading.
     */
    private final int successOrNot;

    public BpMeasureUpload(int successOrNot) {
        this.successOrNot = successOrNot;
    }

    public int getSuccessOrNot() {
        return successOrNot;
    }
}
