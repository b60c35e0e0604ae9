/*
 * Lists the kinds of device in a RecyclerView and opens one on tap. A kind with its own screen
 * starts that activity; the others swap the list for DeviceSearchFragment in the same container.
 * The kinds are built once in onCreate, in a fixed order, and the adapter reads them by position.
 * An EventBus subscription, held from onCreate to onDestroy, closes this screen when a
 * DevicePageSwitch event names the Device_Setting page.
 */
package com.pelmenex.device_module.device_operation.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityDeviceListBinding;
import com.pelmenex.device_module.databinding.DeviceModuleLayoutDeviceListBinding;
import com.pelmenex.device_module.databinding.DeviceModuleLayoutDeviceListItemViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The device tab's "add device": the kinds of device, each opening its search. The watch and the
 * earphone are searched for in this screen (DeviceSearchFragment), the LF scale and (China build)
 * the body-fat scale by their own screens. It closes once a device's page is shown.
 */
public class DeviceListActivity extends DeviceModuleBaseActivity {

    /** A kind of device: its picture, its name and what tapping it opens (null: the search here). */
    private static final class Kind {
        final int image, name;
        /**
         * Null means the search fragment in this screen is opened instead of another activity.
         */
        final Class<?> screen;

        Kind(int image, int name, Class<?> screen) {
            this.image = image;
            this.name = name;
            this.screen = screen;
        }
    }

    /**
     * Order is the order shown: watch, earphone, LF scale, then the body-fat scale only in the
     * healthy build.
     */
    private final List<Kind> kinds = new ArrayList<>();
    private DeviceModuleActivityDeviceListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_add_device);
        kinds.add(new Kind(R.mipmap.watch_2x_1, R.string.device_module_kind_watch, null));
        kinds.add(new Kind(R.mipmap.earphone_head_3x, R.string.device_module_kind_earphone, null));
        kinds.add(new Kind(R.mipmap.device_list_lf_scale, R.string.device_module_kind_lf_scale, LfScaleConnectActivity.class));
        // The body-fat scale weighs in jin: the China build's.
        if (AppConfigUtil.isHealthy()) {
            kinds.add(new Kind(R.mipmap.device_list_body_fat_scale, R.string.device_module_kind_body_fat_scale, HealthScaleConnectActivity.class));
        }
        // The list is inflated straight into the container, not held by a fragment.
        DeviceModuleLayoutDeviceListBinding list = DeviceModuleLayoutDeviceListBinding.inflate(getLayoutInflater(), binding.container, true);
        list.lvDeviceType.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the kinds list, which is complete by this point.
        list.lvDeviceType.setAdapter(new Kinds());
        // Unregistered in onDestroy; without that, a later page switch would still reach a closed
        // screen.
        EventBus.getDefault().register(this);
    }

    private void open(Kind kind) {
        if (kind.screen != null) {
            // This screen stays open under the scale screen.
            startActivity(new Intent(this, kind.screen));
            return;
        }
        // The fragment transaction only replaces fragments, so the list's views are removed by
        // hand first or they would stay behind the search.
        binding.container.removeAllViews();
        // Commits at once; from here the search fragment runs the watch or earphone search.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new DeviceSearchFragment()).commit();
    }

    /** A device was bound and the tab shows its page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageSwitch(DevicePageSwitch event) {
        // Other page switches are ignored; only the Device_Setting page closes this list.
        if ("DevicePageSwitch.Device_Setting".equals(event.getPage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class Kinds extends RecyclerView.Adapter<Kinds.Row> {

        class Row extends RecyclerView.ViewHolder {
            /**
             * Holds the row's binding so binding a position needs no view lookups.
             */
            final DeviceModuleLayoutDeviceListItemViewBinding row;

            Row(DeviceModuleLayoutDeviceListItemViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DeviceModuleLayoutDeviceListItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            // The click handler captures this row's kind, so a recycled row gets the handler of
            // the position it now shows.
            Kind kind = kinds.get(position);
            holder.row.image2DeviceList.setImageResource(kind.image);
            holder.row.text2DeviceList.setText(kind.name);
            holder.row.watchItemLayoutDeviceList.setOnClickListener(v -> open(kind));
        }

        @Override
        public int getItemCount() {
            return kinds.size();
        }
    }
}
