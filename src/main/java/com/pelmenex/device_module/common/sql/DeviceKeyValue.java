package com.pelmenex.device_module.common.sql;

import android.text.TextUtils;

import com.pelmenex.device_module.common.utils.ContextUtil;

import org.litepal.crud.DataSupport;

/**
 * The columns of the per-device stores: a value (JSON) under a key, one row per user, device and
 * key. Each store is its own table (a subclass).
 */
public abstract class DeviceKeyValue extends DataSupport {
    /**
     * Text here, while the Mtk record tables keep uid as a long.
     */
    private String uid;
    private String key;
    /** The device name */
    private String data_form;
    private String content;

    /** The row of the key for the current user and bound device, or null. */
    public static <T extends DeviceKeyValue> T find(Class<T> store, String key) {
        // Matches user, key and device name together, so the same key under another device is a
        // separate row.
        return DataSupport.where("uid=? and key=? and data_form=?", ContextUtil.getUID(), key,
                ContextUtil.getDeviceNameCurr()).findFirst(store);
    }

    /** Saves the value under the key for the current user and bound device; nothing with none bound. */
    public static <T extends DeviceKeyValue> void save(Class<T> store, String key, String content) {
        String dataForm = ContextUtil.getDeviceNameCurr();
        // A row without a device name could never be found by find, so nothing is written.
        if (TextUtils.isEmpty(dataForm)) {
            return;
        }
        // Reusing the found row keeps one row per user, device and key instead of inserting
        // duplicates.
        T info = find(store, key);
        if (info == null) {
            try {
                // Every store subclass needs a public no-arg constructor. Without one this throws
                // IllegalStateException.
                info = store.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            info.setUid(ContextUtil.getUID());
            info.setKey(key);
            info.setData_form(dataForm);
        }
        info.setContent(content);
        // Inserts a new row, or updates the found one in place.
        info.save();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData_form() {
        return data_form;
    }

    public void setData_form(String data_form) {
        this.data_form = data_form;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
