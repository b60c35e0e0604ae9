package com.pelmenex.data_link.heart;

import java.util.List;

/**
 * A workout's heart rate: the value of each minute, their average, highest and lowest, the minutes
 * in each of the six heart zones and their sum, the user's highest heart rate (220 - age), and the
 * steps and distance (m) a minute when the watch gave them.
 */
public class HeartData {
    private boolean hasData;
    private int avg;
    private List<Float> dis;
    private List<Integer> sf;
    private List<Integer> heInt;
    /**
     * One minute count per heart zone; a new object starts with six zeros, so getMins is not null
     * unless setMins passes null.
     */
    private int[] mins = new int[6];
    private int max_bpm;
    private int min_bpm;
    /**
     * The sum of the six zone counts in mins.
     */
    private int total51;
    /**
     * 220 minus the user's age: 30 years gives 190.
     */
    private int maxHeart;

    public boolean isHasData() { return hasData; }
    public void setHasData(boolean hasData) { this.hasData = hasData; }
    public int getAvg() { return avg; }
    public void setAvg(int avg) { this.avg = avg; }
    public List<Float> getDis() { return dis; }
    public void setDis(List<Float> dis) { this.dis = dis; }
    public List<Integer> getSf() { return sf; }
    public void setSf(List<Integer> sf) { this.sf = sf; }
    public List<Integer> getHeInt() { return heInt; }
    public void setHeInt(List<Integer> heInt) { this.heInt = heInt; }
    public int[] getMins() { return mins; }
    /**
     * Keeps the array itself, without a copy; getMins hands that same array out.
     */
    public void setMins(int[] mins) { this.mins = mins; }
    public int getMax_bpm() { return max_bpm; }
    public void setMax_bpm(int max_bpm) { this.max_bpm = max_bpm; }
    public int getMin_bpm() { return min_bpm; }
    public void setMin_bpm(int min_bpm) { this.min_bpm = min_bpm; }
    public int getTotal51() { return total51; }
    public void setTotal51(int total51) { this.total51 = total51; }
    public int getMaxHeart() { return maxHeart; }
    public void setMaxHeart(int maxHeart) { this.maxHeart = maxHeart; }
}
