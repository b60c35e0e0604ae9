package com.pelmenex.device_module.common.sql;

/**
 * One record of SpO2 values from an MTK watch.
 */
public class TB_spo2_data extends MtkSampleRecord {
}
