/*
 * Binds the sport_module_data_sleep_view layout, exposing hour and minute value texts with their
 * unit labels, a no-data text, a time text, the title text and image, and the root layout. inflate
 * builds the tree and passes it to bind. bind checks eight ids in order and takes the root itself
 * as mainSleepLayout. It builds the instance only when all eight are found; otherwise it throws
 * naming the first missing id.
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
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleDataSleepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView mainSleepHourTxt;

  @NonNull
  public final TextView mainSleepHourUnitTxt;

  /**
   * Same object as rootView; bind assigns it from the root with a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout mainSleepLayout;

  @NonNull
  public final MyTextView mainSleepMinTxt;

  @NonNull
  public final TextView mainSleepMinUnitTxt;

  @NonNull
  public final MyTextView mainSleepNoDataTxt;

  @NonNull
  public final TextView mainSleepTimeTxt;

  @NonNull
  public final ImageView mainSleepTitleImg;

  @NonNull
  public final TextView mainSleepTitleTxt;

  /**
   * Private, so every instance comes from bind with all nine exposed views non-null.
   */
  private SportModuleDataSleepViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView mainSleepHourTxt, @NonNull TextView mainSleepHourUnitTxt,
      @NonNull ConstraintLayout mainSleepLayout, @NonNull MyTextView mainSleepMinTxt,
      @NonNull TextView mainSleepMinUnitTxt, @NonNull MyTextView mainSleepNoDataTxt,
      @NonNull TextView mainSleepTimeTxt, @NonNull ImageView mainSleepTitleImg,
      @NonNull TextView mainSleepTitleTxt) {
    this.rootView = rootView;
    this.mainSleepHourTxt = mainSleepHourTxt;
    this.mainSleepHourUnitTxt = mainSleepHourUnitTxt;
    this.mainSleepLayout = mainSleepLayout;
    this.mainSleepMinTxt = mainSleepMinTxt;
    this.mainSleepMinUnitTxt = mainSleepMinUnitTxt;
    this.mainSleepNoDataTxt = mainSleepNoDataTxt;
    this.mainSleepTimeTxt = mainSleepTimeTxt;
    this.mainSleepTitleImg = mainSleepTitleImg;
    this.mainSleepTitleTxt = mainSleepTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDataSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDataSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_sleep_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDataSleepViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainSleepHourTxt;
      MyTextView mainSleepHourTxt = rootView.findViewById(id);
      if (mainSleepHourTxt == null) {
        break missingId;
      }

      id = R.id.mainSleepHourUnitTxt;
      TextView mainSleepHourUnitTxt = rootView.findViewById(id);
      if (mainSleepHourUnitTxt == null) {
        break missingId;
      }

      // Sits between the hour and minute lookups, matching the field order. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only once the first two lookups have
      // succeeded.
      ConstraintLayout mainSleepLayout = (ConstraintLayout) rootView;

      id = R.id.mainSleepMinTxt;
      MyTextView mainSleepMinTxt = rootView.findViewById(id);
      if (mainSleepMinTxt == null) {
        break missingId;
      }

      id = R.id.mainSleepMinUnitTxt;
      TextView mainSleepMinUnitTxt = rootView.findViewById(id);
      if (mainSleepMinUnitTxt == null) {
        break missingId;
      }

      id = R.id.mainSleepNoDataTxt;
      MyTextView mainSleepNoDataTxt = rootView.findViewById(id);
      if (mainSleepNoDataTxt == null) {
        break missingId;
      }

      id = R.id.mainSleepTimeTxt;
      TextView mainSleepTimeTxt = rootView.findViewById(id);
      if (mainSleepTimeTxt == null) {
        break missingId;
      }

      id = R.id.mainSleepTitleImg;
      ImageView mainSleepTitleImg = rootView.findViewById(id);
      if (mainSleepTitleImg == null) {
        break missingId;
      }

      id = R.id.mainSleepTitleTxt;
      TextView mainSleepTitleTxt = rootView.findViewById(id);
      if (mainSleepTitleTxt == null) {
        break missingId;
      }

      return new SportModuleDataSleepViewBinding((ConstraintLayout) rootView, mainSleepHourTxt,
          mainSleepHourUnitTxt, mainSleepLayout, mainSleepMinTxt, mainSleepMinUnitTxt,
          mainSleepNoDataTxt, mainSleepTimeTxt, mainSleepTitleImg, mainSleepTitleTxt);
    }
    // Example: a layout lacking mainSleepNoDataTxt passes the first five steps and breaks with id
    // set to that id, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
