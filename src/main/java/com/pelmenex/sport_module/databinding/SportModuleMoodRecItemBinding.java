/*
 * Wraps one row of the sport_module_mood_rec_item layout, exposing its icon ImageView and two
 * TextViews as final fields. A row comes either from inflate, which builds the layout and hands it
 * to bind, or from bind on a view that is already inflated. bind fails with a NullPointerException
 * naming the first ID it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleMoodRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final TextView tvMoodStatus;

  @NonNull
  public final TextView tvMoodTime;

  private SportModuleMoodRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoodIcon, @NonNull TextView tvMoodStatus, @NonNull TextView tvMoodTime) {
    this.rootView = rootView;
    this.ivMoodIcon = ivMoodIcon;
    this.tvMoodStatus = tvMoodStatus;
    this.tvMoodTime = tvMoodTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleMoodRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleMoodRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it. The addView below runs only on request and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.sport_module_mood_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleMoodRecItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mood_icon;
      ImageView ivMoodIcon = (ImageView) rootView.findViewById(id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.tv_mood_status;
      TextView tvMoodStatus = (TextView) rootView.findViewById(id);
      if (tvMoodStatus == null) {
        break missingId;
      }

      id = R.id.tv_mood_time;
      TextView tvMoodTime = (TextView) rootView.findViewById(id);
      if (tvMoodTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the row's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown.
      return new SportModuleMoodRecItemBinding((ConstraintLayout) rootView, ivMoodIcon,
          tvMoodStatus, tvMoodTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
