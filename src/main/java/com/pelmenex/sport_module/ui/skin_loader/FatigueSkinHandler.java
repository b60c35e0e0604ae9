package com.pelmenex.sport_module.ui.skin_loader;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.sport_module.R;

import androidx.core.content.ContextCompat;

/** The colours of the fatigue and stress screens. */
public class FatigueSkinHandler {
    /**
     * Created when the class loads, but the colour stays 0 until init() runs.
     */
    private static final FatigueSkinHandler INSTANCE = new FatigueSkinHandler();
    private int titleBarBG;

    public static FatigueSkinHandler getInstance() {
        return INSTANCE;
    }

    /** Reads the colours from the resources. */
    public void init() {
        titleBarBG = ContextCompat.getColor(Utils.getApp(), R.color.heart_top);
    }

    /**
     * 0 before init() has run.
     */
    public int getSkinTitleBarBG() {
        return titleBarBG;
    }
}
