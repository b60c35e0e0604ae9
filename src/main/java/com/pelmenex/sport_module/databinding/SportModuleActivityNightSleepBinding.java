/*
 * Exposes four TextViews from the sport_module_activity_night_sleep layout under a
 * ConstraintLayout root. The inflate overloads build the tree and then call bind. bind finds each
 * required view by id and fails fast on the first one absent. Once constructed, the holder's
 * fields never change.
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

public final class SportModuleActivityNightSleepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Two text and two title views, each looked up separately and each required.
   */
  public final TextView nightSleepText1;

  public final TextView nightSleepText2;

  public final TextView nightSleepTitle1;

  public final TextView nightSleepTitle2;

  private SportModuleActivityNightSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nightSleepText1, @NonNull TextView nightSleepText2,
      @NonNull TextView nightSleepTitle1, @NonNull TextView nightSleepTitle2) {
    this.rootView = rootView;
    this.nightSleepText1 = nightSleepText1;
    this.nightSleepText2 = nightSleepText2;
    this.nightSleepTitle1 = nightSleepTitle1;
    this.nightSleepTitle2 = nightSleepTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityNightSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityNightSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the root's layout params; attaching happens below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_night_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityNightSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run as text1, text2, title1, title2. A missing text1 is reported even when the other
    // three are missing too, since the block exits at once.
    missingId: {
      id = R.id.night_sleep_text1;
      TextView nightSleepText1 = rootView.findViewById(id);
      if (nightSleepText1 == null) {
        break missingId;
      }

      id = R.id.night_sleep_text2;
      TextView nightSleepText2 = rootView.findViewById(id);
      if (nightSleepText2 == null) {
        break missingId;
      }

      id = R.id.night_sleep_title1;
      TextView nightSleepTitle1 = rootView.findViewById(id);
      if (nightSleepTitle1 == null) {
        break missingId;
      }

      id = R.id.night_sleep_title2;
      TextView nightSleepTitle2 = rootView.findViewById(id);
      if (nightSleepTitle2 == null) {
        break missingId;
      }

      // All four TextViews are non-null here; the cast to ConstraintLayout is the only remaining
      // way to fail.
      return new SportModuleActivityNightSleepBinding((ConstraintLayout) rootView, nightSleepText1,
          nightSleepText2, nightSleepTitle1, nightSleepTitle2);
    }
    // For example, with night_sleep_text2 missing the message ends in
    // "<package>:id/night_sleep_text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
