/*
 * Turns a key number received from a Bluetooth device into a phone-side action: a camera
 * broadcast, media key presses, music volume changes, starting the find-phone sound, or
 * call-control broadcasts. sendCameraAndAudioPlay first normalizes the incoming number with
 * getKeyCode, which maps MTK numbers to the internal KEY_ codes, passes protobuf numbers through
 * unchanged, and otherwise yields -1. Media keys go through controlMusic, which sends a press and
 * release pair through AudioManager. No state is kept between calls.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.proto.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;

public class CameraAudioUtil {
    /**
     * Internal action codes compared in sendCameraAndAudioPlay; on the protobuf path incoming
     * numbers are used as these values directly. The trailing number on each line equals the MTK_
     * code for the same action.
     */
    public static final int KEY_CAMERA = 0; //1
    public static final int KEY_FIND_PHONE = 6; //2
    public static final int KEY_OPEN_AUDIO = 7; //3
    public static final int KEY_CLOSE_AUDIO = 8; //4
    public static final int KEY_MUTE = 9; //8
    public static final int KEY_HANG_UP = 10; //9
    public static final int KEY_ANSWER_PHONE = 11; //12
    public static final int KEY_AUDIO_PLAY = 1; //14
    public static final int KEY_AUDIO_PREVIOUS = 2; //15
    public static final int KEY_AUDIO_NEXT = 3;//16
    public static final int KEY_AUDIO_VOLUME_UP = 4;//17
    public static final int KEY_AUDIO_VOLUME_DOWN = 5;//18

    /**
     * Key numbers as sent on the MTK path; getKeyCode maps each one to the KEY_ constant with the
     * same action name, e.g. MTK_KEY_AUDIO_NEXT 16 becomes KEY_AUDIO_NEXT 3.
     */
    public static final int MTK_KEY_CAMERA = 1;
    public static final int MTK_KEY_FIND_PHONE = 2;
    public static final int MTK_KEY_OPEN_AUDIO = 3;
    public static final int MTK_KEY_CLOSE_AUDIO = 4;
    public static final int MTK_KEY_MUTE = 8;
    public static final int MTK_KEY_HANG_UP = 9;
    public static final int MTK_KEY_ANSWER_PHONE = 12;
    public static final int MTK_KEY_AUDIO_PLAY = 14;
    public static final int MTK_KEY_AUDIO_PREVIOUS = 15;
    public static final int MTK_KEY_AUDIO_NEXT = 16;
    public static final int MTK_KEY_AUDIO_VOLUME_UP = 17;
    public static final int MTK_KEY_AUDIO_VOLUME_DOWN = 18;
