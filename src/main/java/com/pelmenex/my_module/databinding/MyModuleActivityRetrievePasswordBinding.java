/*
 * Binds the password reset layout, whose RelativeLayout root holds a MyEditTex for the new
 * password and an okBtn TextView. bind looks up those two children by ID and reuses the root as
 * validatePhoneEmailLayout, so that field and getRoot refer to one object.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTex;

/**
 * 找回密码界面
 */
public final class MyModuleActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTex newPwdEdt;

  @NonNull
  public final TextView okBtn;

  /**
   * Not looked up by ID; bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout validatePhoneEmailLayout;

  private MyModuleActivityRetrievePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTex newPwdEdt, @NonNull TextView okBtn,
      @NonNull RelativeLayout validatePhoneEmailLayout) {
    this.rootView = rootView;
    this.newPwdEdt = newPwdEdt;
    this.okBtn = okBtn;
    this.validatePhoneEmailLayout = validatePhoneEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters, because the false flag defers attaching.
    View root = inflater.inflate(R.layout.my_module_activity_retrieve_password, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.new_pwd_edt;
      MyEditTex newPwdEdt = rootView.findViewById(id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so no ID is recorded; a root of another type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout validatePhoneEmailLayout = (RelativeLayout) rootView;

      return new MyModuleActivityRetrievePasswordBinding((RelativeLayout) rootView, newPwdEdt,
          okBtn, validatePhoneEmailLayout);
    }
    // Only the two ID lookups above can lead here, so the name is one of those two IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
