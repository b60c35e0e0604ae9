/*
 * Gives typed access to the views of the activity_ecg_guide layout: a ViewPager and a
 * SlideVpIndicator under a ConstraintLayout root. Both inflate overloads end in bind, which can
 * also be called on an already inflated root. bind looks up each child by id and throws at the
 * first one that is missing, so a returned binding holds no null view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.lib_common.views.SlideVpIndicator;
import com.pelmenex.sport_module.R;

public final class ActivityEcgGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ViewPager ecgGuideVp;

  @NonNull
  public final SlideVpIndicator ecgIndicator;

  private ActivityEcgGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ViewPager ecgGuideVp,
      @NonNull SlideVpIndicator ecgIndicator) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ecgGuideVp = ecgGuideVp;
    this.ecgIndicator = ecgIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent, while a non-null parent still shapes its LayoutParams; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ecg_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgGuideBinding bind(@NonNull View rootView) {
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ecg_guide_vp;
      ViewPager ecgGuideVp = rootView.findViewById(id);
      if (ecgGuideVp == null) {
        break missingId;
      }

      id = R.id.ecg_indicator;
      SlideVpIndicator ecgIndicator = rootView.findViewById(id);
      if (ecgIndicator == null) {
        break missingId;
      }

      return new ActivityEcgGuideBinding((ConstraintLayout) rootView, clRoot, ecgGuideVp,
          ecgIndicator);
    }
    // Reached only by a break, when id holds the id whose lookup returned null; getResourceName
    // turns it into a readable name ending in id/ecg_guide_vp or id/ecg_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