//            0:拍照

    public void sendCameraAndAudioPlay(Context context, int type) {

        // Each branch compares the normalized code; -1 or any value outside the KEY_ set matches
        // no branch, and since there is no final else the call then does nothing.
        if (getKeyCode(type) == KEY_CAMERA) {
            // Unlike the call-control branches below, this broadcast sets no component or package.
            context.sendBroadcast(new Intent("com.pelmenex.Action_Seleie_Data"));
        } else if (getKeyCode(type) == KEY_AUDIO_PREVIOUS) {
            // Each media key is built as an ACTION_DOWN event followed by an ACTION_UP event,
            // which together form one full press.
            KeyEvent event_up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            KeyEvent event_down = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            controlMusic(context, event_up, event_down);
        } else if (getKeyCode(type) == KEY_AUDIO_NEXT) {
            KeyEvent event_up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
            KeyEvent event_down = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
            controlMusic(context, event_up, event_down);
        } else if (getKeyCode(type) == KEY_AUDIO_PLAY) {
            KeyEvent event_up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            KeyEvent event_down = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            controlMusic(context, event_up, event_down);
        } else if (getKeyCode(type) == KEY_AUDIO_VOLUME_UP) {
            // Raises the music stream by one step and shows the system volume UI; the branch below
            // lowers it the same way.
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        } else if (getKeyCode(type) == KEY_AUDIO_VOLUME_DOWN) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        } else if (getKeyCode(type) == KEY_FIND_PHONE) {
            // Find-phone is handled entirely by ContextUtil, with no broadcast sent from here.
            ContextUtil.startSong();
        } else if (getKeyCode(type) == KEY_OPEN_AUDIO) {
            // Open and close audio both send this same action, addressed explicitly to
            // CallReceiver in the configured package.
            Intent intent = new Intent("com.pelmenex.Action_voice_start");
            intent.setComponent(new ComponentName(AppConfigUtil.package_name, "com.pelmenex.device_module.device_message_push.CallReceiver"));
            context.sendBroadcast(intent);
        } else if (getKeyCode(type) == KEY_CLOSE_AUDIO) {
            Intent intent = new Intent("com.pelmenex.Action_voice_start");
            intent.setComponent(new ComponentName(AppConfigUtil.package_name, "com.pelmenex.device_module.device_message_push.CallReceiver"));
            context.sendBroadcast(intent);
        } else if (getKeyCode(type) == KEY_MUTE) {//收到静音消息，通知来电静音
            // Mute sends its own action to the same CallReceiver component.
            Intent intent = new Intent("com.pelmenex.Action_Phone_Mute");
            intent.setComponent(new ComponentName(AppConfigUtil.package_name, "com.pelmenex.device_module.device_message_push.CallReceiver"));
            context.sendBroadcast(intent);

        } else if (getKeyCode(type) == KEY_HANG_UP) {//收到挂断电话消息，执行挂断
            // Hang-up uses the application context from ContextUtil instead of the passed context,
            // and limits delivery by package rather than naming a component.
            Intent intent = new Intent("com.pelmenex.Action_Phone_Statue_Out");
            intent.setPackage(ContextUtil.app.getPackageName());
            ContextUtil.app.sendBroadcast(intent);
        } else if (getKeyCode(type) == KEY_ANSWER_PHONE) {//收到接听电话消息，执行接听电话
            // Answer addresses CallReceiver by both package and component.
            Intent mintent = new Intent("com.pelmenex.Action_Phone_Ring");
            mintent.setPackage(AppConfigUtil.package_name);
            mintent.setComponent(new ComponentName(AppConfigUtil.package_name, "com.pelmenex.device_module.device_message_push.CallReceiver"));
            context.sendBroadcast(mintent);
        }
    }

    /**
     * Returns a KEY_ constant for a raw key number. On MTK, e.g. 12 returns KEY_ANSWER_PHONE 11,
     * while an unlisted value such as 5 falls out of the chain to -1. The MTK check runs first, so
     * if both modes report true the MTK mapping wins; if neither does, the result is -1.
     */
    private int getKeyCode(int key) {
        if (BluetoothOperation.isMtk()) {
            if (key == MTK_KEY_CAMERA) {
                return KEY_CAMERA;
            } else if (key == MTK_KEY_FIND_PHONE) {
                return KEY_FIND_PHONE;
            } else if (key == MTK_KEY_OPEN_AUDIO) {
                return KEY_OPEN_AUDIO;
            } else if (key == MTK_KEY_CLOSE_AUDIO) {
                return KEY_CLOSE_AUDIO;
            } else if (key == MTK_KEY_MUTE) {
                return KEY_MUTE;
            } else if (key == MTK_KEY_HANG_UP) {
                return KEY_HANG_UP;
            } else if (key == MTK_KEY_ANSWER_PHONE) {
                return KEY_ANSWER_PHONE;
            } else if (key == MTK_KEY_AUDIO_PREVIOUS) {
                return KEY_AUDIO_PREVIOUS;
            } else if (key == MTK_KEY_AUDIO_NEXT) {
                return KEY_AUDIO_NEXT;
            } else if (key == MTK_KEY_AUDIO_PLAY) {
                return KEY_AUDIO_PLAY;
            } else if (key == MTK_KEY_AUDIO_VOLUME_UP) {
                return KEY_AUDIO_VOLUME_UP;
            } else if (key == MTK_KEY_AUDIO_VOLUME_DOWN) {
                return KEY_AUDIO_VOLUME_DOWN;
            }
        } else if (BluetoothOperation.isProtoBuf()) {
            return key;
        }
        return -1;
    }


    /**
     * Dispatches the two events in the order given through AudioManager; callers pass the
     * ACTION_DOWN event first so the release follows the press.
     */
    private void controlMusic(Context context, KeyEvent event_up, KeyEvent event_down) {
        AudioManager mManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mManager.dispatchMediaKeyEvent(event_up);
        mManager.dispatchMediaKeyEvent(event_down);
    }
}
