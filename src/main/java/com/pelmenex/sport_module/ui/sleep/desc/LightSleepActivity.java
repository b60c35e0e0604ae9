/*
 * Shows the light sleep description screen. onCreate sets the layout, back navigation and title
 * and initialises the SleepSkinHandler singleton. It then applies the skin's title bar background
 * through the overridden updateBG hook.
 */
package com.pelmenex.sport_module.ui.sleep.desc;

import android.os.Bundle;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;

public class LightSleepActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_light_sleep);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_sleep_light_title);
        // init precedes updateBG, which takes its background from the handler.
        SleepSkinHandler.getInstance().init();
        updateBG();
    }

    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }
}
