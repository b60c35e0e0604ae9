/*
 * Binds a dial image layout and exposes an ImageView child plus the root ConstraintLayout under a
 * second field name. inflate builds the tree and passes the root to bind. bind looks up only the
 * image view, which is the only step that can hit the missing-view exception. The outer layout
 * field and the root are the same object.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialImageLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageInsideLayout;

    /**
     * Holds the same object as rootView, so layout changes made through this field and through
     * getRoot affect one view.
     */
    @NonNull
    public final ConstraintLayout imageOutsideLayout;

    private DeviceModuleDialImageLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView imageInsideLayout, @NonNull ConstraintLayout imageOutsideLayout) {
        this.rootView = rootView;
        this.imageInsideLayout = imageInsideLayout;
        this.imageOutsideLayout = imageOutsideLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleDialImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleDialImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes only the root's layout params. Attaching happens below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.device_module_dial_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleDialImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup runs inside the block, so a break always means image_inside_layout was
        // not found.
        missingId: {
            id = R.id.image_inside_layout;
            ImageView imageInsideLayout = rootView.findViewById(id);
            if (imageInsideLayout == null) {
                break missingId;
            }

            // The root layout doubles as the outside layout
            ConstraintLayout imageOutsideLayout = (ConstraintLayout) rootView;

            // rootView is passed twice, once as the root and once, already cast, as
            // imageOutsideLayout. A root that is not a ConstraintLayout throws ClassCastException
            // at the first cast above.
            return new DeviceModuleDialImageLayoutBinding((ConstraintLayout) rootView,
                    imageInsideLayout, imageOutsideLayout);
        }
        // Reached only when image_inside_layout is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
