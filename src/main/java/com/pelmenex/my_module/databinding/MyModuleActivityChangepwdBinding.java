/*
 * Binds the my_module_activity_changepwd layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads end in bind, which looks up three required children by id in order: two
 * EditTexts and an SAutoBgButton. It throws a NullPointerException naming the first one missing.
 * The public contentArea field is filled by a cast of the root, not by a lookup, so it is the same
 * view getRoot returns.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.SAutoBgButton;

public final class MyModuleActivityChangepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final SAutoBgButton resetPassword;

  private MyModuleActivityChangepwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentArea, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull SAutoBgButton resetPassword) {
    this.rootView = rootView;
    this.contentArea = contentArea;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; the addView below attaches the root only when asked, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.my_module_activity_changepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityChangepwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even if all three children exist. No missing-view error is reached
      // in that case.
      LinearLayout contentArea = (LinearLayout) rootView;

      // The order decides the report. With new_password present and old_password absent, id holds
      // R.id.old_password when the block is left, and reset_password is never searched.
      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.reset_password;
      SAutoBgButton resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      return new MyModuleActivityChangepwdBinding((LinearLayout) rootView, contentArea, newPassword,
          oldPassword, resetPassword);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
