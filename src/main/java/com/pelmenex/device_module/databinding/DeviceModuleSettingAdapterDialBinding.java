/*
 * Binds a list entry whose ConstraintLayout root holds an ImageView, two TextViews and a nested
 * RecyclerView. Both inflate overloads pass the inflated root to bind. bind checks the four
 * children in a fixed order and stops at the first one that is absent. The public fields are
 * final, so a returned binding keeps pointing at the views bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleSettingAdapterDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRighticon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  private DeviceModuleSettingAdapterDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRighticon, @NonNull RecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRighticon = ivRighticon;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleSettingAdapterDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleSettingAdapterDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_setting_adapter_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleSettingAdapterDialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order iv_righticon, recyclerView, tv_all, tv_name, and id is overwritten
    // before each one. If only tv_all is absent, the block breaks with id equal to R.id.tv_all,
    // the exception names that view, and tv_name is never searched.
    missingId: {
      id = R.id.iv_righticon;
      ImageView ivRighticon = rootView.findViewById(id);
      if (ivRighticon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DeviceModuleSettingAdapterDialBinding((ConstraintLayout) rootView, ivRighticon,
          recyclerView, tvAll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
