/*
 * Connects the guide screen's layout to typed fields. inflate builds the view tree from its layout
 * resource and hands the root to bind. bind looks up a pager, an indicator and two text views by
 * ID and stores them with the root. The root must be a ConstraintLayout, since bind casts it and
 * also exposes it as clRoot. The lookups stop at the first absent view and throw a
 * NullPointerException naming that ID, so a binding exists only when every field refers to a found
 * view.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.device_module.R;
import com.pelmenex.lib_common.views.SlideVpIndicator;

public final class DeviceModuleActivityGuideAcitvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final SlideVpIndicator indicator;

  @NonNull
  public final TextView pageContent;

  @NonNull
  public final TextView pageTitle;

  private DeviceModuleActivityGuideAcitvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ViewPager guideVp,
      @NonNull SlideVpIndicator indicator, @NonNull TextView pageContent,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideVp = guideVp;
    this.indicator = indicator;
    this.pageContent = pageContent;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityGuideAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityGuideAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout parameters, and the
    // step below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.device_module_activity_guide_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityGuideAcitvityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // clRoot is the root itself, cast rather than looked up, so clRoot and getRoot() return the
      // same object. A root of another type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guide_vp;
      ViewPager guideVp = rootView.findViewById(id);
      if (guideVp == null) {
        break missingId;
      }

      id = R.id.indicator;
      SlideVpIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.page_content;
      TextView pageContent = rootView.findViewById(id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      return new DeviceModuleActivityGuideAcitvityBinding((ConstraintLayout) rootView, clRoot,
          guideVp, indicator, pageContent, pageTitle);
    }
    // id still holds the ID of the lookup that failed. For example, if indicator is absent, the
    // message ends with the resource name of R.id.indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
