/*
 * Binds the my_module_healthy_login_v2 layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate creates the tree and hands it to bind. bind finds each required descendant by
 * ID, breaks out on the first one that is null and throws a NullPointerException naming it; only
 * when every view is found does it build the binding. No field here refers to the root, which is
 * reached only through getRoot.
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
import com.pelmenex.my_module.widget.LoginAnimationView;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleHealthyLoginV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextV2 emailEdt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageLoginPrivacy;

  @NonNull
  public final LoginAnimationView loginBtn;

  @NonNull
  public final MyEditTextV2 pwdEdt;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final View view;

  /**
   * Only bind reaches this, with references it has already null-checked; the arguments are matched
   * by position.
   */
  private MyModuleHealthyLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextV2 emailEdt, @NonNull ImageView icon,
      @NonNull ImageView imageLoginPrivacy, @NonNull LoginAnimationView loginBtn,
      @NonNull MyEditTextV2 pwdEdt, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvSignUp, @NonNull View view) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.icon = icon;
    this.imageLoginPrivacy = imageLoginPrivacy;
    this.loginBtn = loginBtn;
    this.pwdEdt = pwdEdt;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSignUp = tvSignUp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets only its XML-declared layout params.
   */
  @NonNull
  public static MyModuleHealthyLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static MyModuleHealthyLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to shape the LayoutParams; attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.my_module_healthy_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleHealthyLoginV2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // The checks run in a fixed order and stop at the first null. Example: with tv_forget_pwd
    // absent, id holds R.id.tv_forget_pwd when the break fires, and that name appears in the
    // exception.
    missingId: {
      id = R.id.email_edt;
      MyEditTextV2 emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_login_privacy;
      ImageView imageLoginPrivacy = rootView.findViewById(id);
      if (imageLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LoginAnimationView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      MyEditTextV2 pwdEdt = rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_Privacy_Policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_Service_Agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is a
      // different type; this happens only after every lookup has succeeded.
      return new MyModuleHealthyLoginV2Binding((ConstraintLayout) rootView, emailEdt, icon,
          imageLoginPrivacy, loginBtn, pwdEdt, tvForgetPwd, tvPrivacyPolicy, tvServiceAgreement,
          tvSignUp, view);
    }
    // Converts the failing integer ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
