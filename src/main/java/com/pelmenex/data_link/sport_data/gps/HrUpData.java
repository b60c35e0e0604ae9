package com.pelmenex.data_link.sport_data.gps;

import java.util.List;

/**
 * A workout's heart-rate file (JSON): the average of each minute (h3), the minutes in each heart
 * zone (h1), the user's age (ag), and the watch's steps (sf) and distance (dis, m) a minute.
 */
public class HrUpData {
    /**
     * The one- and two-letter names are the JSON keys of the file; renaming a field changes the
     * format.
     */
    private List<Integer> h3;
    private Hr51 h1;
    private int ag;
    /**
     * sf and dis have no setters, so only a reflective JSON reader fills them; otherwise they stay
     * null.
     */
    private List<Integer> sf;
    private List<Float> dis;

    public List<Integer> getH3() { return h3; }
    public void setH3(List<Integer> h3) { this.h3 = h3; }
    public Hr51 getH1() { return h1; }
    public void setH1(Hr51 h1) { this.h1 = h1; }
    public int getAg() { return ag; }
    public void setAg(int ag) { this.ag = ag; }
    public List<Integer> getSf() { return sf; }
    public List<Float> getDis() { return dis; }

    /** Minutes in each of the six heart zones, r0 (lowest) to r5. */
    public static class Hr51 {
        /**
         * Whole minutes in each zone.
         */
        private int r0, r1, r2, r3, r4, r5;

        public int getR0() { return r0; }
        public void setR0(int r0) { this.r0 = r0; }
        public int getR1() { return r1; }
        public void setR1(int r1) { this.r1 = r1; }
        public int getR2() { return r2; }
        public void setR2(int r2) { this.r2 = r2; }
        public int getR3() { return r3; }
        public void setR3(int r3) { this.r3 = r3; }
        public int getR4() { return r4; }
        public void setR4(int r4) { this.r4 = r4; }
        public int getR5() { return r5; }
        public void setR5(int r5) { this.r5 = r5; }
    }
}
