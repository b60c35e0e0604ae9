/*
 * The list position doubles as the stored language code. On open the stored code checks that row,
 * and a tapped row's position is stored and sent as the new code, so the names array's order must
 * match the watch's codes.
 */
package com.pelmenex.device_module.device_setting.language;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityLanguageSelectBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;

/**
 * The watch's language: the languages listed, the watch's checked; the one tapped is kept in the
 * local settings and written to the watch (settings row 7).
 */
public class LanguageActivity extends DeviceModuleBaseActivity {

    private final DataRepository repository = new DataRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleActivityLanguageSelectBinding binding = DeviceModuleActivityLanguageSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_language);
        ListView list = binding.bloodRecycler;
        // In single-choice mode the list itself moves the check to the tapped row, so the click
        // handler only stores and sends.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // This is the same array LanguageUtil.getLanguageString indexes, so both give the same
        // name for a code.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.device_module_languages)));
        list.setItemChecked(repository.localDeviceSetting().getLanguage(), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The settings are read afresh on each tap, so other fields saved meanwhile are kept
            // and only the language changes.
            DeviceSettingLocal local = repository.localDeviceSetting();
            local.setLanguage(position);
            repository.saveLocalDeviceSetting(local);
            DeviceUtils.writeCommandToDevice(7);
        });
    }
}
