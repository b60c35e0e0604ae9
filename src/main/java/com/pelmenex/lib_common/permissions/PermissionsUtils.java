package com.pelmenex.lib_common.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/** Asks the user for the runtime permissions that a feature needs. */
public class PermissionsUtils {

    public static boolean hasPermission(Context context, String permission) {
        // This only checks; nothing is asked of the user.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Fine and coarse location; true when both are granted. */
    public static void handleLocation(FragmentActivity activity, Consumer<Boolean> granted) {
        // request emits once: true only when every listed permission is granted.
        new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted);
    }

    public static void handleCONTACTS(FragmentActivity activity, Consumer<Boolean> granted) {
        new RxPermissions(activity).request(Manifest.permission.READ_CONTACTS).subscribe(granted);
    }

    public static void handleSMS(FragmentActivity activity, Consumer<Boolean> granted) {
        // The answer is true only when both reading and receiving SMS are granted.
        new RxPermissions(activity).request(Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS).subscribe(granted);
    }

    /** The call log, phone state and calls, one answer for each. */
    public static void handlePhone(FragmentActivity activity, Consumer<Permission> each) {
        // requestEach emits one Permission per name, in the order listed, each saying whether it
        // was granted.
        new RxPermissions(activity).requestEach(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE).subscribe(each);
    }

    /** What a request for a permission answered. */
    public interface PermissinCallBack {
        void callBackOk();

        void callBackFail();
    }

    /** Making phone calls; the activity is a FragmentActivity. */
    public static void handleCall(Activity activity, PermissinCallBack callBack) {
        // The cast throws ClassCastException for an Activity that isn't a FragmentActivity.
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                callBack.callBackOk();
            } else {
                callBack.callBackFail();
            }
        });
    }

    /** Reading and writing storage, one answer for each. */
    public static void handPermissionStorageCallback(FragmentActivity activity, Consumer<Permission> each) {
        // There is one answer per permission, in order: read, then write.
        new RxPermissions(activity).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(each);
    }

    /** Reading and writing storage: callBackOk when both are granted, else callBackFail. */
    public static void handleSTORAGE(Activity activity, PermissinCallBack callBack) {
        // The same cast rule as handleCall applies here.
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                callBack.callBackOk();
            } else {
                callBack.callBackFail();
            }
        });
    }
}
