/*
 * Binds a layout whose root is a RelativeLayout and exposes two TextViews and a
 * HorizontalProgressBar. inflate builds the tree from the layout and passes it to bind. bind looks
 * up the three children in order and either returns an instance holding all of them or throws,
 * naming the first one missing.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.HorizontalProgressBar;

public final class DeviceModuleDataImportBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dataAgain;

    @NonNull
    public final TextView dataJump;

    /**
     * HorizontalProgressBar is a view class from the module's common view package. It is found
     * like the built-in widgets, so the layout must declare that exact type, or a subclass, under
     * import_progressbar.
     */
    @NonNull
    public final HorizontalProgressBar importProgressbar;

    private DeviceModuleDataImportBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView dataAgain, @NonNull TextView dataJump,
                                          @NonNull HorizontalProgressBar importProgressbar) {
        this.rootView = rootView;
        this.dataAgain = dataAgain;
        this.dataJump = dataJump;
        this.importProgressbar = importProgressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceModuleDataImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceModuleDataImportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false gives the root correct layout params
        // without attaching it. Attaching is done only by the addView call below.
        View root = inflater.inflate(R.layout.device_module_data_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceModuleDataImportBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps straight to the exception, with id left at the failing
        // identifier.
        missingId: {
            id = R.id.data_again;
            TextView dataAgain = rootView.findViewById(id);
            if (dataAgain == null) {
                break missingId;
            }

            // Example: if data_again is found but data_jump is not, the exception names data_jump,
            // and import_progressbar is not checked.
            id = R.id.data_jump;
            TextView dataJump = rootView.findViewById(id);
            if (dataJump == null) {
                break missingId;
            }

            id = R.id.import_progressbar;
            HorizontalProgressBar importProgressbar = rootView.findViewById(id);
            if (importProgressbar == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout, matching the declared field type. Any
            // other root type throws ClassCastException.
            return new DeviceModuleDataImportBinding((RelativeLayout) rootView, dataAgain, dataJump,
                    importProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
