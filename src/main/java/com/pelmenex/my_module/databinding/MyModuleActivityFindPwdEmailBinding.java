/*
 * Binds a layout with a RelativeLayout root to a MyEditTex field and a TextView, and also exposes
 * the root itself under a second name. Inflation goes through bind, which resolves children by id
 * and throws a NullPointerException naming the first absent one.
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

public final class MyModuleActivityFindPwdEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTex emailEdt;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final RelativeLayout findPwdEmailLayout;

  @NonNull
  public final TextView okBtn;

  private MyModuleActivityFindPwdEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTex emailEdt, @NonNull RelativeLayout findPwdEmailLayout,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.findPwdEmailLayout = findPwdEmailLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params at this step; attaching happens afterwards
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_find_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      MyEditTex emailEdt = rootView.findViewById(id = R.id.email_edt);
      if (emailEdt == null) {
        break missingId;
      }

      // No findViewById or null check is needed because the root view plays this role; if rootView
      // is not a RelativeLayout this cast throws ClassCastException before okBtn is looked up.
      RelativeLayout findPwdEmailLayout = (RelativeLayout) rootView;

      TextView okBtn = rootView.findViewById(id = R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      return new MyModuleActivityFindPwdEmailBinding((RelativeLayout) rootView, emailEdt,
          findPwdEmailLayout, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
