package com.pelmenex.sport_module.gps.data;

/** A user's lifetime totals of other sports (see TB_sport_all_kind). */
public class TB_sport_all_other extends TB_sport_all_kind {
}
