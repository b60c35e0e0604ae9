/*
 * Shows the user and the family members without an account as a list, with an add button and
 * member rows that open AddOrEditUserActivity. The adapter holds no list of its own: on each bind
 * and count it reads WifiScaleData, so it shows whatever is kept there. Each onResume asks the
 * server again. Only on success is the adapter notified and an EventbusFinish with action 2
 * posted; a failure leaves the rows as they were.
 */
package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
 * The scales' users: the user, then the family members without an account as the server lists
 * them; the add button and a member's row open the member editor (AddOrEditUserActivity), and the
 * list (and the settings tab's count, EventbusFinish 2) is loaded again when the screen shows.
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
        // Opened without the uid and name extras that a member's row passes.
        binding.addUserWifiScale.setOnClickListener(v -> startActivity(new Intent(this, AddOrEditUserActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running load here rather than in onCreate refreshes the list each time the screen comes
        // back, for example from the editor.
        load();
    }

    private void load() {
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The answer itself is not read; notifying makes the adapter bind again from
                // WifiScaleData.
                binding.wifiScaleUserList.getAdapter().notifyDataSetChanged();
                EventBus.getDefault().post(new EventbusFinish(2));
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getNoAccountList();
    }

    /**
     * The user is at position 0 and member i at i+1, so there is one more row than there are
     * members: with two members, three rows.
     */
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
            if (position == 0) {
                holder.row.wifiScaleUserName.setText(R.string.device_module_scale_me);
                // Rows are recycled, so a listener set earlier by a member row must be cleared for
                // the user's row, which opens nothing.
                holder.row.getRoot().setOnClickListener(null);
                return;
            }
            FamilyNoAccount member = members.get(position - 1);
            holder.row.wifiScaleUserName.setText(member.getName());
            // The uid and name travel as extras so the editor opens on this member.
            holder.row.getRoot().setOnClickListener(v -> startActivity(new Intent(WifiUserListActivity.this, AddOrEditUserActivity.class)
                    .putExtra(AddOrEditUserActivity.EXTRA_UID, member.getUid())
                    .putExtra(AddOrEditUserActivity.EXTRA_NAME, member.getName())));
        }

        @Override
        public int getItemCount() {
            return WifiScaleData.getInstance().userCount();
        }
    }
}
