package com.pelmenex.device_module.device_message_push;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.TelecomManager;

import com.pelmenex.lib_common.log.L;

/**
 * Does on the phone what the watch's call and voice keys ask for (see CameraAudioUtil): start the
 * voice assistant, mute the ringing, answer or end the call. What the phone does not allow (no
 * permission, too old a system) is logged and left.
 */
public class CallReceiver extends BroadcastReceiver {

    public static final String ACTION_VOICE_START = "com.pelmenex.Action_voice_start";
    public static final String ACTION_PHONE_MUTE = "com.pelmenex.Action_Phone_Mute";
    public static final String ACTION_PHONE_RING = "com.pelmenex.Action_Phone_Ring";
    public static final String ACTION_PHONE_OUT = "com.pelmenex.Action_Phone_Statue_Out";

    @Override
    public void onReceive(Context context, Intent intent) {
        // valueOf turns a null action into "null", which matches no case, instead of a switch on
        // null throwing.
        String action = String.valueOf(intent.getAction());
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            switch (action) {
                case ACTION_VOICE_START:
                    // A receiver's context has no task of its own, so NEW_TASK is needed to start
                    // an activity.
                    context.startActivity(new Intent(Intent.ACTION_VOICE_COMMAND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case ACTION_PHONE_MUTE:
                    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    // A flags value of 0 mutes the ringer without showing the volume panel.
                    audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
                    break;
                case ACTION_PHONE_RING:
                    // acceptRingingCall exists from API 26; older systems do nothing.
                    if (Build.VERSION.SDK_INT >= 26) {
                        telecom.acceptRingingCall();
                    }
                    break;
                case ACTION_PHONE_OUT:
                    // endCall exists from API 28; older systems do nothing.
                    if (Build.VERSION.SDK_INT >= 28) {
                        telecom.endCall();
                    }
                    break;
            }
        } catch (SecurityException | ActivityNotFoundException e) {
            L.file("call key not done: " + action + " " + e, 9);
        }
    }
}
