package com.pelmenex.device_module.common.sql;

/**
 * The index an MTK watch reports of its stored SpO2 records: per measurement start, the
 * sequence range it holds.
 */
public class TB_spo2_index_table extends MtkIndexRecord {
}
