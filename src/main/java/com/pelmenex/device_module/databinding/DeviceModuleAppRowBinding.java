/*
 * Binds the device_module_app_row layout: a LinearLayout root with the ImageViews apkLogo,
 * chooseImg and menuDevicer and the TextView apkName. Besides these four children looked up by id,
 * the root itself is exposed a second time as menuLayoutMain. bind fills all fields or throws, and
 * inflate only creates the view tree first.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleAppRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apkLogo;

  @NonNull
  public final TextView apkName;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView menuDevicer;

  /**
   * Holds the same object as rootView, so getRoot() and menuLayoutMain refer to one view.
   */
  @NonNull
  public final LinearLayout menuLayoutMain;

  private DeviceModuleAppRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView apkLogo,
      @NonNull TextView apkName, @NonNull ImageView chooseImg, @NonNull ImageView menuDevicer,
      @NonNull LinearLayout menuLayoutMain) {
    this.rootView = rootView;
    this.apkLogo = apkLogo;
    this.apkName = apkName;
    this.chooseImg = chooseImg;
    this.menuDevicer = menuDevicer;
    this.menuLayoutMain = menuLayoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleAppRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleAppRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the returned view is the row root. A true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.device_module_app_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleAppRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first one to return null decides which id the
      // exception names.
      id = R.id.apk_logo;
      ImageView apkLogo = rootView.findViewById(id);
      if (apkLogo == null) {
        break missingId;
      }

      id = R.id.apk_name;
      TextView apkName = rootView.findViewById(id);
      if (apkName == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = rootView.findViewById(id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.menu_devicer;
      ImageView menuDevicer = rootView.findViewById(id);
      if (menuDevicer == null) {
        break missingId;
      }

      // The root layout itself is the menu layout.
      LinearLayout menuLayoutMain = (LinearLayout) rootView;

      // Both uses of rootView as a LinearLayout need the root to be one. menuLayoutMain gets no
      // findViewById or null check because it is the very root bind was given.
      return new DeviceModuleAppRowBinding((LinearLayout) rootView, apkLogo, apkName, chooseImg,
          menuDevicer, menuLayoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
