/*
 * Part of the stand-in for the Lefu "PP" body-fat scale SDK (com.peng.ppscalelibrary, not served):
 * one weighing as the SDK reports it. While the reading settles only lfWeightKg is set; a locked
 * weighing also carries the impedance and the body composition worked out for the search's user.
 */
package com.peng.ppscalelibrary.BleManager.Model;

public class LFPeopleGeneral {

    public double lfWeightKg;
    public double lfHeightCm;
    public double lfBMI;
    /** kcal a day */
    public int lfBMR;
    public double lfBodyfatPercentage;
    public double lfBoneKg;
    public double lfMuscleKg;
    /** visceral fat level */
    public int lfVFAL;
    public double lfWaterPercentage;
    /** ohm; 0 while not measured */
    private int impedance;

    public int getImpedance() {
        return impedance;
    }

    /** Set by the SDK's manager. */
    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public void setLfWeightKg(double lfWeightKg) {
        this.lfWeightKg = lfWeightKg;
    }
}
