/*
 * Holds direct references to the date text and value view of the gallery item layout, so callers
 * skip repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds each child by id and builds the instance; bind also works on a view inflated
 * elsewhere.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleActiveCaculateGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView dateItemTxt;

  @NonNull
  public final View valueItem;

  private SportModuleActiveCaculateGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView dateItemTxt, @NonNull View valueItem) {
    this.rootView = rootView;
    this.dateItemTxt = dateItemTxt;
    this.valueItem = valueItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater make layout params that fit that parent
    // without adding the view. The view is added below only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.sport_module_active_caculate_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_item_txt;
      MyTextView dateItemTxt = rootView.findViewById(id);
      if (dateItemTxt == null) {
        break missingId;
      }

      id = R.id.value_item;
      View valueItem = rootView.findViewById(id);
      if (valueItem == null) {
        break missingId;
      }

      return new SportModuleActiveCaculateGalleryItemBinding((LinearLayout) rootView, dateItemTxt,
          valueItem);
    }
    // id still holds the failed lookup; for example, it is value_item when the date text was found
    // but the value view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
