/*
 * Binds the tip text layout, a LinearLayout root holding a TextView error_tip, a LinearLayout
 * error_tip_layout and an ImageView tip_icon. inflate produces the tree, and bind finds the three
 * children in that order. bind builds the binding when all three exist; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleTipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTip;

  /**
   * errorTipLayout and the root are both LinearLayout, but only errorTipLayout is found by id. The
   * root is the view passed to bind.
   */
  @NonNull
  public final LinearLayout errorTipLayout;

  @NonNull
  public final ImageView tipIcon;

  private SportModuleTipTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTip, @NonNull LinearLayout errorTipLayout,
      @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.errorTipLayout = errorTipLayout;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Adding the view happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_tip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_tip;
      TextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      // Checked after error_tip, so a layout missing both error_tip and error_tip_layout reports
      // error_tip.
      id = R.id.error_tip_layout;
      LinearLayout errorTipLayout = rootView.findViewById(id);
      if (errorTipLayout == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SportModuleTipTextLayoutBinding((LinearLayout) rootView, errorTip, errorTipLayout,
          tipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
