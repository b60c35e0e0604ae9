/*
 * Binds a list-item layout and exposes an ImageView and a TextView as fields. Either inflate
 * overload passes the inflated root to bind. bind looks the two children up in a fixed order and
 * fails on the first one that is absent. Callers then set the icon and text through the fields.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleChildAdapterShoutcutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivShortcutIcon;

    @NonNull
    public final TextView tvName;

    private DeviceModuleChildAdapterShoutcutBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ImageView ivShortcutIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivShortcutIcon = ivShortcutIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleChildAdapterShoutcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleChildAdapterShoutcutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. The root is added to the
        // parent by the explicit addView, and only when asked.
        View root = inflater.inflate(R.layout.device_module_child_adapter_shoutcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleChildAdapterShoutcutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, and later ids are never checked. id is reassigned before
        // each lookup so the error below can name the right view.
        missingId: {
            id = R.id.iv_shortcut_icon;
            ImageView ivShortcutIcon = rootView.findViewById(id);
            if (ivShortcutIcon == null) {
                break missingId;
            }

            // Example: if iv_shortcut_icon is found but tv_name is not, id is R.id.tv_name when
            // the break happens, so the exception names tv_name.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new DeviceModuleChildAdapterShoutcutBinding((ConstraintLayout) rootView,
                    ivShortcutIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
