/*
 * Wraps one BLE write of a byte payload to the earphone, run by the background manager through
 * task(). A constructor's type code or boolean marks the job as unbind, update or message work.
 * Each run counts an attempt, optionally pauses, flags unbind or update writes to the manager,
 * then writes only if EarPhoneProtoBle is connected.
 */
package com.pelmenex.ble_module.proto.earphone.task;

import android.content.Context;

import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;

public class BleWriteDataTask implements ITask {
    private boolean flag = true;
    private byte[] datas;
    private Context context;
    private boolean isUnbind = false;
    private int retryCount = 0;
    private boolean isNeedRetry = false;
    private boolean belongMsgTask = false;
    private boolean isFmData;

    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_UNBIND = 3;
    public static final int TYPE_MESSAGE = 4;

    public boolean isBelongMsgTask() {
        return belongMsgTask;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isNeedRetry() {
        return isNeedRetry;
    }

    public void setNeedRetry(boolean needRetry) {
        isNeedRetry = needRetry;
    }

    public BleWriteDataTask() {

    }

    /**
     * A null payload becomes an empty array, so task() checks its length rather than null.
     */
    public BleWriteDataTask(Context context, byte[] datas) {
        this.context = context.getApplicationContext();
        if (datas == null) {
            this.datas = new byte[0];
        } else {
            this.datas = datas;
        }
    }

    public BleWriteDataTask(Context context, byte[] datas, int type) {
        this.context = context.getApplicationContext();
        if (datas == null) {
            this.datas = new byte[0];
        } else {
            this.datas = datas;
        }
        // Any other value, TYPE_NORMAL included, leaves all three flags false.
        if (type == TYPE_UNBIND) {
            isUnbind = true;
        } else if (type == TYPE_UPDATE) {
            isFmData = true;
        } else if (type == TYPE_MESSAGE) {
            belongMsgTask = true;
        }
    }

    public BleWriteDataTask(Context context, byte[] datas, boolean isUnbind) {
        this.context = context.getApplicationContext();
        this.isUnbind = isUnbind;
        if (datas == null) {
            this.datas = new byte[0];
        } else {
            this.datas = datas;
        }
    }

    @Override
    public void task() {
        // If the manager no longer holds this task, the run does nothing and the retry count stays
        // as it was.
        if (!EarphoneBackgroundThreadManager.getInstance().containsTask(this)) {
            return;
        }
        // The first attempt is counted too, so after one run getRetryCount() returns 1.
        retryCount++;
        // An empty payload is never written; the manager's removeTask is called instead.
        if (datas.length == 0) {
            EarphoneBackgroundThreadManager.getInstance().removeTask();
            return;
        }
        // flag starts true, so each run waits 240 ms unless setFlag(false) was called; an
        // interrupt is only printed and the write goes ahead.
        if (flag) {
            try {
                Thread.sleep(240);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (isUnbind || isFmData) {
            EarphoneBackgroundThreadManager.getInstance().setWriteUnbind(true);
        }
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        // With no instance or no connection the write is skipped, but the attempt is still
        // counted.
        if (ble != null && ble.isConnected()) {
            ble.writeDataToWristBandByVoice(datas);
        }
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public byte[] getDatas() {
        return datas;
    }

    public boolean isUnbind() {
        return isUnbind;
    }

    public void setUnbind(boolean unbind) {
        isUnbind = unbind;
    }

    public Context getContext() {
        return context;
    }
}
