package com.pelmenex.lib_common.lottie;

/** An animation a guide shows: started when its page shows, cancelled when the screen goes. */
public interface IGuideAnimController {
    void start();

    /**
     * cancelAll calls this on every page's animation, started or not.
     */
    void cancel();
}
