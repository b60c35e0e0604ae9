/*
 * Gives typed access to the title label, the DatetimePickerView and the cancel and OK buttons of
 * the picker dialog layout. inflate builds the tree from R.layout.my_module_view_picker_dialog and
 * calls bind. bind resolves four ids in order and, on the first missing one, throws with that id's
 * resource name.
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
import com.pelmenex.my_module.widget.DatetimePickerView;

/**
 * Instances are only made by bind, since the constructor is private, so each one has passed every
 * lookup.
 */
public final class MyModuleViewPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  /**
   * 选择器
   */
  @NonNull
  public final DatetimePickerView picker;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button okBtn, @NonNull DatetimePickerView picker,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.picker = picker;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflation here; the root is attached below, after inflation,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the id that failed, for example R.id.picker when the layout has no such
    // view, and the error path below turns it into a name.
    missingId: {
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

      id = R.id.picker;
      DatetimePickerView picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MyModuleViewPickerDialogBinding((LinearLayout) rootView, cancelBtn, okBtn, picker,
          pickerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
