/*
 * Shows the description screen for this sleep stage. onCreate sets the layout, back navigation and
 * title, then readies the shared SleepSkinHandler. It then applies that handler's title bar
 * background through updateBG, which overrides a BaseActivity hook.
 */
package com.pelmenex.sport_module.ui.sleep.desc;

import android.os.Bundle;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;

/**
 * Sleep期间的CLEAR
 */

public class ClearSleepActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_clear_sleep);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_sleep_clear_title);
        // init runs before updateBG, which reads the handler's title bar background.
        SleepSkinHandler.getInstance().init();
        updateBG();
    }
    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }
}
