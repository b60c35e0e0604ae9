/*
 * Binds the gender dialog layout: a LinearLayout root with cancel and OK buttons, a
 * GenderPickerView and a title text. Both inflate paths end in bind. bind searches the four views
 * in the order cancel button, gender picker, OK button, title, and builds the object only when
 * every lookup succeeds.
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
import com.pelmenex.my_module.widget.GenderPickerView;

public final class MyModuleViewGenderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final GenderPickerView genderPicker;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewGenderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull GenderPickerView genderPicker, @NonNull Button okBtn,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.genderPicker = genderPicker;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the dialog content is inflated standalone and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; when attachToParent
    // is true the parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.my_module_view_gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the failed view; e.g. if
    // gender_picker is missing, the exception names it even if ok_btn and picker_title_tv are
    // present.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gender_picker;
      GenderPickerView genderPicker = rootView.findViewById(id);
      if (genderPicker == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MyModuleViewGenderDialogBinding((LinearLayout) rootView, cancelBtn, genderPicker,
          okBtn, pickerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
