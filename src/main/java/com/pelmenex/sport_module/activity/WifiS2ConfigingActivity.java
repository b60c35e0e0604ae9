package com.pelmenex.sport_module.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleActivityWifiS2ConfigingBinding;
import com.pelmenex.sport_module.databinding.SportModuleDialogS2WifiBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Hands the kept network (WifiInputAcitvity) to the scale in its Wi-Fi setup and waits for the
 * scale to report itself: the network's name and password, with the user's uid (the scale tells
 * the server whose it is), go as JSON in a UDP broadcast on the phone's Wi-Fi to the scales' setup
 * port, once a second for a minute; the scale that joined the network answers with its MAC, which
 * is kept (S2WifiUtils) and the device tab shows the Wi-Fi scale's page (switch type 2). Without an
 * answer the setup can be tried again.
 */
public class WifiS2ConfigingActivity extends AppCompatActivity {

    /** The UDP port on which a scale in its Wi-Fi setup takes the network. */
    public static final int SCALE_PORT = 48899;
    /**
     * With the 1 s receive timeout, 60 tries take about a minute at most.
     */
    private static final int TRIES = 60;

    private SportModuleActivityWifiS2ConfigingBinding binding;
    /**
     * Cleared on the main thread and read by the send thread on each try, so sending stops within
     * about a second of the screen closing.
     */
    private volatile boolean open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityWifiS2ConfigingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before configure, or the send loop would not run.
        open = true;
        configure();
    }

    @Override
    protected void onDestroy() {
        open = false;
        super.onDestroy();
    }

    private void configure() {
        binding.tvShowStatus.setText(R.string.sport_module_wifi_s2_configing);
        SharedPreferences kept = getSharedPreferences(WifiInputAcitvity.PREFS, MODE_PRIVATE);
        JsonObject network = new JsonObject();
        // The keys ssid, password and uid are the message the scale reads; empty strings go when
        // nothing was kept.
        network.addProperty("ssid", kept.getString(WifiInputAcitvity.KEY_SSID, ""));
        network.addProperty("password", kept.getString(WifiInputAcitvity.KEY_PASSWORD, ""));
        network.addProperty("uid", ContextUtil.getLUID());
        byte[] message = network.toString().getBytes(StandardCharsets.UTF_8);
        // Without a broadcast address, nothing is sent and the failure dialog follows.
        InetAddress scales = broadcastAddress(this);
        // The exchange blocks for up to a minute, so it runs on its own thread and posts the
        // result back.
        new Thread(() -> {
            String mac = scales == null ? null : send(message, scales);
            runOnUiThread(() -> done(mac));
        }, "S2WifiConfig").start();
    }

    /** The MAC the scale answers with, or null. */
    private String send(byte[] message, InetAddress scales) {
        // try-with-resources closes the socket on every exit, the early return included.
        try (DatagramSocket socket = new DatagramSocket()) {
            // Without this, a send to a broadcast address fails.
            socket.setBroadcast(true);
            // Each receive waits at most 1 s, which paces the resends at about one a second.
            socket.setSoTimeout(1000);
            // Answers longer than 64 bytes are cut to 64; the buffer is reused on each try.
            byte[] answer = new byte[64];
            for (int i = 0; i < TRIES && open; i++) {
                socket.send(new DatagramPacket(message, message.length, scales, SCALE_PORT));
                // A new packet each try, because receive shrinks a packet's length to the last
                // datagram's.
                DatagramPacket reply = new DatagramPacket(answer, answer.length);
                try {
                    socket.receive(reply);
                    // The first datagram received, decoded as UTF-8 up to its length, is taken as
                    // the MAC.
                    return new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
                } catch (SocketTimeoutException e) {
                    // No scale has joined yet: the network goes again.
                }
            }
        } catch (IOException e) {
            // The phone's Wi-Fi is gone: the setup failed.
        }
        // Null after 60 silent tries, a closed screen or a socket error.
        return null;
    }

    private void done(String mac) {
        // The thread may end after the screen is closed; no dialog is shown then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SportModuleDialogS2WifiBinding answer = SportModuleDialogS2WifiBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(answer.getRoot());
        // Not cancelable, so the user has to pick a button.
        dialog.setCancelable(false);
        if (mac != null) {
            // Saved under getUID before the user confirms.
            S2WifiUtils.saveWifiScaleMac(ContextUtil.getUID(), mac);
            binding.tvShowStatus.setText(R.string.sport_module_wifi_s2_joined);
            answer.ivCenterCircle.setImageResource(R.drawable.lib_common_ic_dialog_success);
            answer.tvTitle1.setText(R.string.sport_module_wifi_s2_joined);
            answer.tvTitle2.setText(mac);
            answer.btConfigError.setVisibility(View.GONE);
            answer.btOk.setOnClickListener(v -> {
                dialog.dismiss();
                DevicePageSwitch page = new DevicePageSwitch("DevicePageSwitch.Device_Setting");
                // Type 2 shows the Wi-Fi scale's page on the device tab.
                page.setSwitchType(2);
                EventBus.getDefault().post(page);
                finish();
            });
        } else {
            binding.tvShowStatus.setText(R.string.sport_module_wifi_s2_failed);
            answer.ivCenterCircle.setImageResource(R.drawable.lib_common_ic_dialog_error);
            answer.tvTitle1.setText(R.string.sport_module_wifi_s2_failed);
            answer.tvTitle2.setText(R.string.sport_module_wifi_s2_failed_hint);
            answer.btConfigError.setOnClickListener(v -> {
                dialog.dismiss();
                // Retrying reads the kept network again and sends from a new thread and socket.
                configure();
            });
            answer.btOk.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
        }
        dialog.show();
    }

    /** The broadcast address of the phone's Wi-Fi network; null when the phone is on none. */
    @SuppressWarnings("deprecation")
    static InetAddress broadcastAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        // An ipAddress of 0 means no Wi-Fi connection.
        if (dhcp == null || dhcp.ipAddress == 0) {
            return null;
        }
        // DhcpInfo holds the addresses with their first byte lowest.
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] address = new byte[4];
        for (int i = 0; i < 4; i++) {
            address[i] = (byte) (broadcast >> (i * 8));
        }
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
