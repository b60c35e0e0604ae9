/*
 * Shows the REM sleep description screen. onCreate sets the layout and back navigation,
 * initialises the SleepSkinHandler singleton and applies its title bar background through
 * updateBG. The title is set after the background.
 */
package com.pelmenex.sport_module.ui.sleep.desc;

import android.os.Bundle;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;

public class RemSleepActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_rem_sleep);
        setLeftBackTo();
        // init runs first, since updateBG takes its background from this handler.
        SleepSkinHandler.getInstance().init();
        updateBG();
        setTitleTextID(R.string.sport_module_sleep_rem_title);
    }
    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }
}
