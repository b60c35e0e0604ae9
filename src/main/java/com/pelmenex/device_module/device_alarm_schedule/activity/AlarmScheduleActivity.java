/*
 * Keeps a list of alarms in memory that is loaded from the store as JSON and shown in a list view.
 * Adding, removing or switching an alarm calls save. save writes the whole list back as JSON and,
 * when a command object exists, sends all MAX slots to the watch, with zero for each unused slot.
 * It then refreshes the list. Positions in the list are slot numbers on the watch, so removing an
 * alarm shifts the later ones down a slot.
 */
package com.pelmenex.device_module.device_alarm_schedule.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityAlarmScheduleBinding;
import com.pelmenex.device_module.databinding.DeviceModuleAlarmItemLayoutBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.lib_common.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The watch's alarms (up to MAX): added at a time picked, each switched on or off, removed by a
 * long press; kept in the watch's store and written to the watch, every slot on each change.
 */
public class AlarmScheduleActivity extends DeviceModuleBaseActivity {

    /**
     * The store key whose value is the JSON list of alarms.
     */
    public static final String KEY_ALARMS = "com.pelmenex.Firmware_Message_Alarms";
    /**
     * The number of slots sent to the watch on each save; the add button refuses to go past it.
     */
    public static final int MAX = 8;
    /** Every day of the week (bit 0 Monday). */
    private static final int EVERY_DAY = 0x7F;

    /** An alarm: its time, whether it is on and its days of the week. */
    public static class Alarm {
        public int hour;
        public int minute;
        public boolean on = true;
        /**
         * New alarms and alarms stored without days start with every day set.
         */
        public int days = EVERY_DAY;

        /** As the watch takes it: on | hour << 8 | minute << 16 | days << 24. */
        public int value() {
            // Packs the alarm into one int, a byte each. An alarm that is on at 07:30 every day
            // gives 1 | 0x700 | 0x1E0000 | 0x7F000000 = 0x7F1E0701. With days at most 0x7F, the
            // top bit stays clear.
            return (on ? 1 : 0) | hour << 8 | minute << 16 | days << 24;
        }
    }

    /**
     * The alarms in slot order; the adapter, save and the long press all index into this list.
     */
    private final List<Alarm> alarms = new ArrayList<>();
    private DeviceModuleActivityAlarmScheduleBinding binding;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return alarms.size();
        }

        @Override
        public Object getItem(int position) {
            return alarms.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row, so no listener from an earlier alarm is left on it.
            DeviceModuleAlarmItemLayoutBinding row = DeviceModuleAlarmItemLayoutBinding.inflate(getLayoutInflater(), parent, false);
            Alarm alarm = alarms.get(position);
            row.swtichItem.setTitle(String.format(Locale.ROOT, "%02d:%02d", alarm.hour, alarm.minute));
            // The state is set before the listener is attached, so showing a row does not trigger
            // save.
            row.swtichItem.setChecked(alarm.on);
            // Changes the alarm object in the list directly, then saves the whole list.
            row.swtichItem.setOnCheckedChangeListener((button, checked) -> {
                alarm.on = checked;
                save();
            });
            return row.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityAlarmScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_alarm_schedule);
        binding.phoneScheduleLayout.setVisibility(View.GONE);
        // Gson gives null when the store holds no JSON, so the list then starts empty.
        List<Alarm> kept = new Gson().fromJson(DeviceUtils.getValue(KEY_ALARMS), new TypeToken<List<Alarm>>() {
        }.getType());
        if (kept != null) {
            alarms.addAll(kept);
        }
        binding.listViewSwipeMenu.setAdapter(adapter);
        // A long press removes the alarm at that position. Returning true consumes the press.
        binding.listViewSwipeMenu.setOnItemLongClickListener((parent, view, position, id) -> {
            alarms.remove(position);
            save();
            return true;
        });
        binding.addBtn.setOnClickListener(v -> {
            // The cap is checked here, before the picker opens; add itself does not check it.
            if (alarms.size() >= MAX) {
                ToastUtils.showShortToast(getString(R.string.device_module_alarm_full));
                return;
            }
            // The picker opens at 07:00 in 24-hour form and hands the chosen time to add.
            new TimePickerDialog(this, (picker, hour, minute) -> add(hour, minute), 7, 0, true).show();
        });
    }

    /** Adds an alarm at the time, on every day. */
    public void add(int hour, int minute) {
        // The new alarm is appended, so it takes the first slot after the existing ones.
        Alarm alarm = new Alarm();
        alarm.hour = hour;
        alarm.minute = minute;
        alarms.add(alarm);
        save();
    }

    private void save() {
        // The store is always updated, even when no command object is present.
        DeviceUtils.saveValue(KEY_ALARMS, new Gson().toJson(alarms));
        if (BluetoothOperation.getCmd() != null) {
            // Every slot from 0 to MAX - 1 is sent. Slots past the list get 0, which means off at
            // 00:00 with no days, so an alarm that was removed is also cleared on the watch.
            for (int i = 0; i < MAX; i++) {
                BluetoothOperation.write(BluetoothOperation.getCmd().setAlarm(i, i < alarms.size() ? alarms.get(i).value() : 0));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
