package com.pelmenex.sport_module.gps.data;

/** A user's lifetime totals of ball games (see TB_sport_all_kind). */
public class TB_sport_all_ball extends TB_sport_all_kind {
}
