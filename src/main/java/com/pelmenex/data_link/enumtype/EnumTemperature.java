package com.pelmenex.data_link.enumtype;

/** The unit the user reads temperatures in. */
public enum EnumTemperature {
    /**
     * Ordinals are stored, so keep this order and add new units at the end.
     */
    Centigrade,
    Fahrenheit
}
