/*
 * Starts the phone's capture activity on two paths: a press of the on-screen button, and a
 * broadcast with the watch's camera action. The broadcast receiver lives from onCreate to
 * onDestroy.
 */
package com.pelmenex.device_module.device_camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.MediaStore;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleCameraMainBinding;

/**
 * Remote photos: the capture button, or the watch's camera key (its broadcast
 * "com.pelmenex.Action_Seleie_Data"), has the phone's camera take a picture.
 */
public class CameraXActivity extends DeviceModuleBaseActivity {

    /**
     * This receiver ignores the intent's contents and takes a photo for any broadcast that matches
     * the filter.
     */
    private final BroadcastReceiver cameraKey = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            capture();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleCameraMainBinding binding = DeviceModuleCameraMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_smart_take_pic);
        binding.cameraCaptureButton.setOnClickListener(v -> capture());
        // RECEIVER_EXPORTED lets broadcasts sent from outside this app reach the receiver. The
        // matching unregister is in onDestroy.
        registerReceiver(cameraKey, new IntentFilter("com.pelmenex.Action_Seleie_Data"), Context.RECEIVER_EXPORTED);
    }

    private void capture() {
        // Each call starts a separate capture activity with no output location given, and nothing
        // is returned to this page.
        startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registerReceiver in onCreate, so the receiver does not
        // outlive the activity.
        unregisterReceiver(cameraKey);
    }
}
