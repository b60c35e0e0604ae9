/*
 * Part of the stand-in for the Lefu "PP" body-fat scale SDK (com.peng.ppscalelibrary, not served):
 * the sex and display unit of the person a search is for.
 */
package com.peng.ppscalelibrary.BleManager.Model;

public class BleEnum {

    public enum BleSex {
        Male
    }

    public enum BleUnit {
        BLE_UNIT_KG,
        BLE_UNIT_LB,
        BLE_UNIT_JIN
    }
}
