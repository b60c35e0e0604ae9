/*
 * Stands in for a Wi-Fi scale's Wi-Fi side in its setup (the scale's Bluetooth side is LfScale),
 * and for the Wi-Fi network that the phone and the scale share. setUp(app) puts the phone on the
 * network (its Wi-Fi connection and DHCP under Robolectric, on the loopback interface, which is the
 * network here) and the scale in its Wi-Fi setup: it listens on the scales' setup port for the
 * network the app hands it (JSON: ssid, password, uid); when the name and password are its
 * network's, it joins, reports itself to the server as that user's scale (LocalServer.bindScale)
 * and answers the phone with its MAC. A wrong password gets no answer.
 */
package com.pelmenex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmenex.sport_module.activity.WifiS2ConfigingActivity;

import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class WifiScale implements AutoCloseable {

    public final String mac;
    private final String ssid;
    private final String password;
    /** The network the scale joined, or null. */
    public volatile String joined;
    private DatagramSocket socket;

    /** A scale with this MAC, and the network (name, password) it is to join. */
    public WifiScale(String mac, String ssid, String password) {
        this.mac = mac;
        this.ssid = ssid;
        this.password = password;
    }

    /** The phone on the network, and the scale in its Wi-Fi setup, waiting for the network. */
    @SuppressWarnings("deprecation")
    public void setUp(Application app) {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        // Only the network name is set on this connection, and the DHCP info gets only an address
        // and a mask. A real Wi-Fi connection also reports its BSSID, gateway and DNS servers.
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(connection);
        byte[] loopback = InetAddress.getLoopbackAddress().getAddress();
        DhcpInfo dhcp = new DhcpInfo();
        for (int i = 0; i < 4; i++) {
            dhcp.ipAddress |= (loopback[i] & 0xFF) << (i * 8);
        }
        // The network is the phone's own interface: its broadcasts reach the scale.
        dhcp.netmask = -1;
        shadowOf(wifi).setDhcpInfo(dhcp);
        try {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), WifiS2ConfigingActivity.SCALE_PORT));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread listening = new Thread(this::listen, "WifiScale");
        listening.setDaemon(true);
        listening.start();
    }

    private void listen() {
        byte[] buffer = new byte[1024];
        try {
            while (joined == null) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                JsonObject network = new JsonParser().parse(new String(packet.getData(), 0, packet.getLength(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (ssid.equals(network.get("ssid").getAsString()) && password.equals(network.get("password").getAsString())) {
                    joined = ssid;
                    LocalServer.bindScale(mac, network.get("uid").getAsLong());
                    byte[] me = mac.getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(me, me.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            // The scale was switched off (closed).
        } finally {
            socket.close();
        }
    }

    /** Switches the scale off. */
    @Override
    public void close() {
        if (socket != null) {
            socket.close();
        }
    }
}
