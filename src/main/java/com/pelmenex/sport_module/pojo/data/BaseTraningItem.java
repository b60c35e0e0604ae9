package com.pelmenex.sport_module.pojo.data;

/** A kind of sport in the history strip, by the type numbers of the workouts. */
public class BaseTraningItem {
    /**
     * The numbers are not consecutive (7 follows 2), so compare a type with these constants, never
     * by its position.
     */
    public static final int SPORT_TYPE_RUN_GPS = 0;
    public static final int SPORT_TYPE_RIDE_GPS = 1;
    public static final int SPORT_TYPE_SPEED_WALK_GPS = 2;
    public static final int SPORT_TYPE_R1_OTHER = 7;

    /** One of the SPORT_TYPE_ values, or another kind's number. */
    protected final int type;

    public BaseTraningItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
