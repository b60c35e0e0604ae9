package com.pelmenex.sport_module.pojo;

/** One kilometre (or mile) of a workout: the seconds it took and the part of the unit covered (1 whole). */
public class DataFragmentBean {
    public final float time;
    /**
     * Below 1 only for a partial unit, e.g. 0.4 for the last 400 m of a kilometre.
     */
    public final float fraction;

    public DataFragmentBean(float time, float fraction) {
        this.time = time;
        this.fraction = fraction;
    }
}
