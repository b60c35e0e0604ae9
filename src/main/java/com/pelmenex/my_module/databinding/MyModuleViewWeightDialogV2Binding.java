/*
 * Gives typed access to the seek bar and the unit and value labels of the weight dialog v2 layout.
 * inflate builds the tree from R.layout.my_module_view_weight_dialog_v2 and calls bind, which
 * resolves three ids and throws on the first missing one.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.MySeekBar;
import com.pelmenex.my_module.R;

public final class MyModuleViewWeightDialogV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MySeekBar, so the view under seek_bar must be of that type or a subclass.
   */
  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private MyModuleViewWeightDialogV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MySeekBar seekBar, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewWeightDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_weight_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightDialogV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and after a break it holds the failed one, for example
    // tv_value when only that view is missing.
    missingId: {
      id = R.id.seek_bar;
      MySeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout.
      return new MyModuleViewWeightDialogV2Binding((ConstraintLayout) rootView, seekBar, tvUnit,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
