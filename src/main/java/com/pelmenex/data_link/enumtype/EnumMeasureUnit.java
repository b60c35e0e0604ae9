package com.pelmenex.data_link.enumtype;

/** The units the user measures in. */
public enum EnumMeasureUnit {
    /**
     * Ordinals are stored, so keep this order and add new units at the end.
     */
    Metric,
    Imperial
}
