/*
 * Builds or wraps the run data item layout and exposes its ConstraintLayout root, one plain View
 * and three TextViews as typed fields. inflate creates the tree and hands it to bind. bind finds
 * the four children by id in order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

/**
 * This class implements a {@link ViewBinding} to a view.
 */
@SuppressWarnings("unused")
public final class SportModuleItemSportRunDataViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so bind accepts any view class with this id without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSpeed;

  private SportModuleItemSportRunDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView tvIndex, @NonNull TextView tvPace,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.line = line;
    this.tvIndex = tvIndex;
    this.tvPace = tvPace;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.sport_module_item_sport_run_data_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left at the first null, so if tv_pace and tv_speed are both missing, only
    // tv_pace is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = (TextView) rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails on this cast after all
      // children were found.
      return new SportModuleItemSportRunDataViewBinding((ConstraintLayout) rootView, line, tvIndex,
          tvPace, tvSpeed);
    }
    // The recorded id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
