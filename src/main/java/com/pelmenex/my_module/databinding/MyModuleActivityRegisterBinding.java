/*
 * Binds the registration layout: two MyEditTex inputs, a tip TextView and a sign-up TextView under
 * a LinearLayout root. bind looks up four children by ID and stops with a NullPointerException at
 * the first missing one. It fills registerMain with the root itself instead of a lookup, so that
 * field and getRoot return the same object.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTex;

/**
 * 注册界面
 */
public final class MyModuleActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 邮箱输入
   */
  @NonNull
  public final MyEditTex emailEdt;

  /**
   * password
   */
  @NonNull
  public final MyEditTex pwdEdt;

  /**
   * 邮箱输入提示
   */
  @NonNull
  public final TextView registerEmailInputTip;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout registerMain;

  /**
   * 注册按钮
   */
  @NonNull
  public final TextView signUpBtn;

  private MyModuleActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditTex emailEdt, @NonNull MyEditTex pwdEdt,
      @NonNull TextView registerEmailInputTip, @NonNull LinearLayout registerMain,
      @NonNull TextView signUpBtn) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.pwdEdt = pwdEdt;
    this.registerEmailInputTip = registerEmailInputTip;
    this.registerMain = registerMain;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.my_module_activity_register, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id records the ID being searched, so a break lets the shared code below report it.
    missingId: {
      id = R.id.email_edt;
      MyEditTex emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      MyEditTex pwdEdt = rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.register_email_input_tip;
      TextView registerEmailInputTip = rootView.findViewById(id);
      if (registerEmailInputTip == null) {
        break missingId;
      }

      // There is no ID lookup here: the root is cast and reused, so this step never breaks out. A
      // root that is not a LinearLayout fails with ClassCastException before sign_up_btn is
      // searched.
      LinearLayout registerMain = (LinearLayout) rootView;

      id = R.id.sign_up_btn;
      TextView signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The first and fifth arguments are the same view.
      return new MyModuleActivityRegisterBinding((LinearLayout) rootView, emailEdt, pwdEdt,
          registerEmailInputTip, registerMain, signUpBtn);
    }
    // Names the first absent ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
