package com.pelmenex.sport_module.ui.weight;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityWeightShowBinding;
import com.pelmenex.sport_module.databinding.SportModuleHeadWeightBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemWeightDataBinding;
import com.pelmenex.sport_module.pojo.data.TodayWeightItem;

/**
 * The user's weighings: the latest on top with its BMI judgement (from the user's height), then
 * each of the last ones, newest first.
 */
public class WeightShowActivity extends BaseActivity {

    /** BMI bounds of a normal weight. */
    static final float BMI_LOW = 18.5f, BMI_HIGH = 24f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleActivityWeightShowBinding binding = SportModuleActivityWeightShowBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_weight_activity);
        TodayWeightItem weights = new TodayWeightItem();
        String unit = getString(weights.mertric ? R.string.my_module_unit_kg : R.string.unit_lbs);
        SportModuleHeadWeightBinding head = SportModuleHeadWeightBinding.inflate(getLayoutInflater(), binding.lvWeight, false);
        binding.lvWeight.addHeaderView(head.getRoot());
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
