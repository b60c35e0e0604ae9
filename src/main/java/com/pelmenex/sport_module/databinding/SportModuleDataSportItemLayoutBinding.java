/*
 * Binds the sport_module_data_sport_item_layout layout, whose root is a LinearLayout holding one
 * looked-up ImageView. inflate builds the tree and calls bind. bind resolves dataSportItemImage
 * and returns a binding whose dataSportItemLayout is the root itself, or throws with that image
 * id's resource name if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDataSportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataSportItemImage;

  /**
   * Same object as rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout dataSportItemLayout;

  private SportModuleDataSportItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataSportItemImage, @NonNull LinearLayout dataSportItemLayout) {
    this.rootView = rootView;
    this.dataSportItemImage = dataSportItemImage;
    this.dataSportItemLayout = dataSportItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDataSportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDataSportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_sport_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDataSportItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dataSportItemImage;
      ImageView dataSportItemImage = rootView.findViewById(id);
      if (dataSportItemImage == null) {
        break missingId;
      }

      // Unlike the other bindings here, this cast is to LinearLayout. Besides the image lookup, it
      // is the only step in bind that can fail, throwing ClassCastException for a root of another
      // type.
      LinearLayout dataSportItemLayout = (LinearLayout) rootView;

      return new SportModuleDataSportItemLayoutBinding((LinearLayout) rootView, dataSportItemImage,
          dataSportItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
