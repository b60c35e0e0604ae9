/*
 * Gives typed access to the save button and the name edit field of the nickname dialog layout.
 * inflate builds the tree from R.layout.my_module_view_nickname_dialog and calls bind, which
 * resolves both ids and throws if either is absent.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleViewNicknameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText nameEdt;

  private MyModuleViewNicknameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText nameEdt) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nameEdt = nameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_view_nickname_dialog, parent, false);
    // Attaching happens here rather than in the inflater, and requires parent to be non-null when
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding bind(@NonNull View rootView) {
    int id;
    // If btn_save is missing, id still holds its id at the break and name_edt is never looked up;
    // the message then names btn_save.
    missingId: {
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

      // Needs the root itself to be a LinearLayout for the cast.
      return new MyModuleViewNicknameDialogBinding((LinearLayout) rootView, btnSave, nameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
