package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.sql.weight.TB_Lf_rawWeight;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.databinding.DeviceModuleActivityWeightDataNotBelongToBinding;
import com.pelmenex.device_module.databinding.DeviceModuleLayoutDataNotBelongtoBinding;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The scale's weighings not yet archived (the scale's automatic archiving off): each with its
 * weight and time; one tapped is the user's and is archived to the user's weighings.
 */
public class WeightDataNotBelongToActivity extends DeviceModuleBaseActivity {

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
            DeviceModuleLayoutDataNotBelongtoBinding row = DeviceModuleLayoutDataNotBelongtoBinding.inflate(getLayoutInflater(), parent, false);
            TB_Lf_rawWeight weighing = weighings.get(position);
            row.scaleWeight1.setText(weighing.getWeight() + getString(R.string.my_module_unit_kg));
            row.weightDate.setText(weighing.getTime_str());
            row.getRoot().setOnClickListener(v -> archive(weighing));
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
        load();
    }

    private void load() {
        weighings.clear();
        weighings.addAll(LFScaleManager.getInstance().getUnAccessWeightData(ContextUtil.getLUID()));
        binding.noWeightData.setVisibility(weighings.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** The weighing is the user's: archived to the user's weighings and gone from this list. */
    private void archive(TB_Lf_rawWeight weighing) {
        long uid = ContextUtil.getLUID();
        LFWeightData data = new LFWeightData(weighing.getMac(), weighing.getName(), weighing.getWeight(),
                weighing.getTime_str(), weighing.getUnit(), weighing.getImpedance());
        data.setTimeStam(weighing.getTime());
        LFScaleManager.getInstance().saveOneLfWeightToTb(uid, data);
        LFScaleManager.getInstance().deleteUnAccessOneWeightData(uid, weighing.getTime());
        load();
    }
}
