package com.pelmenex.sport_module.ui.weight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityWeightShowBinding;
import com.pelmenex.sport_module.databinding.SportModuleHeadWeightBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemWeightDataBinding;
import com.pelmenex.sport_module.pojo.data.TodayWeightItem;

/**
 * The user's weighings: the latest on top with its BMI judgement (from the user's height), then
 * each of the last ones, newest first. The unclaimed weighings' count opens their list; while the
 * screen is open, the bound LF scale is searched for and its weighings are archived.
 */
public class WeightShowActivity extends BaseActivity {

    /** BMI bounds of a normal weight. */
    static final float BMI_LOW = 18.5f, BMI_HIGH = 24f;

    private SportModuleActivityWeightShowBinding binding;
    private SportModuleHeadWeightBinding head;
    private boolean listening;

    /** The bound LF scale's weighings while the screen is open: each goes to the nearest family member, or waits unclaimed. */
    private final LFBluetoothCallbackReceiver scale = new LFBluetoothCallbackReceiver() {
        @Override
        protected void onWeightData(LFWeightData data) {
            LFScaleManager.getInstance().accessWeight(ContextUtil.getLUID(), data);
            show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityWeightShowBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_weight_activity);
        head = SportModuleHeadWeightBinding.inflate(getLayoutInflater(), binding.lvWeight, false);
        binding.lvWeight.addHeaderView(head.getRoot());
        head.tvUnarchived.setOnClickListener(v -> startActivity(new Intent(this, WeightDataNotBelongToActivity.class)));
        listening = LFScaleManager.getInstance().getBindDevice(ContextUtil.getLUID()) != null;
        if (listening) {
            LocalBroadcastManager.getInstance(this).registerReceiver(scale, BaseActionUtils.getLFIntentFilter());
            LFBle.getInstance(this).setIsInfinite(true);
            LFScaleManager.getInstance().bindDevice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        show();
    }

    @Override
    protected void onDestroy() {
        if (listening) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(scale);
            LFScaleManager.getInstance().notSearchLfDevice();
            LFBle.getInstance().stopSearchDevice(true);
        }
        super.onDestroy();
    }

    private void show() {
        TodayWeightItem weights = new TodayWeightItem();
        String unit = getString(weights.mertric ? R.string.my_module_unit_kg : R.string.unit_lbs);
        int unclaimed = LFScaleManager.getInstance().getUnAccessWeightNum(ContextUtil.getLUID());
        head.tvUnarchived.setVisibility(unclaimed > 0 ? View.VISIBLE : View.GONE);
        head.tvUnarchived.setText(getString(R.string.device_module_scale_wifi_data_not_belong) + " " + unclaimed);
        head.tvValueUnit.setText(unit);
        if (weights.weightDatas1.isEmpty()) {
            head.tvNoData.setVisibility(View.VISIBLE);
            head.tvWeightValue.setText("--");
        } else {
            head.tvNoData.setVisibility(View.GONE);
            TodayWeightItem.WeightData last = weights.weightDatas1.get(weights.weightDatas1.size() - 1);
            head.tvWeightValue.setText(String.valueOf(last.real_weight));
            head.tvTime.setText(new DateUtil(last.unix_time, true).getMMdd_HHmmDate());
            int judgement = judge(last.real_weight, weights.mertric, UserConfig.getInstance().getHeight());
            head.tvLow.setVisibility(judgement < 0 ? View.VISIBLE : View.INVISIBLE);
            head.tvNomal.setVisibility(judgement == 0 ? View.VISIBLE : View.INVISIBLE);
            head.tvHigh.setVisibility(judgement > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        java.util.List<TodayWeightItem.WeightData> newestFirst = new java.util.ArrayList<>(weights.weightDatas1);
        java.util.Collections.reverse(newestFirst);
        binding.lvWeight.setAdapter(new ArrayAdapter<TodayWeightItem.WeightData>(this, 0, newestFirst) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                SportModuleItemWeightDataBinding row = convertView == null
                        ? SportModuleItemWeightDataBinding.inflate(getLayoutInflater(), parent, false)
                        : SportModuleItemWeightDataBinding.bind(convertView);
                TodayWeightItem.WeightData weight = getItem(position);
                row.tvTag.setText(new DateUtil(weight.unix_time, true).getMMdd_HHmmDate());
                row.tvValue.setText(weight.real_weight + " " + unit);
                return row.getRoot();
            }
        });
    }

    /** -1 under a normal weight for the height (cm), 0 normal, 1 over; 0 without a height. */
    static int judge(float weight, boolean metric, float heightCm) {
        if (heightCm <= 0) {
            return 0;
        }
        float kg = metric ? weight : (float) (weight / TodayWeightItem.KG_TO_LBS);
        float bmi = kg / (heightCm / 100 * heightCm / 100);
        return bmi < BMI_LOW ? -1 : bmi > BMI_HIGH ? 1 : 0;
    }
}
