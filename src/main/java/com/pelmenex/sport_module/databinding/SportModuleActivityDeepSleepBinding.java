/*
 * Gives typed access to the four TextViews of the sport_module_activity_deep_sleep layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds each view
 * by id and returns a filled instance, or throws a NullPointerException naming the first id not
 * found.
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

public final class SportModuleActivityDeepSleepBinding implements ViewBinding {
  /**
   * Cast from bind's argument after all lookups succeed; another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deepSleepText1;

  @NonNull
  public final TextView deepSleepText2;

  @NonNull
  public final TextView deepSleepTitle1;

  @NonNull
  public final TextView deepSleepTitle2;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private SportModuleActivityDeepSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deepSleepText1, @NonNull TextView deepSleepText2,
      @NonNull TextView deepSleepTitle1, @NonNull TextView deepSleepTitle2) {
    this.rootView = rootView;
    this.deepSleepText1 = deepSleepText1;
    this.deepSleepText2 = deepSleepText2;
    this.deepSleepTitle1 = deepSleepTitle1;
    this.deepSleepTitle2 = deepSleepTitle2;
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
  public static SportModuleActivityDeepSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation, so the return is this layout's own top view.
   * addView attaches it when asked, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static SportModuleActivityDeepSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_deep_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityDeepSleepBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the failing view. Checks run text1, text2,
    // title1, title2, so a missing deep_sleep_title1 is reported only if both text views were
    // found.
    int id;
    missingId: {
      id = R.id.deep_sleep_text1;
      TextView deepSleepText1 = rootView.findViewById(id);
      if (deepSleepText1 == null) {
        break missingId;
      }

      id = R.id.deep_sleep_text2;
      TextView deepSleepText2 = rootView.findViewById(id);
      if (deepSleepText2 == null) {
        break missingId;
      }

      id = R.id.deep_sleep_title1;
      TextView deepSleepTitle1 = rootView.findViewById(id);
      if (deepSleepTitle1 == null) {
        break missingId;
      }

      id = R.id.deep_sleep_title2;
      TextView deepSleepTitle2 = rootView.findViewById(id);
      if (deepSleepTitle2 == null) {
        break missingId;
      }

      return new SportModuleActivityDeepSleepBinding((ConstraintLayout) rootView, deepSleepText1,
          deepSleepText2, deepSleepTitle1, deepSleepTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
