/*
 * Holds one user's distance, duration and count for each of four GPS sports as plain fields, with
 * no logic of its own. Being abstract, it is stored only as one of its subclasses, so the lifetime
 * totals and their corrections share this one shape.
 */
package com.pelmenex.sport_module.gps.data;

import org.litepal.crud.DataSupport;

/** A user's distances (m), durations (s) and counts of the GPS sports: run, cycle, walk, climb. */
public abstract class TB_sport_gps_totals extends DataSupport {
    /**
     * The user these figures belong to.
     */
    private long uid;
    /**
     * Metres, as floats, so fractions of a metre from each workout still add up.
     */
    private float run_distance, cycle_distance, walk_distance, climb_distance;
    /**
     * Whole seconds.
     */
    private int run_duration, cycle_duration, walk_duration, climb_duration;
    /**
     * How many workouts of each sport were counted.
     */
    private int run_times, cycle_times, walk_times, climb_times;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    /**
     * Each sport has the same trio of accessors, in the same order: distance, duration, times.
     */
    public float getRun_distance() { return run_distance; }
    public void setRun_distance(float v) { run_distance = v; }
    public int getRun_duration() { return run_duration; }
    public void setRun_duration(int v) { run_duration = v; }
    public int getRun_times() { return run_times; }
    public void setRun_times(int v) { run_times = v; }
    public float getCycle_distance() { return cycle_distance; }
    public void setCycle_distance(float v) { cycle_distance = v; }
    public int getCycle_duration() { return cycle_duration; }
    public void setCycle_duration(int v) { cycle_duration = v; }
    public int getCycle_times() { return cycle_times; }
    public void setCycle_times(int v) { cycle_times = v; }
    public float getWalk_distance() { return walk_distance; }
    public void setWalk_distance(float v) { walk_distance = v; }
    public int getWalk_duration() { return walk_duration; }
    public void setWalk_duration(int v) { walk_duration = v; }
    public int getWalk_times() { return walk_times; }
    public void setWalk_times(int v) { walk_times = v; }
    public float getClimb_distance() { return climb_distance; }
    public void setClimb_distance(float v) { climb_distance = v; }
    public int getClimb_duration() { return climb_duration; }
    public void setClimb_duration(int v) { climb_duration = v; }
    public int getClimb_times() { return climb_times; }
    public void setClimb_times(int v) { climb_times = v; }
}
