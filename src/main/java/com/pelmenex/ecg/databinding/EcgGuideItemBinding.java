/*
 * Binds ecg_guide_item, a LinearLayout with a describe TextView, a guide TextView and an
 * ImageView. The inflate overloads create the tree and hand it to bind. bind resolves the three
 * children in order and either returns a binding with all of them or throws, naming the first id
 * not found.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class EcgGuideItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecgGuideItemDescribe;

  @NonNull
  public final TextView ecgGuideItemGuide;

  @NonNull
  public final ImageView ecgGuideItemImage;

  private EcgGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ecgGuideItemDescribe, @NonNull TextView ecgGuideItemGuide,
      @NonNull ImageView ecgGuideItemImage) {
    this.rootView = rootView;
    this.ecgGuideItemDescribe = ecgGuideItemDescribe;
    this.ecgGuideItemGuide = ecgGuideItemGuide;
    this.ecgGuideItemImage = ecgGuideItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params only. Attaching is done by addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ecg_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgGuideItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If only ecg_guide_item_image is missing, both TextViews are found first and id is left at
    // R.id.ecg_guide_item_image, which getResourceName then turns into the message text.
    missingId: {
      id = R.id.ecg_guide_item_describe;
      TextView ecgGuideItemDescribe = rootView.findViewById(id);
      if (ecgGuideItemDescribe == null) {
        break missingId;
      }

      id = R.id.ecg_guide_item_guide;
      TextView ecgGuideItemGuide = rootView.findViewById(id);
      if (ecgGuideItemGuide == null) {
        break missingId;
      }

      id = R.id.ecg_guide_item_image;
      ImageView ecgGuideItemImage = rootView.findViewById(id);
      if (ecgGuideItemImage == null) {
        break missingId;
      }

      return new EcgGuideItemBinding((LinearLayout) rootView, ecgGuideItemDescribe,
          ecgGuideItemGuide, ecgGuideItemImage);
    }
    // If the id is not known to the root's resources, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
