/*
 * Holds one day's steps, calories and distance. They are set once in the constructor and only read
 * after that.
 */
package com.pelmenex.data_link.walk_29_data;

/** One day's steps, calories (kcal) and distance (metres). */
public class V3_walk {

    private final int step;
    private final float calorie;
    /**
     * Whole metres, while calorie keeps its fraction.
     */
    private final int distance;

    public V3_walk(int step, float calorie, int distance) {
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public float getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }
}
