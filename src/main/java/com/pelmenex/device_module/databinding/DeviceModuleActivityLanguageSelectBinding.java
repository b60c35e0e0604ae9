/*
 * Binds the language selection screen. inflate builds its layout with a LinearLayout root, and
 * bind finds the single ListView, stored in the field bloodRecycler. If that view is absent, bind
 * throws a NullPointerException naming its ID instead of returning a binding.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bloodRecycler;

  private DeviceModuleActivityLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bloodRecycler) {
    this.rootView = rootView;
    this.bloodRecycler = bloodRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityLanguageSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityLanguageSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. A parent only contributes layout parameters, and addView does the
    // attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.blood_recycler;
      ListView bloodRecycler = rootView.findViewById(id);
      if (bloodRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with
      // ClassCastException.
      return new DeviceModuleActivityLanguageSelectBinding((LinearLayout) rootView, bloodRecycler);
    }
    // With only one lookup, this runs only when blood_recycler was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
