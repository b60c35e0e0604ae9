/*
 * Exposes four TextViews from the sport_module_activity_light_sleep layout under a
 * ConstraintLayout root. The inflate overloads build the tree and then call bind. bind looks the
 * TextViews up one by one and stops at the first absent id. A complete layout yields an instance
 * whose fields stay fixed for its lifetime.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityLightSleepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The two text and two title fields are separate views, each required to exist under its own id.
   */
  public final TextView lightSleepText1;

  public final TextView lightSleepText2;

  public final TextView lightSleepTitle1;

  public final TextView lightSleepTitle2;

  private SportModuleActivityLightSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightSleepText1, @NonNull TextView lightSleepText2,
      @NonNull TextView lightSleepTitle1, @NonNull TextView lightSleepTitle2) {
    this.rootView = rootView;
    this.lightSleepText1 = lightSleepText1;
    this.lightSleepText2 = lightSleepText2;
    this.lightSleepTitle1 = lightSleepTitle1;
    this.lightSleepTitle2 = lightSleepTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityLightSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityLightSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; addView below is the only place the
    // root is attached.
    View root = inflater.inflate(R.layout.sport_module_activity_light_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityLightSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run as text1, text2, title1, title2. If both text2 and title1 are missing, only
    // text2 is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.light_sleep_text1;
      TextView lightSleepText1 = rootView.findViewById(id);
      if (lightSleepText1 == null) {
        break missingId;
      }

      id = R.id.light_sleep_text2;
      TextView lightSleepText2 = rootView.findViewById(id);
      if (lightSleepText2 == null) {
        break missingId;
      }

      id = R.id.light_sleep_title1;
      TextView lightSleepTitle1 = rootView.findViewById(id);
      if (lightSleepTitle1 == null) {
        break missingId;
      }

      id = R.id.light_sleep_title2;
      TextView lightSleepTitle2 = rootView.findViewById(id);
      if (lightSleepTitle2 == null) {
        break missingId;
      }

      // All four TextViews were found by this point; the cast to ConstraintLayout is the last
      // check that can fail.
      return new SportModuleActivityLightSleepBinding((ConstraintLayout) rootView, lightSleepText1,
          lightSleepText2, lightSleepTitle1, lightSleepTitle2);
    }
    // For example, with light_sleep_title2 missing the message ends in
    // "<package>:id/light_sleep_title2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
