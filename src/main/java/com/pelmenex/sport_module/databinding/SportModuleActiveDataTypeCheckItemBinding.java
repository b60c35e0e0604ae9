/*
 * Binds the data type check item layout, whose root is a CheckbleItemContainer, to typed
 * references for its icon and label. Inflating goes through bind, which checks both children in
 * order and throws on the first one absent, naming its resource; bind can also wrap a view
 * inflated elsewhere.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.checkbar.CheckbleItemContainer;

public final class SportModuleActiveDataTypeCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckbleItemContainer rootView;

  @NonNull
  public final ImageView dataTypeImg;

  @NonNull
  public final TextView dataTypeText;

  private SportModuleActiveDataTypeCheckItemBinding(@NonNull CheckbleItemContainer rootView,
      @NonNull ImageView dataTypeImg, @NonNull TextView dataTypeText) {
    this.rootView = rootView;
    this.dataTypeImg = dataTypeImg;
    this.dataTypeText = dataTypeText;
  }

  @Override
  @NonNull
  public CheckbleItemContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; only the check below adds it, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.sport_module_active_data_type_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.data_type_img;
      ImageView dataTypeImg = rootView.findViewById(id);
      if (dataTypeImg == null) {
        break missingId;
      }

      id = R.id.data_type_text;
      TextView dataTypeText = rootView.findViewById(id);
      if (dataTypeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // CheckbleItemContainer.
      return new SportModuleActiveDataTypeCheckItemBinding((CheckbleItemContainer) rootView,
          dataTypeImg, dataTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
