package com.pelmenex.sport_module.gps.data;

/** Corrections added to the GPS sports' totals of a user (see TB_sport_gps_totals). */
public class TB_sport_correct_gps extends TB_sport_gps_totals {
}
