/*
 * Wraps a layout holding a description, a title and a settings text view in an object with typed
 * fields. Inflating hands the layout root to bind. bind resolves the three views by ID and either
 * returns a binding with all of them present or throws naming the first one it could not find.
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

public final class MyModuleAppBackgroundTextV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView cbAppSetting;

  private MyModuleAppBackgroundTextV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDes, @NonNull TextView appTitle, @NonNull TextView cbAppSetting) {
    this.rootView = rootView;
    this.appDes = appDes;
    this.appTitle = appTitle;
    this.cbAppSetting = cbAppSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleAppBackgroundTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleAppBackgroundTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // so that the returned view is always the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.my_module_app_background_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleAppBackgroundTextV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are absent: app_des is checked
      // first, then app_title, then cb_app_setting.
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

      id = R.id.cb_app_setting;
      TextView cbAppSetting = rootView.findViewById(id);
      if (cbAppSetting == null) {
        break missingId;
      }

      // Reaching this point means all three lookups succeeded. The only remaining failure is the
      // cast, which needs a ConstraintLayout at the top of the layout.
      return new MyModuleAppBackgroundTextV2Binding((ConstraintLayout) rootView, appDes, appTitle,
          cbAppSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
