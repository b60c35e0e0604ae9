/*
 * Speaks workout prompts through one shared TextToSpeech built on the application context. Callers
 * get the lazily created singleton and call a play method, which loads a string resource and
 * queues it.
 */
package com.pelmenex.sport_module.gps;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.sport_module.R;

/** The spoken prompts of a run, through the phone's text-to-speech. */
public class MediaPlayerHelper {
    private static MediaPlayerHelper instance;
    private final Context context = ContextUtil.app;
    private final TextToSpeech speech = new TextToSpeech(context, status -> {
    });

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    private void say(String text) {
        // QUEUE_ADD appends the prompt behind any speech still playing, so prompts never cut each
        // other off. The text also serves as the utterance id.
        speech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }

    public void playPause() {
        say(context.getString(R.string.sport_module_voice_pause));
    }

    public void playEnd() {
        say(context.getString(R.string.sport_module_voice_end));
    }

    /** The kilometres run and the time it took (s). */
    public void playGpsDistance(int km, int sportTime) {
        // The time is split into minutes and seconds; for example, 605 gives 10 minutes and 5
        // seconds.
        say(context.getString(R.string.sport_module_voice_km, km, sportTime / 60, sportTime % 60));
    }

    public void playSurplus500() {
        say(context.getString(R.string.sport_module_voice_500));
    }
}
