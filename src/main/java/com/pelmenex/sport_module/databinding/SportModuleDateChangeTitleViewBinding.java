/*
 * Binds the sport_module_date_change_title_view layout, whose root is a LinearLayout, to three
 * typed fields: an image, the root itself as monthLayout, and a text view. bind builds every
 * instance after it finds both children, and the inflate overloads pass it a freshly inflated
 * root, so each returned binding is fully populated.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDateChangeTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView monthImg;

  /**
   * Same object as the root, because bind casts rootView instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView title;

  private SportModuleDateChangeTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView monthImg, @NonNull LinearLayout monthLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.monthImg = monthImg;
    this.monthLayout = monthLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDateChangeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the layout root, not parent. parent is
   * still given so that its LayoutParams apply, and it must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static SportModuleDateChangeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_date_change_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDateChangeTitleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.month_img;
      ImageView monthImg = rootView.findViewById(id);
      if (monthImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after month_img has
      // already been found.
      LinearLayout monthLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SportModuleDateChangeTitleViewBinding((LinearLayout) rootView, monthImg,
          monthLayout, title);
    }
    // id is the ID whose lookup broke out of the block, either month_img or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
