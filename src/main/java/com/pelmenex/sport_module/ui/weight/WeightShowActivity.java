package com.pelmenex.sport_module.ui.weight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccount;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityWeightShowBinding;
import com.pelmenex.sport_module.databinding.SportModuleHeadWeightBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemWeightDataBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemWeightUserBinding;
import com.pelmenex.sport_module.databinding.SportModulePopupwindowUserViewBinding;
import com.pelmenex.sport_module.pojo.data.TodayWeightItem;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A scale user's weighings, the user's at first: the latest on top with its name and its BMI
 * judgement (from that user's height), then each of the last ones, newest first. The picture on
 * top offers the scale's users (the user and the family members) and shows the one picked. The unclaimed weighings' count opens their list; while the
 * screen is open, the bound LF scale is searched for and its weighings are archived.
 */
public class WeightShowActivity extends BaseActivity {

    /** BMI bounds of a normal weight. */
    static final float BMI_LOW = 18.5f, BMI_HIGH = 24f;

    private SportModuleActivityWeightShowBinding binding;
    private SportModuleHeadWeightBinding head;
    private boolean listening;
    /** The family member whose weighings show; null for the user. */
    private FamilyNoAccount shown;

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
        head.ivUserTop.setOnClickListener(v -> chooseUser());
        NetFactory.getInstance().getClient(null).getNoAccountList();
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

    /** The scale's users under the picture, the one shown ticked; the one picked is shown. */
    private void chooseUser() {
        SportModulePopupwindowUserViewBinding popup = SportModulePopupwindowUserViewBinding.inflate(getLayoutInflater());
        PopupWindow window = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        List<FamilyNoAccount> users = new ArrayList<>(WifiScaleData.getInstance().getNoAccountMembers());
        users.add(0, null);
        for (FamilyNoAccount user : users) {
            SportModuleItemWeightUserBinding row = SportModuleItemWeightUserBinding.inflate(getLayoutInflater(), popup.llUsers, true);
            row.tvName.setText(name(user));
            row.ivTick.setVisibility(uid(user) == uid(shown) ? View.VISIBLE : View.INVISIBLE);
            row.getRoot().setOnClickListener(v -> {
                shown = user;
                window.dismiss();
                show();
            });
        }
        window.showAsDropDown(head.ivUserTop);
    }

    /** The member's uid; 0 for the user. */
    private static long uid(FamilyNoAccount user) {
        return user == null ? 0 : user.getUid();
    }

    private String name(FamilyNoAccount user) {
        return user == null ? getString(com.pelmenex.device_module.R.string.device_module_scale_me) : user.getName();
    }

    private void show() {
        TodayWeightItem weights = shown == null ? new TodayWeightItem() : new TodayWeightItem(shown.getUid());
        TB_WeightUser member = shown == null ? null : DataSupport.where("uid=?", String.valueOf(shown.getUid())).findFirst(TB_WeightUser.class);
        float height = shown == null ? UserConfig.getInstance().getHeight() : member == null ? 0 : member.getHeight();
        head.tvName.setText(name(shown));
        String unit = getString(weights.mertric ? R.string.my_module_unit_kg : R.string.unit_lbs);
        int unclaimed = LFScaleManager.getInstance().getUnAccessWeightNum(ContextUtil.getLUID());
        head.tvUnarchived.setVisibility(unclaimed > 0 ? View.VISIBLE : View.GONE);
        head.tvUnarchived.setText(getString(R.string.device_module_scale_wifi_data_not_belong) + " " + unclaimed);
        head.tvValueUnit.setText(unit);
        if (weights.weightDatas1.isEmpty()) {
            head.tvNoData.setVisibility(View.VISIBLE);
            head.tvWeightValue.setText("--");
            head.tvTime.setText("");
            head.tvLow.setVisibility(View.INVISIBLE);
            head.tvNomal.setVisibility(View.INVISIBLE);
            head.tvHigh.setVisibility(View.INVISIBLE);
        } else {
            head.tvNoData.setVisibility(View.GONE);
            TodayWeightItem.WeightData last = weights.weightDatas1.get(weights.weightDatas1.size() - 1);
            head.tvWeightValue.setText(String.valueOf(last.real_weight));
            head.tvTime.setText(new DateUtil(last.unix_time, true).getMMdd_HHmmDate());
            int judgement = judge(last.real_weight, weights.mertric, height);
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
