/*
 * Lists the current user's weighings that LFScaleManager returns as not yet assigned, showing each
 * one's weight and time, and lets the user assign a tapped one. The list lives in weighings, which
 * load() refills and the adapter reads. A row's click opens askWhose, whose dialog offers the user
 * first and then the family members kept in WifiScaleData. Picking one hands the weighing to
 * LFScaleManager under that uid and calls load() again, so after each pick the screen shows
 * whatever LFScaleManager returns next.
 */
package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccount;
import com.pelmenex.device_module.common.sql.weight.TB_Lf_rawWeight;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.databinding.DeviceModuleActivityWeightDataNotBelongToBinding;
import com.pelmenex.device_module.databinding.DeviceModuleLayoutDataNotBelongtoBinding;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;

import java.util.ArrayList;
import java.util.List;

/**
 * The scale's weighings not yet archived (the scale's automatic archiving off): each with its
 * weight and time; one tapped asks whose it is among the scale's users (the user and the family
 * members, as the server lists them) and is archived to the weighings of the one picked.
 */
public class WeightDataNotBelongToActivity extends DeviceModuleBaseActivity {

    /**
     * Backs the adapter; only load() changes it, and each change must be followed by
     * notifyDataSetChanged, as load does.
     */
    private final List<TB_Lf_rawWeight> weighings = new ArrayList<>();
    private DeviceModuleActivityWeightDataNotBelongToBinding binding;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return weighings.size();
        }

        @Override
        public Object getItem(int position) {
            return weighings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row's click is bound to the weighing at this position, so a tap passes that
            // record itself rather than an index into weighings.
            DeviceModuleLayoutDataNotBelongtoBinding row = DeviceModuleLayoutDataNotBelongtoBinding.inflate(getLayoutInflater(), parent, false);
            TB_Lf_rawWeight weighing = weighings.get(position);
            row.scaleWeight1.setText(weighing.getWeight() + getString(R.string.my_module_unit_kg));
            row.weightDate.setText(weighing.getTime_str());
            row.getRoot().setOnClickListener(v -> askWhose(weighing));
            return row.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityWeightDataNotBelongToBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_scale_wifi_data_not_belong);
        binding.wifiScaleDataNotBelongTo.setAdapter(adapter);
        // Asks the server for the family members without an account before the first load. No
        // callback is given, so this screen does not wait on it, and askWhose reads whatever
        // WifiScaleData holds when a row is tapped.
        NetFactory.getInstance().getClient(null).getNoAccountList();
        load();
    }

    private void load() {
        weighings.clear();
        // Clearing first keeps a reload from duplicating rows; the empty-state view is shown
        // exactly when the fresh list is empty.
        weighings.addAll(LFScaleManager.getInstance().getUnAccessWeightData(ContextUtil.getLUID()));
        binding.noWeightData.setVisibility(weighings.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Whose the weighing is: the one picked gets it in their weighings, and it leaves this list. */
    private void askWhose(TB_Lf_rawWeight weighing) {
        List<FamilyNoAccount> members = WifiScaleData.getInstance().getNoAccountMembers();
        String[] names = new String[1 + members.size()];
        names[0] = getString(R.string.device_module_scale_me);
        for (int i = 0; i < members.size(); i++) {
            names[i + 1] = members.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_module_scale_whose_weighing)
                .setItems(names, (dialog, which) -> {
                    // Index 0 is the user and any other index k maps to members[k-1]. With members
                    // A and B the names are me, A, B, so tapping index 2 gives B's uid.
                    long uid = which == 0 ? ContextUtil.getLUID() : members.get(which - 1).getUid();
                    // Passes the user's own id, the picked uid and the weighing's time cast to
                    // int; load() then re-reads the list instead of removing the row here.
                    LFScaleManager.getInstance().saveWeightRawTbToTb(ContextUtil.getLUID(), uid, (int) weighing.getTime());
                    load();
                })
                .show();
    }
}
