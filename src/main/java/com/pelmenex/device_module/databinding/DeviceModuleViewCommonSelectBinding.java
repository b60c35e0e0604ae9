/*
 * Binds the device_module_view_common_select layout, a ConstraintLayout with three texts, an
 * underline and two images, into a holder of final fields. inflate passes the new tree to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks the six ids in a fixed order. It
 * throws a NullPointerException for the first one missing, so no holder is built with any field
 * unset.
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

@SuppressWarnings("all")
public final class DeviceModuleViewCommonSelectBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to this type, so the root element of the
   * layout has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonInputTv;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView commonUnit;

  @NonNull
  public final View itemUnderline;

  @NonNull
  public final ImageView leftImag;

  @NonNull
  public final ImageView rightImag;

  private DeviceModuleViewCommonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonInputTv, @NonNull TextView commonTitleTv, @NonNull TextView commonUnit,
      @NonNull View itemUnderline, @NonNull ImageView leftImag, @NonNull ImageView rightImag) {
    this.rootView = rootView;
    this.commonInputTv = commonInputTv;
    this.commonTitleTv = commonTitleTv;
    this.commonUnit = commonUnit;
    this.itemUnderline = itemUnderline;
    this.leftImag = leftImag;
    this.rightImag = rightImag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to form layout params here; attachment, when requested, is done by
    // addView on the next lines.
    View root = inflater.inflate(R.layout.device_module_view_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.common_input_tv;
      TextView commonInputTv = rootView.findViewById(id);
      if (commonInputTv == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = rootView.findViewById(id);
      if (commonTitleTv == null) {
        break missingId;
      }

      id = R.id.common_unit;
      TextView commonUnit = rootView.findViewById(id);
      if (commonUnit == null) {
        break missingId;
      }

      id = R.id.item_underline;
      View itemUnderline = rootView.findViewById(id);
      if (itemUnderline == null) {
        break missingId;
      }

      id = R.id.left_imag;
      ImageView leftImag = rootView.findViewById(id);
      if (leftImag == null) {
        break missingId;
      }

      // right_imag is the same id name that the switch item layout uses. This does not clash,
      // because the search covers only the tree under this rootView.
      id = R.id.right_imag;
      ImageView rightImag = rootView.findViewById(id);
      if (rightImag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root of another class throws
      // ClassCastException in this cast.
      return new DeviceModuleViewCommonSelectBinding((ConstraintLayout) rootView, commonInputTv,
          commonTitleTv, commonUnit, itemUnderline, leftImag, rightImag);
    }
    // Example: if common_input_tv and common_title_tv are found but common_unit is not, the
    // message names common_unit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
