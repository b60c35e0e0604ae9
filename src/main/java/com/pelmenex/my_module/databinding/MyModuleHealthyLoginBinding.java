/*
 * Binds the my_module_healthy_login layout to typed fields through inflate or bind, in the same
 * way as the other bindings here. bind resolves each required child under a RelativeLayout root by
 * ID and throws a NullPointerException naming the first missing one. Otherwise it passes every
 * reference to the private constructor, which fixes them in final fields.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.ErrorTipTextView;

public final class MyModuleHealthyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View addrUnderline;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final ErrorTipTextView errorTipTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginImgDisclosePwd;

  @NonNull
  public final RelativeLayout loginMain;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWeichat;

  @NonNull
  public final TextView noAccountTv;

  @NonNull
  public final TextView privacyStatement;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final View pwdUnderline;

  @NonNull
  public final TextView toSignUpBtn;

  @NonNull
  public final TextView tvUseDirectly;

  @NonNull
  public final TextView useStatement;

  @NonNull
  public final TextView welcome;

  /**
   * Only bind calls this, after null-checking every view. The parameters are positional and must
   * match the argument order in bind's call.
   */
  private MyModuleHealthyLoginBinding(@NonNull RelativeLayout rootView, @NonNull View addrUnderline,
      @NonNull EditText emailEdt, @NonNull RelativeLayout emailRl,
      @NonNull ErrorTipTextView errorTipTv, @NonNull TextView forgetPwdTv,
      @NonNull TextView loginBtn, @NonNull ImageView loginImgDisclosePwd,
      @NonNull RelativeLayout loginMain, @NonNull ImageView loginQq, @NonNull ImageView loginWeichat,
      @NonNull TextView noAccountTv, @NonNull TextView privacyStatement, @NonNull EditText pwdEdt,
      @NonNull RelativeLayout pwdRl, @NonNull View pwdUnderline, @NonNull TextView toSignUpBtn,
      @NonNull TextView tvUseDirectly, @NonNull TextView useStatement, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.addrUnderline = addrUnderline;
    this.emailEdt = emailEdt;
    this.emailRl = emailRl;
    this.errorTipTv = errorTipTv;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.loginImgDisclosePwd = loginImgDisclosePwd;
    this.loginMain = loginMain;
    this.loginQq = loginQq;
    this.loginWeichat = loginWeichat;
    this.noAccountTv = noAccountTv;
    this.privacyStatement = privacyStatement;
    this.pwdEdt = pwdEdt;
    this.pwdRl = pwdRl;
    this.pwdUnderline = pwdUnderline;
    this.toSignUpBtn = toSignUpBtn;
    this.tvUseDirectly = tvUseDirectly;
    this.useStatement = useStatement;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment, so the root keeps only the layout params
   * declared in XML.
   */
  @NonNull
  public static MyModuleHealthyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails when addView is called. The view is
   * added before bind runs, so a later missing-ID failure leaves it attached.
   */
  @NonNull
  public static MyModuleHealthyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build LayoutParams that suit the container;
    // false keeps the inflater from attaching the view, and the explicit addView below does that
    // instead.
    View root = inflater.inflate(R.layout.my_module_healthy_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleHealthyLoginBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup updates id before searching, and a null result breaks straight to the throw,
    // skipping the constructor. If both email_edt and pwd_edt were absent, only email_edt would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.addr_underline;
      View addrUnderline = rootView.findViewById(id);
      if (addrUnderline == null) {
        break missingId;
      }

      id = R.id.email_edt;
      EditText emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.email_rl;
      RelativeLayout emailRl = rootView.findViewById(id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.error_tip_tv;
      ErrorTipTextView errorTipTv = rootView.findViewById(id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_img_disclose_pwd;
      ImageView loginImgDisclosePwd = rootView.findViewById(id);
      if (loginImgDisclosePwd == null) {
        break missingId;
      }

      // No null check: this is the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, but only if the views checked before it were all found.
      RelativeLayout loginMain = (RelativeLayout) rootView;

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_weichat;
      ImageView loginWeichat = rootView.findViewById(id);
      if (loginWeichat == null) {
        break missingId;
      }

      id = R.id.no_account_tv;
      TextView noAccountTv = rootView.findViewById(id);
      if (noAccountTv == null) {
        break missingId;
      }

      id = R.id.privacy_statement;
      TextView privacyStatement = rootView.findViewById(id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      EditText pwdEdt = rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      RelativeLayout pwdRl = rootView.findViewById(id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.pwd_underline;
      View pwdUnderline = rootView.findViewById(id);
      if (pwdUnderline == null) {
        break missingId;
      }

      id = R.id.to_sign_up_btn;
      TextView toSignUpBtn = rootView.findViewById(id);
      if (toSignUpBtn == null) {
        break missingId;
      }

      id = R.id.tv_use_directly;
      TextView tvUseDirectly = rootView.findViewById(id);
      if (tvUseDirectly == null) {
        break missingId;
      }

      id = R.id.use_statement;
      TextView useStatement = rootView.findViewById(id);
      if (useStatement == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to RelativeLayout matches the one used
      // for loginMain.
      return new MyModuleHealthyLoginBinding((RelativeLayout) rootView, addrUnderline, emailEdt,
          emailRl, errorTipTv, forgetPwdTv, loginBtn, loginImgDisclosePwd, loginMain, loginQq,
          loginWeichat, noAccountTv, privacyStatement, pwdEdt, pwdRl, pwdUnderline, toSignUpBtn,
          tvUseDirectly, useStatement, welcome);
    }
    // getResourceName gives a package:type/entry string, so the exception message points at the
    // missing layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
