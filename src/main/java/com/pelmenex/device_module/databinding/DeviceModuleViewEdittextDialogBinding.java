/*
 * Binds the device_module_view_edittext_dialog layout, a LinearLayout with a cancel button, a save
 * button and a text field. inflate passes the new tree to bind. bind looks up the three ids in
 * order and throws a NullPointerException naming the first one missing, and it builds the holder
 * only when all three are present.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

@SuppressWarnings("all")
public final class DeviceModuleViewEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Found by id name_edt and typed as EditText, so a view of another class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText nameEdt;

  private DeviceModuleViewEdittextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText nameEdt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.nameEdt = nameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_view_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewEdittextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the checks is cancel, save, then name field; when more than one id is
      // missing, the first of these is the one reported.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeviceModuleViewEdittextDialogBinding((LinearLayout) rootView, btnCancel, btnSave,
          nameEdt);
    }
    // id still holds the failed lookup's value; for example, a missing btn_save after btn_cancel
    // was found yields that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
