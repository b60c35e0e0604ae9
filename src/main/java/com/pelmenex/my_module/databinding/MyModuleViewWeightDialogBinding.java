/*
 * Gives typed access to the weight picker, title label and cancel and OK buttons of the weight
 * dialog layout. inflate builds the tree from R.layout.my_module_view_weight_dialog and calls
 * bind, which resolves four ids in order and fails on the first one it cannot find.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WeightPickerView;

public final class MyModuleViewWeightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.anything_pecker and typed as WeightPickerView, so the view under that id must
   * be of that type or a subclass.
   */
  @NonNull
  public final WeightPickerView anythingPecker;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewWeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WeightPickerView anythingPecker, @NonNull Button cancelBtn, @NonNull Button okBtn,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.anythingPecker = anythingPecker;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_view_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightDialogBinding bind(@NonNull View rootView) {
    int id;
    // anything_pecker is looked up first, so if it is missing the error names it even when later
    // ids are missing too.
    missingId: {
      id = R.id.anything_pecker;
      WeightPickerView anythingPecker = rootView.findViewById(id);
      if (anythingPecker == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        break missingId;
      }

      return new MyModuleViewWeightDialogBinding((LinearLayout) rootView, anythingPecker, cancelBtn,
          okBtn, pickerTitleTv);
    }
    // The numeric id is turned into its resource name only here, after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
