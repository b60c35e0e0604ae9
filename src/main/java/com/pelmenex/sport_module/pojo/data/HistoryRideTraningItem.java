/*
 * Holds one sport kind's row in the history strip. The inherited type and the icon and colour
 * resources are fixed at construction. Titles, units and lifetime totals are filled in afterwards
 * by setters. Each of those later fields holds 0, 0f or false until its setter runs.
 */
package com.pelmenex.sport_module.pojo.data;

/**
 * One kind of sport in the history strip: its icon, colour, title and unit, and the lifetime
 * count, distance (km or mi), minutes and calories. showType 0 shows the distance, 1 the minutes.
 */
public class HistoryRideTraningItem extends BaseTraningItem {
    private final int iconRes;
    private final int colorRes;
    /**
     * These are string resource ids; each is 0 until set, and 0 is never a valid Android resource
     * id.
     */
    private int titleMsgResources;
    private int unitResources;
    private int showType;
    /**
     * This is separate from the inherited type: setSport_type does not change getType, so the two
     * can differ.
     */
    private int sport_type;
    private int count;
    /**
     * Stored as given; no km-to-mi conversion happens here.
     */
    private float distance;
    private int time;
    private float cal;
    private boolean showGoImg;
    private int bgImgResources;
    private int goImgResources;

    /**
     * The type goes to BaseTraningItem, where it stays fixed, like iconRes and colorRes.
     */
    public HistoryRideTraningItem(int type, int iconRes, int colorRes) {
        super(type);
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public int getIconRes() { return iconRes; }
    public int getTitleMsgResources() { return titleMsgResources; }
    public void setTitleMsgResources(int titleMsgResources) { this.titleMsgResources = titleMsgResources; }
    public int getUnitResources() { return unitResources; }
    public void setUnitResources(int unitResources) { this.unitResources = unitResources; }
    public int getShowType() { return showType; }
    public void setShowType(int showType) { this.showType = showType; }
    public int getSport_type() { return sport_type; }
    public void setSport_type(int sport_type) { this.sport_type = sport_type; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public float getCal() { return cal; }
    public void setCal(float cal) { this.cal = cal; }
    public void setShowGoImg(boolean showGoImg) { this.showGoImg = showGoImg; }
    public void setBgImgResources(int bgImgResources) { this.bgImgResources = bgImgResources; }
    public void setGoImgResources(int goImgResources) { this.goImgResources = goImgResources; }
}
