package com.pelmenex.sport_module.gps.data;

/** A user's lifetime totals of swimming (see TB_sport_all_kind). */
public class TB_sport_all_swim extends TB_sport_all_kind {
}
