/*
 * Binds a layout with a ConstraintLayout root to five required children: a MyEditTextV2, two
 * ImageViews and two TextViews. The no-parent inflate delegates to the three-argument one, which
 * inflates, optionally attaches and hands the root to bind. bind resolves every child before
 * constructing, so a returned object never holds a null field; the first absent id ends the search
 * with a NullPointerException naming it.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleActivityGetBackPwdV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextV2 edtEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTimer;

  private MyModuleActivityGetBackPwdV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextV2 edtEmail, @NonNull ImageView ivBack, @NonNull ImageView ivRegister,
      @NonNull TextView tvRegister, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.ivBack = ivBack;
    this.ivRegister = ivRegister;
    this.tvRegister = tvRegister;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityGetBackPwdV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root keeps default layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityGetBackPwdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the branch below attaches instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_get_back_pwd_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityGetBackPwdV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Checks go in the order the constructor takes its arguments; for example, if iv_back and
      // tv_timer are both missing, id holds iv_back when the block exits and that name is
      // reported.
      MyEditTextV2 edtEmail = rootView.findViewById(id = R.id.edt_email);
      if (edtEmail == null) {
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(id = R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      ImageView ivRegister = rootView.findViewById(id = R.id.iv_register);
      if (ivRegister == null) {
        break missingId;
      }

      TextView tvRegister = rootView.findViewById(id = R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      TextView tvTimer = rootView.findViewById(id = R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      return new MyModuleActivityGetBackPwdV2Binding((ConstraintLayout) rootView, edtEmail, ivBack,
          ivRegister, tvRegister, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
