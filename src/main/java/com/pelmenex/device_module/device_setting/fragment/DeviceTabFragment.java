/*
 * Keeps two parallel lists, the kind of each pager page and its tab label, and rebuilds them from
 * the bind state of each device. Each rebuild ends in update, which refreshes the adapter, the tab
 * labels and the selection in one step. The adapter uses a page's kind as its item id and keeps
 * one fragment per kind, so a device's page keeps its fragment when pages are added, removed or
 * moved. Events are handled only once the view exists.
 */
package com.pelmenex.device_module.device_setting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.UI;
import com.pelmenex.device_module.databinding.DeviceModuleFragmentTablayoutBinding;
import com.pelmenex.device_module.device_operation.search.DeviceListActivity;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleSettingFragment;
import com.pelmenex.device_module.device_setting.fragment.viewmodel.DeviceSettingViewModel;
import com.pelmenex.device_module.device_setting.wifi_scale.WifiScaleSettingFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.lib_common.base.BaseActivity;
import com.pelmenex.lib_common.base.BaseFragment;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's device tab: a page for each bound device (the watch's settings, the earphone's,
 * the LF scale's and the Wi-Fi scale's), picked by name on top, or the device search when none is
 * bound; the add button opens the list of the kinds of device (DeviceListActivity). The pages'
 * DevicePageSwitch events move it: to the bound devices' pages (Device_Setting; switch type 1 the
 * LF scale's, 2 the Wi-Fi scale's), to the search (Device_Check_List), a device gone
 * (Device_Top_Unbind_Device) and the earphone's page shown (Device_Top_Switch_To_Earphone).
 */
public class DeviceTabFragment extends BaseFragment {

    /** The kinds of page, which are also their ids in the pager. */
    public static final int PAGE_WATCH = 0, PAGE_EARPHONE = 1, PAGE_WIFI_SCALE = 2, PAGE_SEARCH = 3, PAGE_LF_SCALE = 4;

