/*
 * Holds three fixed tab slots, each pairing a fragment with its tab label, and switches between
 * them with one synchronous fragment transaction per change. Fragments that the fragment manager
 * restores after recreation are found again by tag and reused, so a rotation does not add a second
 * copy.
 */
package com.pelmenex.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.device_setting.fragment.DeviceTabFragment;
import com.pelmenex.lib_common.base.BaseActivity;
import com.pelmenex.my_module.fragment.MainPersonalFragment;
import com.pelmenex.sport_module.Fragment.data.MainDataFragment;

/**
 * The main screen: the data, device and "me" tabs, switched by showing one fragment and hiding the
 * others. A tab whose fragment is not available is not offered.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_DATA = 0;
    public static final int TAB_DEVICE = 1;
    public static final int TAB_ME = 2;

    /**
     * Indexed by the TAB_ constants; a null slot marks a tab that is not offered.
     */
    private final Fragment[] tabs = new Fragment[3];
    private final TextView[] tabViews = new TextView[3];
    /**
     * Stays -1 until the first showTab, so that first call is never skipped as a repeat; a
     * recreated activity starts at -1 again.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.app_name));
        setToolBarTitleColor(R.color.white);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_main);
        tabViews[TAB_DATA] = findViewById(R.id.tab_data);
        tabViews[TAB_DEVICE] = findViewById(R.id.tab_device);
        tabViews[TAB_ME] = findViewById(R.id.tab_me);
        FragmentManager fm = getSupportFragmentManager();
        int first = -1;
        for (int i = 0; i < tabs.length; i++) {
            Fragment saved = fm.findFragmentByTag(tag(i));
            // A restored fragment wins over a new one; creating a new one here would put two
            // fragments with the same tag in the container.
            tabs[i] = saved != null ? saved : createTab(i);
            if (tabs[i] == null) {
                tabViews[i].setVisibility(View.GONE);
                continue;
            }
            final int index = i;
            tabViews[i].setOnClickListener(v -> showTab(index));
            if (first < 0) first = i;
        }
        // The first tab with a fragment is shown, so with all three present the data tab opens; if
        // none has one, nothing is shown.
        if (first >= 0) showTab(first);
    }

    /** The fragment of one tab, or null while that tab's module is not in the app. */
    protected Fragment createTab(int index) {
        switch (index) {
            case TAB_DATA:
                return new MainDataFragment();
            case TAB_DEVICE:
                return new DeviceTabFragment();
            case TAB_ME:
                return new MainPersonalFragment();
            default:
                return null;
        }
    }

    /** Shows the fragment of one tab and hides the others; an absent tab is ignored. */
    public void showTab(int index) {
        // index must lie from 0 to 2; a click on the tab already shown does nothing, and the
        // chosen index is handed to UserConfig before the switch.
        if (tabs[index] == null || index == currentTab) return;
        UserConfig.getInstance().setTab(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) continue;
            if (i == index) {
                if (!tabs[i].isAdded()) transaction.add(R.id.main_container, tabs[i], tag(i));
                transaction.show(tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
            tabViews[i].setSelected(i == index);
        }
        // commitNow applies the change at once, so isAdded is already true when the next click
        // arrives and the fragment is never added twice.
        transaction.commitNow();
        currentTab = index;
    }

    private static String tag(int index) {
        // For example, index 1 gives main_tab_1, the tag used both to add the fragment and to find
        // it again after recreation.
        return "main_tab_" + index;
    }
}
