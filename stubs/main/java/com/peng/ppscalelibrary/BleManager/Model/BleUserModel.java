/*
 * Part of the stand-in for the Lefu "PP" body-fat scale SDK (com.peng.ppscalelibrary, not served):
 * the person a search weighs, whose height, age and sex the SDK's body composition is worked out
 * for.
 */
package com.peng.ppscalelibrary.BleManager.Model;

public class BleUserModel {

    /** Read by the SDK's manager. */
    public final int height;
    public final int age;
    public final BleEnum.BleSex sex;
    public final BleEnum.BleUnit unit;
    public final int groupNum;

    /** height in cm, age in years; groupNum is the user's slot on the scale. */
    public BleUserModel(int height, int age, BleEnum.BleSex sex, BleEnum.BleUnit unit, int groupNum) {
        this.height = height;
        this.age = age;
        this.sex = sex;
        this.unit = unit;
        this.groupNum = groupNum;
    }
}
