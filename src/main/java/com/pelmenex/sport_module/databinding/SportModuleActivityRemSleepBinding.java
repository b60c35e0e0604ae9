/*
 * Wraps the sport_module_activity_rem_sleep layout, a ConstraintLayout holding four TextViews, in
 * a binding object. Both inflate overloads end in bind, which resolves the four ids in a fixed
 * order. It either returns a holder whose fields are all non-null or throws, and the holder keeps
 * the same view references for its lifetime.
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

public final class SportModuleActivityRemSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remSleepText1;

  @NonNull
  public final TextView remSleepText2;

  @NonNull
  public final TextView remSleepTitle1;

  @NonNull
  public final TextView remSleepTitle2;

  private SportModuleActivityRemSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView remSleepText1, @NonNull TextView remSleepText2,
      @NonNull TextView remSleepTitle1, @NonNull TextView remSleepTitle2) {
    this.rootView = rootView;
    this.remSleepText1 = remSleepText1;
    this.remSleepText2 = remSleepText2;
    this.remSleepTitle1 = remSleepTitle1;
    this.remSleepTitle2 = remSleepTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityRemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityRemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it is a separate step so that the
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.sport_module_activity_rem_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityRemSleepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump straight to the error path, and id still holds the
    // last id tried, so only the first missing view is named. For example, with rem_sleep_text1
    // present and rem_sleep_text2 absent, rem_sleep_text2 is reported even if the titles are
    // missing too.
    missingId: {
      id = R.id.rem_sleep_text1;
      TextView remSleepText1 = rootView.findViewById(id);
      if (remSleepText1 == null) {
        break missingId;
      }

      id = R.id.rem_sleep_text2;
      TextView remSleepText2 = rootView.findViewById(id);
      if (remSleepText2 == null) {
        break missingId;
      }

      id = R.id.rem_sleep_title1;
      TextView remSleepTitle1 = rootView.findViewById(id);
      if (remSleepTitle1 == null) {
        break missingId;
      }

      id = R.id.rem_sleep_title2;
      TextView remSleepTitle2 = rootView.findViewById(id);
      if (remSleepTitle2 == null) {
        break missingId;
      }

      return new SportModuleActivityRemSleepBinding((ConstraintLayout) rootView, remSleepText1,
          remSleepText2, remSleepTitle1, remSleepTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
