package com.pelmenex.device_module.common.network.utils;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts for the device screens' network messages. */
public class ToastUtil {
    public static void showToast(String msg) {
        // Always a short toast. This class has no long variant.
        ToastUtils.showShort(msg);
    }
}
