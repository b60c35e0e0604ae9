/*
 * Holds typed references to the root LinearLayout of the my_module_tabarbutton layout, its
 * TextView imageText and its ImageView imageView. inflate creates the tree, attaches it to a
 * parent only when asked, and calls bind. bind finds imageText first, then imageView, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class MyModuleTabarbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  private MyModuleTabarbuttonBinding(@NonNull LinearLayout rootView, @NonNull TextView imageText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageText = imageText;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTabarbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTabarbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be derived; addView below attaches the view and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_tabarbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTabarbuttonBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view; with both
    // views missing, only imageText is reported.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyModuleTabarbuttonBinding((LinearLayout) rootView, imageText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
