package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccount;
import com.pelmenex.device_module.databinding.DeviceModuleActivityWifiUserListBinding;
import com.pelmenex.device_module.databinding.DeviceModuleWifiScaleUserItemBinding;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.device_module.device_setting.wifi_scale.eventbus.EventbusFinish;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The Wi-Fi scale's users: the user, then the family members without an account as the server
 * lists them; a member added here goes to the server and the list (and the settings tab's count,
 * EventbusFinish 2) is loaded again.
 */
public class WifiUserListActivity extends DeviceModuleBaseActivity {

    private DeviceModuleActivityWifiUserListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityWifiUserListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_scale_users);
        binding.wifiScaleUserList.setLayoutManager(new LinearLayoutManager(this));
        binding.wifiScaleUserList.setAdapter(new Users());
        binding.addUserWifiScale.setOnClickListener(v -> askName());
        load();
    }

    private void load() {
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                binding.wifiScaleUserList.getAdapter().notifyDataSetChanged();
                EventBus.getDefault().post(new EventbusFinish(2));
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getNoAccountList();
    }

    private void askName() {
        EditText name = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_module_scale_add_user)
                .setView(name)
                .setPositiveButton(R.string.device_module_common_cormfir_yes, (dialog, which) -> {
                    if (!TextUtils.isEmpty(name.getText())) {
                        NetFactory.getInstance().getClient(new MyCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer retCode) {
                                load();
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }
                        }).addNoAccountMember(name.getText().toString());
                    }
                })
                .setNegativeButton(R.string.device_module_device_setting_unbind_no, null)
                .show();
    }

    private class Users extends RecyclerView.Adapter<Users.Row> {

        class Row extends RecyclerView.ViewHolder {
            final DeviceModuleWifiScaleUserItemBinding row;

            Row(DeviceModuleWifiScaleUserItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DeviceModuleWifiScaleUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            List<FamilyNoAccount> members = WifiScaleData.getInstance().getNoAccountMembers();
            holder.row.wifiScaleUserName.setText(position == 0 ? getString(R.string.device_module_scale_me)
                    : members.get(position - 1).getName());
        }

        @Override
        public int getItemCount() {
            return WifiScaleData.getInstance().userCount();
        }
    }
}
