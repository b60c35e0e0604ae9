/*
 * Binds the my_module_activity_change_pwd_v2 layout, whose root is a ConstraintLayout, to typed
 * fields. It exposes two MyEditTextV2 fields and two TextViews. Both inflate overloads end in
 * bind, which looks up the four children by id in order and throws a NullPointerException naming
 * the first one missing. The private constructor then stores each reference, and getRoot returns
 * the cast root.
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

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleActivityChangePwdV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextV2 edtNewPassword;

  @NonNull
  public final MyEditTextV2 edtOldPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  /**
   * Private; bind is the only caller and has checked each view for null first.
   */
  private MyModuleActivityChangePwdV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextV2 edtNewPassword, @NonNull MyEditTextV2 edtOldPassword,
      @NonNull TextView tvNewPassword, @NonNull TextView tvOldPassword) {
    this.rootView = rootView;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityChangePwdV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityChangePwdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and the root is added to the parent by the addView
    // below only on request; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_change_pwd_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityChangePwdV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // The new-password field is looked up before the old one, so if both are missing the error
      // names edt_new_password.
      id = R.id.edt_new_password;
      MyEditTextV2 edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      MyEditTextV2 edtOldPassword = rootView.findViewById(id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = rootView.findViewById(id);
      if (tvOldPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all four
      // children were found.
      return new MyModuleActivityChangePwdV2Binding((ConstraintLayout) rootView, edtNewPassword,
          edtOldPassword, tvNewPassword, tvOldPassword);
    }
    // id still holds the lookup that failed, and getResourceName maps it to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
