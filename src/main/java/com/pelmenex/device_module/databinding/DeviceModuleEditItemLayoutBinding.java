/*
 * Typed binding for the device_module_edit_item_layout layout: a RelativeLayout root with an
 * ImageView imag and an EditText titleEdit. inflate builds the tree and calls bind. bind checks
 * both ids and throws a NullPointerException carrying the missing view's resource name if either
 * is absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleEditItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final EditText titleEdit;

  private DeviceModuleEditItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imag, @NonNull EditText titleEdit) {
    this.rootView = rootView;
    this.imag = imag;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. When attachToParent is true the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device_module_edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleEditItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imag is looked up first, so if both views are missing the error names imag.
    missingId: {
      id = R.id.imag;
      ImageView imag = rootView.findViewById(id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must be given a RelativeLayout root.
      return new DeviceModuleEditItemLayoutBinding((RelativeLayout) rootView, imag, titleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
