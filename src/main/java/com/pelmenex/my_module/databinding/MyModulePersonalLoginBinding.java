/*
 * Holds typed references to the root ConstraintLayout of the my_module_personal_login layout and
 * to its single TextView personalSignUp. inflate creates the tree, adds it to a parent only when
 * asked, and calls bind. bind fails with a NullPointerException naming the id when that TextView
 * is absent.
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

public final class MyModulePersonalLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView personalSignUp;

  private MyModulePersonalLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView personalSignUp) {
    this.rootView = rootView;
    this.personalSignUp = personalSignUp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModulePersonalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModulePersonalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_personal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModulePersonalLoginBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With one required view the block has a single exit, so id always equals R.id.personalSignUp
    // when the throw below is reached.
    missingId: {
      id = R.id.personalSignUp;
      TextView personalSignUp = rootView.findViewById(id);
      if (personalSignUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MyModulePersonalLoginBinding((ConstraintLayout) rootView, personalSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
