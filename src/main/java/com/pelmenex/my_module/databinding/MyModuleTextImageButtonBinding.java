/*
 * Inflates or wraps the my_module_text_image_button layout and exposes its LinearLayout root with
 * the TextView imageText and the ImageView imageView. bind checks the TextView first, then the
 * ImageView, and builds the binding only when both exist; inflate just creates the view and defers
 * to bind.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTextImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  private MyModuleTextImageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageText = imageText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTextImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTextImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value as the layout's own root,
    // which bind needs for its cast, even when attaching.
    View root = inflater.inflate(R.layout.my_module_text_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTextImageButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The TextView is searched first, so if both ids are missing the exception names imageText.
      id = R.id.imageText;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Both locals are non-null here; the root cast throws ClassCastException if the view is not
      // a LinearLayout.
      return new MyModuleTextImageButtonBinding((LinearLayout) rootView, imageText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
