package com.pelmenex.device_module.device_setting.configure;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

/** What is done to the bound earphone. */
public class EarPhoneOperation {

    /** Forgets the bound earphone (its name and address); its link is dropped by the caller. */
    public static void unBindEarphone() {
        // The cast picks the String overload of save.
        PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_EARPHONE_NAME, (String) null);
        PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_EARPHONE_ADDRESS, (String) null);
        // Also sets the PROTOBUF_EARPHONE flag to 0, so the next earphone bound starts without it.
        PrefUtil.save(ContextUtil.app, "PROTOBUF_EARPHONE", 0);
    }
}
