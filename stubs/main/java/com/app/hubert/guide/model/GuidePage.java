/* Stand-in for NewbieGuide's GuidePage (see NewbieGuide): one page of a guide, a layout over the screen. */
package com.app.hubert.guide.model;

public class GuidePage {
    private int layoutRes;
    private int[] closeIds = new int[0];
    private boolean everywhereCancelable = true;
    private int backgroundColor = 0xB2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page's layout, and the views in it that close the guide. */
    public GuidePage setLayoutRes(int layoutRes, int... closeIds) {
        this.layoutRes = layoutRes;
        this.closeIds = closeIds;
        return this;
    }

    /** Whether a tap anywhere on the page closes it. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getCloseIds() {
        return closeIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
