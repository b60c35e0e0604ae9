/*
 * Shows the night sleep description screen. onCreate sets the layout and back navigation, then
 * initialises the SleepSkinHandler singleton. It applies the skin's title bar background through
 * updateBG and sets the title last.
 */
package com.pelmenex.sport_module.ui.sleep.desc;

import android.os.Bundle;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;

public class NightSleepActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_night_sleep);
        setLeftBackTo();
        // The handler is initialised before updateBG reads its title bar background.
        SleepSkinHandler.getInstance().init();
        updateBG();
        setTitleTextID(R.string.sport_module_sleep_night_title);
    }
    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }
}
