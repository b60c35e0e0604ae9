package com.pelmenex.sport_module.gps.data;

/** A user's lifetime totals of the GPS sports as last shown (see TB_sport_gps_totals). */
public class TB_sport_all_gps extends TB_sport_gps_totals {
}
