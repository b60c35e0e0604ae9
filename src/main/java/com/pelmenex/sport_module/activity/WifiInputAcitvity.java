/*
 * Shows the name of the Wi-Fi the phone is on and takes a password. The button checks both: an
 * empty name or a password under eight characters shows the matching error and the screen stays.
 * Otherwise both values go into the PREFS preferences and the screen gives way to
 * WifiConfigurationActivity. The later setup screens read the kept values through PREFS and these
 * keys.
 */
package com.pelmenex.sport_module.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleActivityWifiInputAcitvityBinding;

/**
 * The Wi-Fi the scale is to join (route /sport/WifiInputAcitvity): the phone's Wi-Fi by name and
 * its password, which the user types; kept (preferences PREFS) for the scale, which joins it in
 * the setup that follows (WifiConfigurationActivity).
 */
public class WifiInputAcitvity extends AppCompatActivity {

    public static final String PREFS = "sport_module_wifi_scale";
    public static final String KEY_SSID = "ssid", KEY_PASSWORD = "password";

    private SportModuleActivityWifiInputAcitvityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityWifiInputAcitvityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvWifiName.setText(ssid());
        binding.errorMessage.setVisibility(View.GONE);
        binding.btConfig.setOnClickListener(v -> configure());
    }

    /** The name of the Wi-Fi the phone is on; "" when none. */
    @SuppressWarnings("deprecation")
    private String ssid() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // No connection info, a null name, or the system's unknown-name placeholder all give "",
        // which configure treats as no Wi-Fi.
        String ssid = info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())
                ? "" : info.getSSID();
        // Android returns a readable network name wrapped in double quotes; they are stripped so
        // the kept name is the bare SSID.
        return ssid.replace("\"", "");
    }

    private void configure() {
        String ssid = binding.tvWifiName.getText().toString();
        String password = String.valueOf(binding.cetPwd.getText());
        // Eight characters is the shortest WPA passphrase. When both checks fail, the missing-name
        // error is the one shown.
        if (TextUtils.isEmpty(ssid) || password.length() < 8) {
            binding.errorMessage.setText(TextUtils.isEmpty(ssid) ? R.string.sport_module_wifi_input_no_wifi
                    : R.string.sport_module_wifi_input_password_short);
            binding.errorMessage.setVisibility(View.VISIBLE);
            return;
        }
        // apply() updates the in-memory preferences at once, so the next screen reads these values
        // even before the disk write ends.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY_SSID, ssid).putString(KEY_PASSWORD, password).apply();
        startActivity(new Intent(this, WifiConfigurationActivity.class));
        finish();
    }
}
