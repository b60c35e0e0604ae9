package com.pelmenex.sport_module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleActivityWifiConfigurationBinding;

/**
 * The scale's Wi-Fi setup before the network goes to it: the network kept (WifiInputAcitvity), the
 * phone on a Wi-Fi network (else the error, and no start), and the scale to be put in its setup;
 * start hands the network to the scale (WifiS2ConfigingActivity).
 */
public class WifiConfigurationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleActivityWifiConfigurationBinding binding = SportModuleActivityWifiConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "" when no network was kept; the name then shows empty.
        String ssid = getSharedPreferences(WifiInputAcitvity.PREFS, MODE_PRIVATE).getString(WifiInputAcitvity.KEY_SSID, "");
        // Being on Wi-Fi means a broadcast address can be made, the same test the sending screen
        // relies on.
        boolean onWifi = WifiS2ConfigingActivity.broadcastAddress(this) != null;
        binding.tvTitle.setText(R.string.sport_module_wifi_config_title);
        binding.tvCenterStatus.setText(getString(R.string.sport_module_wifi_config_hold, ssid));
        binding.ivCenterCircle.setImageResource(R.mipmap.device_list_lf_scale);
        // The first step is always ticked, since the network was entered on the screen before.
        binding.ivStatus1.setImageResource(R.drawable.lib_common_ic_dialog_success);
        binding.ivStatus2.setImageResource(onWifi ? R.drawable.lib_common_ic_dialog_success : R.drawable.lib_common_ic_dialog_error);
        binding.tvConfigError.setVisibility(onWifi ? View.GONE : View.VISIBLE);
        // Checked once in onCreate; start stays disabled off Wi-Fi.
        binding.btConfig.setEnabled(onWifi);
        binding.btConfig.setOnClickListener(v -> {
            startActivity(new Intent(this, WifiS2ConfigingActivity.class));
            // Finished so that back does not return to this step.
            finish();
        });
    }
}
