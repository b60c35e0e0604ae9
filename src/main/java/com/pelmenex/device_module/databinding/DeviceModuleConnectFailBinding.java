/*
 * Wraps a layout whose root is a LinearLayout and which has no child view references. bind only
 * checks the root and casts it. getRoot returns the root for the caller to show or add.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleConnectFailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DeviceModuleConnectFailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleConnectFailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params. Attaching happens below
        // only if attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.device_module_connect_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleConnectFailBinding bind(@NonNull View rootView) {
        // The argument is annotated NonNull, but a caller can still pass null, so this check fails
        // early with the message "rootView" instead of failing later inside the class.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to find, the cast is the only step that can fail, with
        // ClassCastException if the root is not a LinearLayout.
        return new DeviceModuleConnectFailBinding((LinearLayout) rootView);
    }
}
