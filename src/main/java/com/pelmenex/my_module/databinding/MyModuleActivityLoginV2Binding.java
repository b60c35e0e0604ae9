/*
 * Binds the views of the my_module_activity_login_v2 layout, which has a ConstraintLayout root, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind fills the fields
 * through id lookups in a fixed order and throws for the first absent id. The root appears twice:
 * as the private rootView_ that getRoot returns and as the public rootView field, and bind sets
 * both to the same object.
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
import com.pelmenex.my_module.widget.LoginAnimationView;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyEditTextV2 edtEmail;

  @NonNull
  public final MyEditTextV2 edtPassword;

  @NonNull
  public final LoginAnimationView loginAnim;

  /**
   * Not looked up by id. bind fills it with the root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvUseDirectly;

  @NonNull
  public final TextView tvWelcome;

  private MyModuleActivityLoginV2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull MyEditTextV2 edtEmail, @NonNull MyEditTextV2 edtPassword,
      @NonNull LoginAnimationView loginAnim, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbout, @NonNull TextView tvForgetPwd, @NonNull TextView tvSignUp,
      @NonNull TextView tvUseDirectly, @NonNull TextView tvWelcome) {
    this.rootView_ = rootView_;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.loginAnim = loginAnim;
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSignUp = tvSignUp;
    this.tvUseDirectly = tvUseDirectly;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MyModuleActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root and not the parent, so bind receives the view
    // it searches from. A non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.my_module_activity_login_v2, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLoginV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edt_email;
      MyEditTextV2 edtEmail = (MyEditTextV2) rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      MyEditTextV2 edtPassword = (MyEditTextV2) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.login_anim;
      LoginAnimationView loginAnim = (LoginAnimationView) rootView.findViewById(id);
      if (loginAnim == null) {
        break missingId;
      }

      // Taken from the root without an id check, so it can never be the reported missing view. A
      // root that is not a ConstraintLayout throws ClassCastException here, before tv_about is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = (TextView) rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_use_directly;
      TextView tvUseDirectly = (TextView) rootView.findViewById(id);
      if (tvUseDirectly == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = (TextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, cast in two places, so rootView_ and
      // rootView always match.
      return new MyModuleActivityLoginV2Binding((ConstraintLayout) rootView, edtEmail, edtPassword,
          loginAnim, rootLayout, tvAbout, tvForgetPwd, tvSignUp, tvUseDirectly, tvWelcome);
    }
    // Example: if edt_email through tv_forget_pwd are found but tv_sign_up is absent, id holds
    // R.id.tv_sign_up. The message ends with a name such as package:id/tv_sign_up, and
    // tv_use_directly and tv_welcome are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
