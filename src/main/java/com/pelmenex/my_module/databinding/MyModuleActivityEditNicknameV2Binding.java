/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes its one required child,
 * a MyEditTextV2, as a final field. Both inflate overloads funnel into bind, which looks the child
 * up by id and throws a NullPointerException naming the missing resource instead of returning a
 * partial object.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleActivityEditNicknameV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextV2 edtNickname;

  private MyModuleActivityEditNicknameV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextV2 edtNickname) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityEditNicknameV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityEditNicknameV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params and attaching is done by hand below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.my_module_activity_edit_nickname_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityEditNicknameV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      MyEditTextV2 edtNickname = rootView.findViewById(id = R.id.edt_nickname);
      if (edtNickname == null) {
        break missingId;
      }

      return new MyModuleActivityEditNicknameV2Binding((ConstraintLayout) rootView, edtNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