    /**
     * Null until onCreateView; onPageSwitch checks it so that events arriving before the view is
     * made are dropped.
     */
    private DeviceModuleFragmentTablayoutBinding binding;
    /**
     * Index i holds the kind of pager position i, and names holds its tab label at the same index;
     * every change adds to both lists so they stay in step.
     */
    private final List<Integer> pages = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private PagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy, so events can
        // come while the view is absent.
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DeviceModuleFragmentTablayoutBinding.inflate(inflater, container, false);
        adapter = new PagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // Tab index and pager position agree because both come from the same, parallel lists.
        binding.tabLayout1.setOnItemSelectedListener(index -> binding.viewPager.setCurrentItem(index, false));
        binding.addDevice.setOnClickListener(v -> UI.startActivity(requireActivity(), DeviceListActivity.class));
        binding.dialogShow.setVisibility(View.GONE);
        // Asks for the watch's page; if no watch is bound, the first page in the list is shown
        // instead.
        showPages(PAGE_WATCH);
        return binding.getRoot();
    }

    /** The pages of the bound devices (the search when none), showing the first of the kind given. */
    private void showPages(int kind) {
        pages.clear();
        names.clear();
        // The order is fixed (watch, earphone, LF scale, Wi-Fi scale): with only the earphone and
        // the Wi-Fi scale bound, pages become [1, 2].
        if (BluetoothOperation.isBind()) {
            pages.add(PAGE_WATCH);
            names.add(ContextUtil.getDeviceNameCurr());
        }
        if (BluetoothOperation.isSportVoice()) {
            pages.add(PAGE_EARPHONE);
            names.add(PrefUtil.getString(ContextUtil.app, BluetoothOperation.KEY_EARPHONE_NAME));
        }
        BleDeviceModel lfScale = LFScaleManager.getInstance().getBindDevice(ContextUtil.getLUID());
        if (lfScale != null) {
            pages.add(PAGE_LF_SCALE);
            names.add(lfScale.getDeviceName());
        }
        if (!TextUtils.isEmpty(S2WifiUtils.wifiScaleMac(ContextUtil.getUID()))) {
            pages.add(PAGE_WIFI_SCALE);
            names.add(getString(R.string.device_module_wifi_scale));
        }
        List<Fragment> devicePages = new ArrayList<>();
        // The search is the only page when nothing is bound.
        if (pages.isEmpty()) {
            pages.add(PAGE_SEARCH);
            names.add(getString(R.string.device_module_add_device));
        }
        // A kind that is not in the list gives -1, which becomes 0. For example, kind 4 with pages
        // [0, 4] shows position 1, while kind 1 with pages [0, 4] shows position 0.
        update(Math.max(0, pages.indexOf(kind)));
        // getItem makes or reuses the fragment for each position, so this list holds the same
        // instances the pager shows; the search is left out.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != PAGE_SEARCH) {
                devicePages.add(adapter.getItem(i));
            }
        }
        // The watch's settings tell from this list whether another device's page is left after an unbind.
        new ViewModelProvider((BaseActivity) mContext, new ViewModelProvider.NewInstanceFactory())
                .get(DeviceSettingViewModel.class).setFragmentList(devicePages);
    }

    /** Adds the device search after the devices' pages and shows it. */
    private void showSearch() {
        // The check keeps the search from being added twice.
        if (!pages.contains(PAGE_SEARCH)) {
            pages.add(PAGE_SEARCH);
            names.add(getString(R.string.device_module_add_device));
        }
        update(pages.indexOf(PAGE_SEARCH));
    }

    private void update(int current) {
        // The adapter is told first, so the pager drops or moves pages and knows the new count
        // before the current item is set.
        adapter.notifyDataSetChanged();
        binding.tabLayout1.setItems(names);
        binding.tabLayout1.setSelected(current);
        binding.viewPager.setCurrentItem(current, false);
    }

    /** The kind of the page shown. */
    public int getCurrentPage() {
        // Maps the pager position back to a page kind.
        return pages.get(binding.viewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageSwitch(DevicePageSwitch event) {
        if (binding == null) {
            return;
        }
        switch (event.getPage()) {
            case "DevicePageSwitch.Device_Setting":
                // Switch type 1 asks for the LF scale, 2 for the Wi-Fi scale, and anything else
                // for the watch.
                showPages(event.getSwitchType() == 1 ? PAGE_LF_SCALE : event.getSwitchType() == 2 ? PAGE_WIFI_SCALE : PAGE_WATCH);
                break;
            case "DevicePageSwitch.Device_Check_List":
                // Rebuilding first brings in the currently bound devices. Then showSearch appends
                // the search if it is missing and shows it; with only a watch bound, pages go from
                // [0] to [0, 3] and position 1 is shown.
                showPages(PAGE_SEARCH);
                showSearch();
                break;
            case "DevicePageSwitch.Device_Top_Unbind_Device":
                // While the search is among the pages, nothing is rebuilt. Otherwise the pages are
                // rebuilt and the same kind stays shown, or the first page if that kind is gone.
                if (!pages.contains(PAGE_SEARCH)) {
                    showPages(getCurrentPage());
                }
                break;
            case "DevicePageSwitch.Device_Top_Switch_To_Earphone":
                // Only the tab's selection is brought back in line with the pager; the pages are
                // not changed.
                binding.tabLayout1.setSelected(binding.viewPager.getCurrentItem());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** One fragment per kind of page, kept while the tab lives. */
    private class PagerAdapter extends FragmentPagerAdapter {

        /**
         * One fragment per kind. getItem reuses it, and kindOf reads it backwards to find a page's
         * kind.
         */
        private final Map<Integer, Fragment> made = new HashMap<>();

        PagerAdapter() {
            // Only the page on screen is resumed; the other pages stay at most started.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            int kind = pages.get(position);
            // Looks first in the fragment manager under the tag FragmentPagerAdapter gives its
            // pages, then in this adapter's own map.
            Fragment page = getChildFragmentManager().findFragmentByTag(tag(kind));
            if (page == null) {
                page = made.get(kind);
            }
            if (page == null) {
                switch (kind) {
                    case PAGE_WATCH:
                        page = DeviceSettingFragment.Companion.newInstance();
                        break;
                    case PAGE_EARPHONE:
                        page = EarPhoneSettingFragment.newInstance();
                        break;
                    case PAGE_WIFI_SCALE:
                        page = WifiScaleSettingFragment.newInstance();
                        break;
                    case PAGE_LF_SCALE:
                        page = LFScaleSettingFragment.newInstance();
                        break;
                    default:
                        page = new DeviceSearchFragment();
                }
                made.put(kind, page);
            }
            return page;
        }

        @Override
        public long getItemId(int position) {
            // The id is the kind, not the position, so a page's tag stays the same when it moves;
            // the Wi-Fi scale has id 2 at position 1 or 2 alike.
            return pages.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A page whose kind is no longer listed gets POSITION_NONE and is removed from the
            // pager; any other page reports its new position.
            int index = pages.indexOf(kindOf(object));
            return index < 0 ? POSITION_NONE : index;
        }

        /**
         * Compares by identity; -1 for a fragment not in the map, which getItemPosition then
         * treats as gone.
         */
        private int kindOf(Object page) {
            for (Map.Entry<Integer, Fragment> entry : made.entrySet()) {
                if (entry.getValue() == page) {
                    return entry.getKey();
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        private String tag(int kind) {
            // The same naming FragmentPagerAdapter uses for its pages, with the kind as the item
            // id.
            return "android:switcher:" + binding.viewPager.getId() + ":" + kind;
        }
    }
}
