/*
 * Binds a layout with eleven required child views and exposes them as final fields: two
 * ConstraintLayout containers, a ProgressBar, six TextViews and two ImageViews. inflate builds the
 * tree and passes the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. On success it passes the root and all
 * children to the private constructor, so every field of a returned instance refers to a real
 * view.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleCtpUpgradeMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctpCanNotUpgrade;

    @NonNull
    public final ConstraintLayout ctpCanUpgrade;

    @NonNull
    public final ProgressBar ctpProgress;

    @NonNull
    public final TextView ctpStatusBtn;

    @NonNull
    public final ImageView ctpStatusImg;

    @NonNull
    public final TextView ctpStatusTxt;

    @NonNull
    public final TextView ctpTextView;

    @NonNull
    public final TextView ctpTipContentText;

    @NonNull
    public final TextView ctpTipTitleText;

    @NonNull
    public final TextView ctpTypeStatusTxt;

    @NonNull
    public final ImageView ctpUploadImg;

    /**
     * Parameter order here must match the argument order in bind. Many arguments share the type
     * TextView, so a swap would still compile but would bind the wrong view to a field.
     */
    private DeviceModuleCtpUpgradeMainBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout ctpCanNotUpgrade, @NonNull ConstraintLayout ctpCanUpgrade,
                                              @NonNull ProgressBar ctpProgress, @NonNull TextView ctpStatusBtn, @NonNull ImageView ctpStatusImg,
                                              @NonNull TextView ctpStatusTxt, @NonNull TextView ctpTextView, @NonNull TextView ctpTipContentText,
                                              @NonNull TextView ctpTipTitleText, @NonNull TextView ctpTypeStatusTxt,
                                              @NonNull ImageView ctpUploadImg) {
        this.rootView = rootView;
        this.ctpCanNotUpgrade = ctpCanNotUpgrade;
        this.ctpCanUpgrade = ctpCanUpgrade;
        this.ctpProgress = ctpProgress;
        this.ctpStatusBtn = ctpStatusBtn;
        this.ctpStatusImg = ctpStatusImg;
        this.ctpStatusTxt = ctpStatusTxt;
        this.ctpTextView = ctpTextView;
        this.ctpTipContentText = ctpTipContentText;
        this.ctpTipTitleText = ctpTipTitleText;
        this.ctpTypeStatusTxt = ctpTypeStatusTxt;
        this.ctpUploadImg = ctpUploadImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleCtpUpgradeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleCtpUpgradeMainBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, and attaching is left to the
        // explicit addView. With attachToParent true and a null parent, the addView call throws.
        View root = inflater.inflate(R.layout.device_module_ctp_upgrade_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleCtpUpgradeMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for all eleven lookups. A break skips the
        // constructor, and id keeps the identifier of the lookup that failed.
        missingId: {
            // findViewById returns a type inferred from the local variable. If the view under an
            // id has an incompatible type, the assignment throws ClassCastException instead of
            // returning null.
            id = R.id.ctp_can_not_upgrade;
            ConstraintLayout ctpCanNotUpgrade = rootView.findViewById(id);
            if (ctpCanNotUpgrade == null) {
                break missingId;
            }

            id = R.id.ctp_can_upgrade;
            ConstraintLayout ctpCanUpgrade = rootView.findViewById(id);
            if (ctpCanUpgrade == null) {
                break missingId;
            }

            // Example: if both container layouts are found but ctp_progress is missing, id holds
            // R.id.ctp_progress at the break, and the exception names ctp_progress. The later
            // eight ids are never looked up.
            id = R.id.ctp_progress;
            ProgressBar ctpProgress = rootView.findViewById(id);
            if (ctpProgress == null) {
                break missingId;
            }

            id = R.id.ctp_status_btn;
            TextView ctpStatusBtn = rootView.findViewById(id);
            if (ctpStatusBtn == null) {
                break missingId;
            }

            id = R.id.ctp_status_img;
            ImageView ctpStatusImg = rootView.findViewById(id);
            if (ctpStatusImg == null) {
                break missingId;
            }

            id = R.id.ctp_status_txt;
            TextView ctpStatusTxt = rootView.findViewById(id);
            if (ctpStatusTxt == null) {
                break missingId;
            }

            id = R.id.ctp_text_view;
            TextView ctpTextView = rootView.findViewById(id);
            if (ctpTextView == null) {
                break missingId;
            }

            id = R.id.ctp_tip_content_text;
            TextView ctpTipContentText = rootView.findViewById(id);
            if (ctpTipContentText == null) {
                break missingId;
            }

            id = R.id.ctp_tip_title_text;
            TextView ctpTipTitleText = rootView.findViewById(id);
            if (ctpTipTitleText == null) {
                break missingId;
            }

            id = R.id.ctp_type_status_txt;
            TextView ctpTypeStatusTxt = rootView.findViewById(id);
            if (ctpTypeStatusTxt == null) {
                break missingId;
            }

            id = R.id.ctp_upload_img;
            ImageView ctpUploadImg = rootView.findViewById(id);
            if (ctpUploadImg == null) {
                break missingId;
            }

            // Runs only after all eleven lookups return non-null. The root itself is cast, so a
            // non-ConstraintLayout root throws ClassCastException here.
            return new DeviceModuleCtpUpgradeMainBinding((ConstraintLayout) rootView,
                    ctpCanNotUpgrade, ctpCanUpgrade, ctpProgress, ctpStatusBtn, ctpStatusImg,
                    ctpStatusTxt, ctpTextView, ctpTipContentText, ctpTipTitleText, ctpTypeStatusTxt,
                    ctpUploadImg);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
