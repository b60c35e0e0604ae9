/*
 * Keeps one int in which bit i is the switch for kind i of the kinds array. The int is restored
 * from the store as decimal text. Each row reads it, and each toggle updates it, stores it and
 * sends it.
 */
package com.pelmenex.device_module.device_message_push.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityMsgPushBinding;
import com.pelmenex.device_module.databinding.DeviceModulePushMainAppItemLayoutBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

/**
 * Which of the phone's notifications the watch shows (calls, messages, ..., a switch each): kept
 * in the watch's store and written to the watch as one bit per kind.
 */
public class MsgPushActivity extends DeviceModuleBaseActivity {

    public static final String KEY_PUSH = "com.pelmenex.Firmware_Message_Push";

    private String[] kinds;
    /**
     * Bit i set means kind i is pushed; for example, kinds 0 and 2 on gives 5.
     */
    private int pushed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleActivityMsgPushBinding binding = DeviceModuleActivityMsgPushBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_smart_reminder);
        binding.pushProgressBar.setVisibility(View.GONE);
        kinds = getResources().getStringArray(R.array.device_module_push_kinds);
        String kept = DeviceUtils.getValue(KEY_PUSH);
        // With nothing kept, every switch starts off.
        pushed = kept == null ? 0 : Integer.parseInt(kept);
        binding.listViewSwipeMenu.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return kinds.length;
            }

            @Override
            public Object getItem(int position) {
                return kinds[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call; convertView is not reused.
                DeviceModulePushMainAppItemLayoutBinding row = DeviceModulePushMainAppItemLayoutBinding.inflate(getLayoutInflater(), parent, false);
                row.swtichItem.setTitle(kinds[position]);
                // A shift binds tighter than &, so this tests bit position alone; with pushed 5,
                // position 1 shows off.
                row.swtichItem.setChecked((pushed & 1 << position) != 0);
                // The listener is set after setChecked, so filling in the row does not call save.
                row.swtichItem.setOnCheckedChangeListener((button, checked) -> save(position, checked));
                return row.getRoot();
            }
        });
    }

    private void save(int kind, boolean on) {
        // Example: from 5, turning kind 0 off gives 5 & ~1 = 4, and turning kind 1 on gives 5 | 2
        // = 7.
        pushed = on ? pushed | 1 << kind : pushed & ~(1 << kind);
        DeviceUtils.saveValue(KEY_PUSH, String.valueOf(pushed));
        // With no command object, the change is only stored and nothing is written to the watch.
        if (BluetoothOperation.getCmd() != null) {
            BluetoothOperation.write(BluetoothOperation.getCmd().setMessagePush(pushed));
        }
    }
}
