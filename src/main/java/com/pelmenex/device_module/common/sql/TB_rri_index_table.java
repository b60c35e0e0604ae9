package com.pelmenex.device_module.common.sql;

/**
 * The index an MTK watch reports of its stored RR-interval records: per measurement start, the
 * sequence range it holds.
 */
public class TB_rri_index_table extends MtkIndexRecord {
}
