/*
 * Binds the sport_module_ecg_guide_ecg layout, a LinearLayout root with a title, an image and a
 * body text, to typed fields. bind looks up guide_ecg_text, guide_image_view and guide_item_title
 * in that order and stores them together with the cast root. The inflate overloads inflate the
 * layout and call bind, so callers either get all three views or a NullPointerException naming the
 * first missing one.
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

public final class SportModuleEcgGuideEcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideEcgText;

  @NonNull
  public final ImageView guideImageView;

  @NonNull
  public final TextView guideItemTitle;

  private SportModuleEcgGuideEcgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideEcgText, @NonNull ImageView guideImageView,
      @NonNull TextView guideItemTitle) {
    this.rootView = rootView;
    this.guideEcgText = guideEcgText;
    this.guideImageView = guideImageView;
    this.guideItemTitle = guideItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleEcgGuideEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the LayoutParams type for the inflated root. The root is added to parent
   * only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static SportModuleEcgGuideEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_ecg_guide_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleEcgGuideEcgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.guide_ecg_text;
      TextView guideEcgText = rootView.findViewById(id);
      if (guideEcgText == null) {
        break missingId;
      }

      id = R.id.guide_image_view;
      ImageView guideImageView = rootView.findViewById(id);
      if (guideImageView == null) {
        break missingId;
      }

      id = R.id.guide_item_title;
      TextView guideItemTitle = rootView.findViewById(id);
      if (guideItemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once the three
      // lookups have passed.
      return new SportModuleEcgGuideEcgBinding((LinearLayout) rootView, guideEcgText,
          guideImageView, guideItemTitle);
    }
    // id is turned into a name only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
