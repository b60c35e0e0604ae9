/*
 * Stands in for the Holtek body-fat library (com.holtek.libHTBodyfat, a vendor jar that no registry
 * serves): body composition from a weighing's weight and foot-to-foot impedance and the person's
 * height, age and sex, with published bioelectrical-impedance equations:
 *  - fat-free mass and total body water: Sun et al., Am J Clin Nutr 2003 (NHANES III),
 *      men   FFM = -10.68 + 0.65 H²/R + 0.26 W + 0.02 R    TBW = 1.20 + 0.45 H²/R + 0.18 W
 *      women FFM =  -9.53 + 0.69 H²/R + 0.17 W + 0.02 R    TBW = 3.75 + 0.45 H²/R + 0.11 W
 *    (H cm, R ohm, W kg); body fat % = (W - FFM) / W, water % = TBW / W;
 *  - skeletal muscle mass: Janssen et al., J Appl Physiol 2000,
 *      SM = 0.401 H²/R + 3.825 sex - 0.071 age + 5.102 (sex 1 = male, 0 = female);
 *  - bone mineral: 5.6 % of the fat-free mass (the osseous mineral of the reference body);
 *  - basal metabolic rate: Katch-McArdle, BMR = 370 + 21.6 FFM (kcal a day);
 *  - BMI: W / (H/100)².
 * No published equation gives visceral fat from whole-body impedance; the level here (1-59, the
 * scale of body-fat monitors, 13 and more being too much) grows by one for every 2 points of body
 * fat above 10 % (men) or 20 % (women) and by one for every 10 years past 30.
 */
package com.holtek.libHTBodyfat;

public class HTPeopleGeneral {

    /** getBodyfatParameters: computed; a weight, height or impedance that is not positive. */
    static final int ERROR_NONE = 0;
    static final int ERROR_INPUT = 1;

    private final double weightKg;
    private final double heightCm;
    private final int sex;
    private final int age;
    private final int impedance;

    public double htBMI;
    /** kcal a day */
    public int htBMR;
    public double htBodyfatPercentage;
    public double htWaterPercentage;
    public double htMuscleKg;
    public double htBoneKg;
    /** visceral fat level, 1-59 */
    public int htVFAL;
    /** the impedance between the feet, ohm */
    public int htZTwoLegs;

    /** sex 1 = male, 0 = female; weight kg, height cm, impedance ohm. */
    public HTPeopleGeneral(double weightKg, double heightCm, int sex, int age, int impedance) {
        this.weightKg = weightKg;
        this.heightCm = heightCm;
        this.sex = sex;
        this.age = age;
        this.impedance = impedance;
    }

    /** Fills the ht fields; returns ERROR_NONE, or ERROR_INPUT (fields left at 0). */
    public int getBodyfatParameters() {
        if (weightKg <= 0 || heightCm <= 0 || impedance <= 0) {
            return ERROR_INPUT;
        }
        boolean male = sex == 1;
        double index = heightCm * heightCm / impedance;
        double ffm = male ? -10.68 + 0.65 * index + 0.26 * weightKg + 0.02 * impedance
                : -9.53 + 0.69 * index + 0.17 * weightKg + 0.02 * impedance;
        ffm = Math.min(ffm, weightKg);
        double tbw = male ? 1.20 + 0.45 * index + 0.18 * weightKg
                : 3.75 + 0.45 * index + 0.11 * weightKg;
        double fatPercent = Math.max(0, (weightKg - ffm) / weightKg * 100);

        htZTwoLegs = impedance;
        htBMI = round1(weightKg / Math.pow(heightCm / 100, 2));
        htBodyfatPercentage = round1(fatPercent);
        htWaterPercentage = round1(Math.min(100, tbw / weightKg * 100));
        htMuscleKg = round1(0.401 * index + 3.825 * sex - 0.071 * age + 5.102);
        htBoneKg = round1(0.056 * ffm);
        htBMR = (int) Math.round(370 + 21.6 * ffm);
        double level = (fatPercent - (male ? 10 : 20)) / 2 + Math.max(0, age - 30) / 10.0;
        htVFAL = (int) Math.max(1, Math.min(59, Math.round(level)));
        return ERROR_NONE;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
