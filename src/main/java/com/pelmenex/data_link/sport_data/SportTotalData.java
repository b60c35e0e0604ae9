/*
 * Carries a user's lifetime totals, filled by the provider through the setters and read by the
 * screens through the getters. Run, bike, walk and climb are measured by distance; ball, other and
 * swim by calories instead, and every kind also has a duration and a count. Every field starts at
 * zero, so a kind the user never did reads as 0 rather than being absent.
 */
package com.pelmenex.data_link.sport_data;

/**
 * A user's lifetime activity totals per kind: distances (m), durations (s), counts and, for the
 * kinds without distance, calories.
 */
public class SportTotalData {
    /**
     * Metres, as floats so fractions survive: a total of 12345.6 m divided by 1000 shows as
     * 12.3456 km.
     */
    private float runDistance, bikeDistance, walkDistance, climbDistance;
    /**
     * Seconds; a value of 5400 is 90 minutes.
     */
    private int runDuration, bikeDuration, walkDuration, climbDuration;
    /**
     * How many activities of each kind went into the totals.
     */
    private int runTimes, bikeTimes, walkTimes, climbTimes;
    /**
     * The calorie totals of the kinds without a distance.
     */
    private float ballCaliores, otherCaliores, swimCaliores;
    /**
     * Seconds, as the durations of the distance kinds.
     */
    private int ballDuiation, otherDuiation, swimDuiation;
    /**
     * Counts of activities, as for the distance kinds.
     */
    private int ballTimes, otherTimes, swimTimes;

    public float getRunDistance() { return runDistance; }
    public void setRunDistance(float v) { runDistance = v; }
    public int getRunDuration() { return runDuration; }
    public void setRunDuration(int v) { runDuration = v; }
    public int getRunTimes() { return runTimes; }
    public void setRunTimes(int v) { runTimes = v; }
    public float getBikeDistance() { return bikeDistance; }
    public void setBikeDistance(float v) { bikeDistance = v; }
    public int getBikeDuration() { return bikeDuration; }
    public void setBikeDuration(int v) { bikeDuration = v; }
    public int getBikeTimes() { return bikeTimes; }
    public void setBikeTimes(int v) { bikeTimes = v; }
    public float getWalkDistance() { return walkDistance; }
    public void setWalkDistance(float v) { walkDistance = v; }
    public int getWalkDuration() { return walkDuration; }
    public void setWalkDuration(int v) { walkDuration = v; }
    public int getWalkTimes() { return walkTimes; }
    public void setWalkTimes(int v) { walkTimes = v; }
    public float getClimbDistance() { return climbDistance; }
    public void setClimbDistance(float v) { climbDistance = v; }
    public int getClimbDuration() { return climbDuration; }
    public void setClimbDuration(int v) { climbDuration = v; }
    public int getClimbTimes() { return climbTimes; }
    public void setClimbTimes(int v) { climbTimes = v; }
    public float getBallCaliores() { return ballCaliores; }
    public void setBallCaliores(float v) { ballCaliores = v; }
    public int getBallDuiation() { return ballDuiation; }
    public void setBallDuiation(int v) { ballDuiation = v; }
    public int getBallTimes() { return ballTimes; }
    public void setBallTimes(int v) { ballTimes = v; }
    public float getOtherCaliores() { return otherCaliores; }
    public void setOtherCaliores(float v) { otherCaliores = v; }
    public int getOtherDuiation() { return otherDuiation; }
    public void setOtherDuiation(int v) { otherDuiation = v; }
    public int getOtherTimes() { return otherTimes; }
    public void setOtherTimes(int v) { otherTimes = v; }
    public float getSwimCaliores() { return swimCaliores; }
    public void setSwimCaliores(float v) { swimCaliores = v; }
    public int getSwimDuiation() { return swimDuiation; }
    public void setSwimDuiation(int v) { swimDuiation = v; }
    public int getSwimTimes() { return swimTimes; }
    public void setSwimTimes(int v) { swimTimes = v; }
}
