/*
 * Binds the activity_bbsregister layout: a ConstraintLayout root with a Button, a CheckBox, two
 * ClearableEditText inputs, a plain EditText and a TextView. inflate builds the tree and delegates
 * to bind. bind checks the six IDs in turn and builds the holder only if all are present;
 * otherwise it throws NullPointerException with the missing view's resource name. The fields are
 * final, so a binding refers to the same views for its whole life.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.healthy.view.ClearableEditText;

public final class ActivityBbsregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbPwdShow;

  @NonNull
  public final ClearableEditText etEmail;

  /**
   * A plain EditText, unlike the two ClearableEditText inputs; a layout that swaps these types
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ClearableEditText etUsername;

  @NonNull
  public final TextView tvHasAccount;

  private ActivityBbsregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRegister, @NonNull CheckBox cbPwdShow,
      @NonNull ClearableEditText etEmail, @NonNull EditText etPwd,
      @NonNull ClearableEditText etUsername, @NonNull TextView tvHasAccount) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbPwdShow = cbPwdShow;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.tvHasAccount = tvHasAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached and the root element's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_bbsregister, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsregisterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups search the whole subtree under the root. If cb_pwd_show and et_pwd are both
      // absent, id stops at cb_pwd_show and only that name is reported.
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cb_pwd_show;
      CheckBox cbPwdShow = rootView.findViewById(id);
      if (cbPwdShow == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearableEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearableEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_has_account;
      TextView tvHasAccount = rootView.findViewById(id);
      if (tvHasAccount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityBbsregisterBinding((ConstraintLayout) rootView, btRegister, cbPwdShow,
          etEmail, etPwd, etUsername, tvHasAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
