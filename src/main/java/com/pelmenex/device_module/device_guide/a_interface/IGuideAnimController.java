package com.pelmenex.device_module.device_guide.a_interface;

/**
 * Drives one animation of a guide page.
 */
public interface IGuideAnimController {
    void init();

    void start();

    void stop();

    void cancel();
}
