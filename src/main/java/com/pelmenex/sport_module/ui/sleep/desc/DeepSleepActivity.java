/*
 * Shows the deep sleep description screen. onCreate sets the layout, back navigation and title and
 * initialises the shared SleepSkinHandler singleton. It then paints the title bar with the
 * handler's background through the updateBG override.
 */
package com.pelmenex.sport_module.ui.sleep.desc;

import android.os.Bundle;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;

public class DeepSleepActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_deep_sleep);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_sleep_deep_title);
        // The handler is initialised first because updateBG reads its skin background.
        SleepSkinHandler.getInstance().init();
        updateBG();
    }
    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }
}
