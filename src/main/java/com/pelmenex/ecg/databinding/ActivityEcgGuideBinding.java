/*
 * Wraps a layout whose root is a LinearLayout into one object that holds a ViewPager and a
 * SlideVpIndicator. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * the two children and throws if either is absent, so every instance it returns has both fields
 * set.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.ecg.R;
import com.pelmenex.lib_common.views.SlideVpIndicator;

public final class ActivityEcgGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ecgGuideVp;

  @NonNull
  public final SlideVpIndicator ecgIndicator;

  private ActivityEcgGuideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager ecgGuideVp,
      @NonNull SlideVpIndicator ecgIndicator) {
    this.rootView = rootView;
    this.ecgGuideVp = ecgGuideVp;
    this.ecgIndicator = ecgIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the parent's type shapes the root's
    // layout params, and the add step stays explicit below. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ecg_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the first view
    // that is absent. If the ViewPager is missing, the message names ecg_guide_vp even when the
    // indicator is also missing.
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

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new ActivityEcgGuideBinding((LinearLayout) rootView, ecgGuideVp, ecgIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
