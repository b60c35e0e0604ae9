package com.pelmenex.ble_module.task;

import android.content.Context;

import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.pelmenex.task.DataBean;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.lib_common.log.L;

/**
 * Where the app's commands go to the watch: each family's link, which sends them one at a time.
 * A command for a family whose link is not up is dropped (and logged).
 */
public class ThreadExecutorManager {

    private static final ThreadExecutorManager instance = new ThreadExecutorManager();

    public static ThreadExecutorManager getInstance() {
        return instance;
    }

    /** Frames for an IV watch. */
    public void addWriteData(Context context, DataBean dataBean) {
        for (byte[] data : dataBean.getDatas()) {
            write(ZeronerBle.getInstance(), data);
        }
    }

    public void addProtobufWriteData(byte[] data) {
        write(ProtoBle.getInstance(), data);
    }

    public void addZgWriteData(byte[] data) {
        write(ZGBle.getInstance(), data);
    }

    public void addMtkWriteData(byte[] data) {
        write(MTKBle.getInstance(), data);
    }

    /** Whether the link asked for an MTU beyond the default: the links here do not. */
    public boolean getCanMtu() {
        return false;
    }

    private void write(WatchBle ble, byte[] data) {
        if (ble == null || !ble.writeData(data)) {
            L.file("not written, no link: " + (ble == null ? "none" : ble.getClass().getSimpleName()), 4);
        }
    }
}
