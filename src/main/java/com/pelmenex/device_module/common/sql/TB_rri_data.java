package com.pelmenex.device_module.common.sql;

/**
 * One record of RR intervals from an MTK watch.
 */
public class TB_rri_data extends MtkSampleRecord {
}
