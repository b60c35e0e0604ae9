/*
 * Wraps a row layout and exposes its single required child, an LSettingItem, as a field, so
 * callers reach it without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds the child, stores it with the root, and throws if the child is
 * absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.LSettingItem;

public final class DeviceModuleChildAdapterModelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LSettingItem lSetting;

    private DeviceModuleChildAdapterModelBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull LSettingItem lSetting) {
        this.rootView = rootView;
        this.lSetting = lSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleChildAdapterModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleChildAdapterModelBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.device_module_child_adapter_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleChildAdapterModelBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor, while id still
        // holds the identifier that was being searched for.
        missingId: {
            id = R.id.lSetting;
            LSettingItem lSetting = rootView.findViewById(id);
            if (lSetting == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DeviceModuleChildAdapterModelBinding((ConstraintLayout) rootView, lSetting
            );
        }
        // Reached only through a break, so the message names the missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
