package com.pelmenex.device_module.device_setting.heart.bean;

/** The watch's heart-rate guidance during exercise: on or off, and the zone it keeps the user in. */
public class HeartGuidanceStatue {
    private boolean heart_guidance_switch;
    /**
     * The default 100-150 matches none of HeartGuidanceActivity's ZONES, so no tag is selected
     * until one is tapped.
     */
    private int minHeart = 100;
    private int maxHeart = 150;

    public boolean isHeart_guidance_switch() {
        return heart_guidance_switch;
    }

    public void setHeart_guidance_switch(boolean heart_guidance_switch) {
        this.heart_guidance_switch = heart_guidance_switch;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }
}
