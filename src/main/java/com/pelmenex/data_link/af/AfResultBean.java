package com.pelmenex.data_link.af;

/** The AF check's result: the algorithm's value, the verdict (1 AF, 2 none, 3 unknown) and its confidence. */
public class AfResultBean {
    private int afResult;
    private int af;
    private int confidence;

    public int getAfResult() {
        return afResult;
    }

    public void setAfResult(int afResult) {
        this.afResult = afResult;
    }

    public int getAf() {
        return af;
    }

    public void setAf(int af) {
        this.af = af;
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }
}
