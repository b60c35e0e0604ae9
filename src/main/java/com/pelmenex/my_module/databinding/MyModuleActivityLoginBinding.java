/*
 * Binds the views of the my_module_activity_login layout, which has a RelativeLayout root, to
 * typed final fields. inflate creates the view tree and passes its root to bind. bind looks up
 * fifteen children by id in a fixed order and constructs the binding only if all of them are
 * found; otherwise it throws and names the first absent id. loginMain is not looked up: it is the
 * root itself, so it and getRoot() refer to the same object.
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

public final class MyModuleActivityLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to RelativeLayout, so any other root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind keeps the lookup result without a cast, and a view of any class
   * under this id is accepted.
   */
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

  /**
   * Same object as rootView. bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout loginMain;

  @NonNull
  public final TextView noAccountTv;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final View pwdUnderline;

  @NonNull
  public final TextView testLogin;

  @NonNull
  public final TextView toSignUpBtn;

  @NonNull
  public final TextView welcome;

  private MyModuleActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull View addrUnderline, @NonNull EditText emailEdt, @NonNull RelativeLayout emailRl,
      @NonNull ErrorTipTextView errorTipTv, @NonNull TextView forgetPwdTv,
      @NonNull TextView loginBtn, @NonNull ImageView loginImgDisclosePwd,
      @NonNull RelativeLayout loginMain, @NonNull TextView noAccountTv,
      @NonNull TextView privacyBtn, @NonNull EditText pwdEdt, @NonNull RelativeLayout pwdRl,
      @NonNull View pwdUnderline, @NonNull TextView testLogin, @NonNull TextView toSignUpBtn,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.addrUnderline = addrUnderline;
    this.emailEdt = emailEdt;
    this.emailRl = emailRl;
    this.errorTipTv = errorTipTv;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.loginImgDisclosePwd = loginImgDisclosePwd;
    this.loginMain = loginMain;
    this.noAccountTv = noAccountTv;
    this.privacyBtn = privacyBtn;
    this.pwdEdt = pwdEdt;
    this.pwdRl = pwdRl;
    this.pwdUnderline = pwdUnderline;
    this.testLogin = testLogin;
    this.toSignUpBtn = toSignUpBtn;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which is the
    // view bind needs. The parent, if present, still provides layout params.
    View root = inflater.inflate(R.layout.my_module_activity_login, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addr_underline;
      // No cast is made here, so only an absent id can stop this step. The cast lookups below can
      // also throw ClassCastException when the id belongs to a view of another class.
      View addrUnderline = rootView.findViewById(id);
      if (addrUnderline == null) {
        break missingId;
      }

      id = R.id.email_edt;
      EditText emailEdt = (EditText) rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.email_rl;
      RelativeLayout emailRl = (RelativeLayout) rootView.findViewById(id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.error_tip_tv;
      ErrorTipTextView errorTipTv = (ErrorTipTextView) rootView.findViewById(id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = (TextView) rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_img_disclose_pwd;
      ImageView loginImgDisclosePwd = (ImageView) rootView.findViewById(id);
      if (loginImgDisclosePwd == null) {
        break missingId;
      }

      // The root becomes loginMain without findViewById, so no id check is made for it and it can
      // never be the reported missing view. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout loginMain = (RelativeLayout) rootView;

      id = R.id.no_account_tv;
      TextView noAccountTv = (TextView) rootView.findViewById(id);
      if (noAccountTv == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      TextView privacyBtn = (TextView) rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      EditText pwdEdt = (EditText) rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      RelativeLayout pwdRl = (RelativeLayout) rootView.findViewById(id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.pwd_underline;
      View pwdUnderline = rootView.findViewById(id);
      if (pwdUnderline == null) {
        break missingId;
      }

      id = R.id.test_login;
      TextView testLogin = (TextView) rootView.findViewById(id);
      if (testLogin == null) {
        break missingId;
      }

      id = R.id.to_sign_up_btn;
      TextView toSignUpBtn = (TextView) rootView.findViewById(id);
      if (toSignUpBtn == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = (TextView) rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // The first and ninth arguments are the same root view, so rootView and loginMain end up
      // identical.
      return new MyModuleActivityLoginBinding((RelativeLayout) rootView, addrUnderline, emailEdt,
          emailRl, errorTipTv, forgetPwdTv, loginBtn, loginImgDisclosePwd, loginMain, noAccountTv,
          privacyBtn, pwdEdt, pwdRl, pwdUnderline, testLogin, toSignUpBtn, welcome);
    }
    // Example: if error_tip_tv is absent while the three lookups before it succeed, id still holds
    // R.id.error_tip_tv. The exception message ends with its resource name, such as
    // package:id/error_tip_tv, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
