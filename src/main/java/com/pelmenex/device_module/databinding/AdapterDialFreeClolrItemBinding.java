/*
 * Binds the dial-free colour item layout, a RelativeLayout root with two ImageViews found by id.
 * inflate creates the tree and calls bind. bind builds the binding once both lookups succeed, and
 * otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class AdapterDialFreeClolrItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialFreeColorImage;

  @NonNull
  public final ImageView dialFreeColorStrokeImage;

  private AdapterDialFreeClolrItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialFreeColorImage, @NonNull ImageView dialFreeColorStrokeImage) {
    this.rootView = rootView;
    this.dialFreeColorImage = dialFreeColorImage;
    this.dialFreeColorStrokeImage = dialFreeColorStrokeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialFreeClolrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialFreeClolrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_dial_free_clolr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialFreeClolrItemBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // When both images are missing, only dial_free_color_image appears in the error, because it
      // is checked first.
      id = R.id.dial_free_color_image;
      ImageView dialFreeColorImage = rootView.findViewById(id);
      if (dialFreeColorImage == null) {
        break missingId;
      }

      id = R.id.dial_free_color_stroke_image;
      ImageView dialFreeColorStrokeImage = rootView.findViewById(id);
      if (dialFreeColorStrokeImage == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new AdapterDialFreeClolrItemBinding((RelativeLayout) rootView, dialFreeColorImage,
          dialFreeColorStrokeImage);
    }
    // The resource name of id, which is the lookup that failed, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
