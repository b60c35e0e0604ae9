/*
 * Binds the height dialog layout: a LinearLayout root with a HeightPickerView, cancel and OK
 * buttons and a title text. inflate builds the tree and passes its root to bind. bind checks the
 * picker, cancel button, OK button and title in that order and constructs the object only when all
 * four exist.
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
import com.pelmenex.my_module.widget.HeightPickerView;

public final class MyModuleViewHeightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeightPickerView anythingPecker;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewHeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HeightPickerView anythingPecker, @NonNull Button cancelBtn, @NonNull Button okBtn,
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
  public static MyModuleViewHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done by addView, which throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_height_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewHeightDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first failed lookup ends the search with id on that view; e.g. if anything_pecker is
    // missing, no button is searched and the message names anything_pecker.
    missingId: {
      id = R.id.anything_pecker;
      HeightPickerView anythingPecker = rootView.findViewById(id);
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MyModuleViewHeightDialogBinding((LinearLayout) rootView, anythingPecker,
          cancelBtn, okBtn, pickerTitleTv);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
