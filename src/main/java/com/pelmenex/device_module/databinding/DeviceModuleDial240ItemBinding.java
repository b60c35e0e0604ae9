/*
 * Binds a dial item layout with nine required children and exposes them as fields: a
 * RelativeLayout, three ImageViews, three TextViews and two views typed only as View. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id in declaration order
 * and either builds the instance or throws a NullPointerException naming the first id not found.
 * The returned object holds direct references, so later changes through the fields act on the live
 * views.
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

public final class DeviceModuleDial240ItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout dialInstallLayout;

    /**
     * Typed as plain View, so any widget type under dial_install_pro binds here. Callers can use
     * only View methods on it without a cast.
     */
    @NonNull
    public final View dialInstallPro;

    @NonNull
    public final TextView dialInstallTxt;

    @NonNull
    public final ImageView dialItemImg;

    @NonNull
    public final ImageView dialItemImgIcon;

    @NonNull
    public final ImageView dialItemSetImg;

    @NonNull
    public final TextView dialItemTypeTitle;

    @NonNull
    public final TextView dialItemTypeTv;

    /**
     * Also typed as View. Its lookup is the last one, so it is reached only when the eight earlier
     * children exist.
     */
    @NonNull
    public final View reViewBg;

    private DeviceModuleDial240ItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RelativeLayout dialInstallLayout, @NonNull View dialInstallPro,
                                           @NonNull TextView dialInstallTxt, @NonNull ImageView dialItemImg,
                                           @NonNull ImageView dialItemImgIcon, @NonNull ImageView dialItemSetImg,
                                           @NonNull TextView dialItemTypeTitle, @NonNull TextView dialItemTypeTv, @NonNull View reViewBg) {
        this.rootView = rootView;
        this.dialInstallLayout = dialInstallLayout;
        this.dialInstallPro = dialInstallPro;
        this.dialInstallTxt = dialInstallTxt;
        this.dialItemImg = dialItemImg;
        this.dialItemImgIcon = dialItemImgIcon;
        this.dialItemSetImg = dialItemSetImg;
        this.dialItemTypeTitle = dialItemTypeTitle;
        this.dialItemTypeTv = dialItemTypeTv;
        this.reViewBg = reViewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleDial240ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleDial240ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The addView below attaches the root only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.device_module_dial_240_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleDial240ItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit point for nine lookups. On a break, id holds the
        // identifier that returned null.
        missingId: {
            id = R.id.dial_install_layout;
            RelativeLayout dialInstallLayout = rootView.findViewById(id);
            if (dialInstallLayout == null) {
                break missingId;
            }

            id = R.id.dial_install_pro;
            // Assigning to a View variable never causes a cast failure, unlike the typed lookups
            // around it. A missing id still returns null and breaks.
            View dialInstallPro = rootView.findViewById(id);
            if (dialInstallPro == null) {
                break missingId;
            }

            id = R.id.dial_install_txt;
            TextView dialInstallTxt = rootView.findViewById(id);
            if (dialInstallTxt == null) {
                break missingId;
            }

            // Example: with dial_install_layout, dial_install_pro and dial_install_txt present but
            // dial_item_img absent, the break leaves id as R.id.dial_item_img, and the exception
            // names it.
            id = R.id.dial_item_img;
            ImageView dialItemImg = rootView.findViewById(id);
            if (dialItemImg == null) {
                break missingId;
            }

            id = R.id.dial_item_img_icon;
            ImageView dialItemImgIcon = rootView.findViewById(id);
            if (dialItemImgIcon == null) {
                break missingId;
            }

            id = R.id.dial_item_set_img;
            ImageView dialItemSetImg = rootView.findViewById(id);
            if (dialItemSetImg == null) {
                break missingId;
            }

            id = R.id.dial_item_type_title;
            TextView dialItemTypeTitle = rootView.findViewById(id);
            if (dialItemTypeTitle == null) {
                break missingId;
            }

            id = R.id.dial_item_type_tv;
            TextView dialItemTypeTv = rootView.findViewById(id);
            if (dialItemTypeTv == null) {
                break missingId;
            }

            id = R.id.re_view_bg;
            View reViewBg = rootView.findViewById(id);
            if (reViewBg == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Several neighbours share
            // a type, such as the three ImageViews, so a swap would compile and silently bind the
            // wrong views.
            return new DeviceModuleDial240ItemBinding((ConstraintLayout) rootView, dialInstallLayout,
                    dialInstallPro, dialInstallTxt, dialItemImg, dialItemImgIcon, dialItemSetImg,
                    dialItemTypeTitle, dialItemTypeTv, reViewBg);
        }
        // getResourceName gives the readable resource name of the failed id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
