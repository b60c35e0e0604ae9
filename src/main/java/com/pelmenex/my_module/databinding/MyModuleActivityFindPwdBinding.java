/*
 * Binds a layout with a LinearLayout root to its two TextImageButton children, held as final
 * fields. Callers inflate through either inflate overload or hand an existing view to bind; every
 * path ends in bind, which either returns a fully populated object or throws.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.TextImageButton;

public final class MyModuleActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageButton findPwdEmail;

  @NonNull
  public final TextImageButton findPwdPhone;

  private MyModuleActivityFindPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageButton findPwdEmail, @NonNull TextImageButton findPwdPhone) {
    this.rootView = rootView;
    this.findPwdEmail = findPwdEmail;
    this.findPwdPhone = findPwdPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent lend layout params; the manual addView below
    // does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in field order and each null check exits at once, so if both ids are absent
      // the error names find_pwd_email, the first one tried.
      TextImageButton findPwdEmail = rootView.findViewById(id = R.id.find_pwd_email);
      if (findPwdEmail == null) {
        break missingId;
      }

      TextImageButton findPwdPhone = rootView.findViewById(id = R.id.find_pwd_phone);
      if (findPwdPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new MyModuleActivityFindPwdBinding((LinearLayout) rootView, findPwdEmail, findPwdPhone
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
