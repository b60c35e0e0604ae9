/*
 * Wraps a layout whose RelativeLayout root contains one ImageView and one TextView. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind requires both
 * children, so a returned instance always has both fields set, and it can be built afresh for each
 * inflated copy of the layout.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgStandardGuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityEcgStandardGuideItemImage;

  @NonNull
  public final TextView activityEcgStandardGuideItemText;

  private ActivityEcgStandardGuideItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityEcgStandardGuideItemImage,
      @NonNull TextView activityEcgStandardGuideItemText) {
    this.rootView = rootView;
    this.activityEcgStandardGuideItemImage = activityEcgStandardGuideItemImage;
    this.activityEcgStandardGuideItemText = activityEcgStandardGuideItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgStandardGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgStandardGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type decide the root's layout
    // params. This matters when the root is later added to a container.
    View root = inflater.inflate(R.layout.activity_ecg_standard_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgStandardGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was absent. If
    // the image is absent, the text view is never looked up and the message names only the image
    // id.
    missingId: {
      id = R.id.activity_ecg_standard_guide_item_image;
      ImageView activityEcgStandardGuideItemImage = rootView.findViewById(id);
      if (activityEcgStandardGuideItemImage == null) {
        break missingId;
      }

      id = R.id.activity_ecg_standard_guide_item_text;
      TextView activityEcgStandardGuideItemText = rootView.findViewById(id);
      if (activityEcgStandardGuideItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout. A view passed in
      // from another layout with matching child ids would still fail here.
      return new ActivityEcgStandardGuideItemBinding((RelativeLayout) rootView,
          activityEcgStandardGuideItemImage, activityEcgStandardGuideItemText);
    }
    // The id resolves to a name of the form package:id/activity_ecg_standard_guide_item_text. That
    // name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
