/*
 * Binds a custom dial layout with nine required children and exposes them as final fields: four
 * typed only as View, two ImageViews, two TextViews and one RelativeLayout. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up every child by id in a fixed
 * order and throws, naming the first missing one, or passes them all to the private constructor.
 * The root and all fields refer to the same live view tree, so changes made through any field
 * appear on screen.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialCustomMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four View-typed fields (dialCustomBgView, dialCustomInstallPro, dialCustomLayoutLine,
     * dialSendShelterView) accept any widget type under their ids. Only presence is checked for
     * them.
     */
    @NonNull
    public final View dialCustomBgView;

    @NonNull
    public final TextView dialCustomChooseBtn;

    @NonNull
    public final ImageView dialCustomImg;

    @NonNull
    public final RelativeLayout dialCustomInstallLayout;

    @NonNull
    public final View dialCustomInstallPro;

    @NonNull
    public final TextView dialCustomInstallTxt;

    @NonNull
    public final View dialCustomLayoutLine;

    @NonNull
    public final ImageView dialCustomUpImg;

    @NonNull
    public final View dialSendShelterView;

    /**
     * The parameter order is the contract with the call in bind. With four View parameters in the
     * list, swapping two of them would compile but bind the wrong view.
     */
    private DeviceModuleDialCustomMainBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View dialCustomBgView, @NonNull TextView dialCustomChooseBtn,
                                              @NonNull ImageView dialCustomImg, @NonNull RelativeLayout dialCustomInstallLayout,
                                              @NonNull View dialCustomInstallPro, @NonNull TextView dialCustomInstallTxt,
                                              @NonNull View dialCustomLayoutLine, @NonNull ImageView dialCustomUpImg,
                                              @NonNull View dialSendShelterView) {
        this.rootView = rootView;
        this.dialCustomBgView = dialCustomBgView;
        this.dialCustomChooseBtn = dialCustomChooseBtn;
        this.dialCustomImg = dialCustomImg;
        this.dialCustomInstallLayout = dialCustomInstallLayout;
        this.dialCustomInstallPro = dialCustomInstallPro;
        this.dialCustomInstallTxt = dialCustomInstallTxt;
        this.dialCustomLayoutLine = dialCustomLayoutLine;
        this.dialCustomUpImg = dialCustomUpImg;
        this.dialSendShelterView = dialSendShelterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleDialCustomMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleDialCustomMainBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the root to the parent is done
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.device_module_dial_custom_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleDialCustomMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the nine lookups exit early to the exception, with id
        // naming the view that failed.
        missingId: {
            id = R.id.dial_custom_bg_view;
            View dialCustomBgView = rootView.findViewById(id);
            if (dialCustomBgView == null) {
                break missingId;
            }

            // Typed lookups such as this one throw ClassCastException, not a break, if the view
            // under the id exists but is not a TextView.
            id = R.id.dial_custom_choose_btn;
            TextView dialCustomChooseBtn = rootView.findViewById(id);
            if (dialCustomChooseBtn == null) {
                break missingId;
            }

            id = R.id.dial_custom_img;
            ImageView dialCustomImg = rootView.findViewById(id);
            if (dialCustomImg == null) {
                break missingId;
            }

            // Example: if the first three children resolve but dial_custom_install_layout does
            // not, id is R.id.dial_custom_install_layout at the break. The five later lookups are
            // skipped, and the exception names that id.
            id = R.id.dial_custom_install_layout;
            RelativeLayout dialCustomInstallLayout = rootView.findViewById(id);
            if (dialCustomInstallLayout == null) {
                break missingId;
            }

            id = R.id.dial_custom_install_pro;
            View dialCustomInstallPro = rootView.findViewById(id);
            if (dialCustomInstallPro == null) {
                break missingId;
            }

            id = R.id.dial_custom_install_txt;
            TextView dialCustomInstallTxt = rootView.findViewById(id);
            if (dialCustomInstallTxt == null) {
                break missingId;
            }

            id = R.id.dial_custom_layout_line;
            View dialCustomLayoutLine = rootView.findViewById(id);
            if (dialCustomLayoutLine == null) {
                break missingId;
            }

            id = R.id.dial_custom_up_img;
            ImageView dialCustomUpImg = rootView.findViewById(id);
            if (dialCustomUpImg == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the constructor means all nine children were
            // found.
            id = R.id.dial_send_shelter_view;
            View dialSendShelterView = rootView.findViewById(id);
            if (dialSendShelterView == null) {
                break missingId;
            }

            // The root is cast rather than found, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new DeviceModuleDialCustomMainBinding((ConstraintLayout) rootView,
                    dialCustomBgView, dialCustomChooseBtn, dialCustomImg, dialCustomInstallLayout,
                    dialCustomInstallPro, dialCustomInstallTxt, dialCustomLayoutLine,
                    dialCustomUpImg, dialSendShelterView);
        }
        // The resource name of the failed id makes the exception point to the layout entry that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
