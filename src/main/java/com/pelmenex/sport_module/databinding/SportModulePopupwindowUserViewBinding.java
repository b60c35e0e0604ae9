/*
 * Binds the sport_module_popupwindow_user_view layout: a ScrollView root containing the
 * LinearLayout llUsers. inflate builds the layout and delegates to bind, which resolves the single
 * ID. It returns the binding, or throws naming ll_users if that view is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModulePopupwindowUserViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llUsers;

  private SportModulePopupwindowUserViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llUsers) {
    this.rootView = rootView;
    this.llUsers = llUsers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the ScrollView root is returned. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_popupwindow_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_users;
      LinearLayout llUsers = (LinearLayout) rootView.findViewById(id);
      if (llUsers == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. llUsers is whichever view carries ll_users in
      // the tree.
      return new SportModulePopupwindowUserViewBinding((ScrollView) rootView, llUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
