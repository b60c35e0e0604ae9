/*
 * Binds a layout with description, title and settings-button text views to final fields. The
 * inflate overloads feed the layout root into bind. bind finds each view by ID in order and throws
 * on the first one missing, so a returned binding never has a null field.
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

public final class MyModuleAppbackgroundTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView btnAppSetting;

  private MyModuleAppbackgroundTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDes, @NonNull TextView appTitle, @NonNull TextView btnAppSetting) {
    this.rootView = rootView;
    this.appDes = appDes;
    this.appTitle = appTitle;
    this.btnAppSetting = btnAppSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleAppbackgroundTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleAppbackgroundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView is used instead, so bind receives the layout
    // root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.my_module_appbackground_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleAppbackgroundTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_des;
      TextView appDes = rootView.findViewById(id);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // This is the last lookup, so if btn_app_setting is the only ID absent, id still holds it
      // when the block is left and it is the one reported.
      id = R.id.btn_app_setting;
      TextView btnAppSetting = rootView.findViewById(id);
      if (btnAppSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every lookup has passed.
      return new MyModuleAppbackgroundTextBinding((ConstraintLayout) rootView, appDes, appTitle,
          btnAppSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
