package com.pelmenex.device_module.guide;

import com.pelmenex.device_module.device_guide.DeviceUseGuideActivity;

/** The guide of the device settings' guide row: the watch's use guide. */
public class GuideActivity extends DeviceUseGuideActivity {
}
