/*
 * Gives typed access to the four TextViews of the sport_module_activity_clear_sleep layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds each view
 * by id in field order and returns a filled instance, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class SportModuleActivityClearSleepBinding implements ViewBinding {
  /**
   * Cast from bind's argument only after all four lookups succeed; another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearSleepText1;

  @NonNull
  public final TextView clearSleepText2;

  @NonNull
  public final TextView clearSleepTitle1;

  @NonNull
  public final TextView clearSleepTitle2;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private SportModuleActivityClearSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearSleepText1, @NonNull TextView clearSleepText2,
      @NonNull TextView clearSleepTitle1, @NonNull TextView clearSleepTitle2) {
    this.rootView = rootView;
    this.clearSleepText1 = clearSleepText1;
    this.clearSleepText2 = clearSleepText2;
    this.clearSleepTitle1 = clearSleepTitle1;
    this.clearSleepTitle2 = clearSleepTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static SportModuleActivityClearSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment during inflation is always off, so the returned root is the layout's own top view.
   * addView attaches it afterwards if requested, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static SportModuleActivityClearSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_clear_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityClearSleepBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the missing view's id. If
    // clear_sleep_text1 and clear_sleep_title2 were both absent, only clear_sleep_text1 is
    // reported.
    int id;
    missingId: {
      id = R.id.clear_sleep_text1;
      TextView clearSleepText1 = rootView.findViewById(id);
      if (clearSleepText1 == null) {
        break missingId;
      }

      id = R.id.clear_sleep_text2;
      TextView clearSleepText2 = rootView.findViewById(id);
      if (clearSleepText2 == null) {
        break missingId;
      }

      id = R.id.clear_sleep_title1;
      TextView clearSleepTitle1 = rootView.findViewById(id);
      if (clearSleepTitle1 == null) {
        break missingId;
      }

      id = R.id.clear_sleep_title2;
      TextView clearSleepTitle2 = rootView.findViewById(id);
      if (clearSleepTitle2 == null) {
        break missingId;
      }

      return new SportModuleActivityClearSleepBinding((ConstraintLayout) rootView, clearSleepText1,
          clearSleepText2, clearSleepTitle1, clearSleepTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
