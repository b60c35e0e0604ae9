/*
 * Binds the sport select bar item layout, a RelativeLayout root that holds one ImageView with id
 * sport_img. inflate builds the view tree and hands it to bind. bind finds the image and stores it
 * with the root, or throws a NullPointerException that names the missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSportSelectBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sportImg;

  private SportModuleSportSelectBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sportImg) {
    this.rootView = rootView;
    this.sportImg = sportImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params. The view is
    // added to parent afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_sport_select_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sport_img;
      ImageView sportImg = rootView.findViewById(id);
      if (sportImg == null) {
        break missingId;
      }

      return new SportModuleSportSelectBarItemBinding((RelativeLayout) rootView, sportImg);
    }
    // getResourceName gives the full "package:type/entry" name, so the message reads like "Missing
    // required view with ID: package:id/sport_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
