/*
 * Binds the sport_module_sport_details_item layout, a LinearLayout root with twelve required
 * children. These are MyTextView values for calories, distance and step, TextViews for run, time,
 * step unit and unit, the detailsItemImg and toRunIv images, a plain detailsItemLine View, and two
 * LinearLayouts, detailsItemEnter and sportNotWalk. inflate creates the views and passes the root
 * to bind, and bind can also wrap an existing view. bind fetches each child by id in field order
 * and throws with the first missing id, so a returned binding never holds a null field. After
 * construction the object only exposes the views.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleSportDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView detailsItemCalories;

  @NonNull
  public final MyTextView detailsItemDistance;

  @NonNull
  public final LinearLayout detailsItemEnter;

  @NonNull
  public final ImageView detailsItemImg;

  /**
   * Typed as plain View because bind applies no cast to it, so any view class declared with this
   * id in the layout is accepted, and its check can only fail on absence.
   */
  @NonNull
  public final View detailsItemLine;

  @NonNull
  public final TextView detailsItemRun;

  @NonNull
  public final MyTextView detailsItemStep;

  @NonNull
  public final TextView detailsItemStepUnit;

  @NonNull
  public final TextView detailsItemTime;

  @NonNull
  public final TextView detailsItemUnit;

  /**
   * Found by id, unlike rootView, which is the view passed into bind.
   */
  @NonNull
  public final LinearLayout sportNotWalk;

  @NonNull
  public final ImageView toRunIv;

  private SportModuleSportDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView detailsItemCalories, @NonNull MyTextView detailsItemDistance,
      @NonNull LinearLayout detailsItemEnter, @NonNull ImageView detailsItemImg,
      @NonNull View detailsItemLine, @NonNull TextView detailsItemRun,
      @NonNull MyTextView detailsItemStep, @NonNull TextView detailsItemStepUnit,
      @NonNull TextView detailsItemTime, @NonNull TextView detailsItemUnit,
      @NonNull LinearLayout sportNotWalk, @NonNull ImageView toRunIv) {
    this.rootView = rootView;
    this.detailsItemCalories = detailsItemCalories;
    this.detailsItemDistance = detailsItemDistance;
    this.detailsItemEnter = detailsItemEnter;
    this.detailsItemImg = detailsItemImg;
    this.detailsItemLine = detailsItemLine;
    this.detailsItemRun = detailsItemRun;
    this.detailsItemStep = detailsItemStep;
    this.detailsItemStepUnit = detailsItemStepUnit;
    this.detailsItemTime = detailsItemTime;
    this.detailsItemUnit = detailsItemUnit;
    this.sportNotWalk = sportNotWalk;
    this.toRunIv = toRunIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach; the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the item's own root rather than the
    // parent, which bind needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.sport_module_sport_details_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps a single path into bind, and it needs a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Twelve lookups follow in a fixed order, and each sets id first. If details_item_step is
      // the only missing view, the six lookups before it pass and the message names
      // details_item_step.
      id = R.id.details_item_calories;
      MyTextView detailsItemCalories = (MyTextView) rootView.findViewById(id);
      if (detailsItemCalories == null) {
        break missingId;
      }

      id = R.id.details_item_distance;
      MyTextView detailsItemDistance = (MyTextView) rootView.findViewById(id);
      if (detailsItemDistance == null) {
        break missingId;
      }

      id = R.id.details_item_enter;
      LinearLayout detailsItemEnter = (LinearLayout) rootView.findViewById(id);
      if (detailsItemEnter == null) {
        break missingId;
      }

      id = R.id.details_item_img;
      ImageView detailsItemImg = (ImageView) rootView.findViewById(id);
      if (detailsItemImg == null) {
        break missingId;
      }

      id = R.id.details_item_line;
      View detailsItemLine = rootView.findViewById(id);
      if (detailsItemLine == null) {
        break missingId;
      }

      id = R.id.details_item_run;
      TextView detailsItemRun = (TextView) rootView.findViewById(id);
      if (detailsItemRun == null) {
        break missingId;
      }

      id = R.id.details_item_step;
      MyTextView detailsItemStep = (MyTextView) rootView.findViewById(id);
      if (detailsItemStep == null) {
        break missingId;
      }

      id = R.id.details_item_step_unit;
      TextView detailsItemStepUnit = (TextView) rootView.findViewById(id);
      if (detailsItemStepUnit == null) {
        break missingId;
      }

      id = R.id.details_item_time;
      TextView detailsItemTime = (TextView) rootView.findViewById(id);
      if (detailsItemTime == null) {
        break missingId;
      }

      id = R.id.details_item_unit;
      TextView detailsItemUnit = (TextView) rootView.findViewById(id);
      if (detailsItemUnit == null) {
        break missingId;
      }

      id = R.id.sport_not_walk;
      // The cast requires a LinearLayout for this id; another view type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout sportNotWalk = (LinearLayout) rootView.findViewById(id);
      if (sportNotWalk == null) {
        break missingId;
      }

      id = R.id.to_run_iv;
      ImageView toRunIv = (ImageView) rootView.findViewById(id);
      if (toRunIv == null) {
        break missingId;
      }

      // All twelve children have been found by this point, and the constructor only stores them,
      // adding no checks beyond those already done.
      return new SportModuleSportDetailsItemBinding((LinearLayout) rootView, detailsItemCalories,
          detailsItemDistance, detailsItemEnter, detailsItemImg, detailsItemLine, detailsItemRun,
          detailsItemStep, detailsItemStepUnit, detailsItemTime, detailsItemUnit, sportNotWalk,
          toRunIv);
    }
    // Runs only after a break. getResourceName resolves the id captured at the failed step into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
