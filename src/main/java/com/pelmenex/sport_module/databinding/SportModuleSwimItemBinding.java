/*
 * Binds the swim item layout, a LinearLayout root holding 27 required views: fourteen nested value
 * items, six container layouts, three plain Views and four TextViews. inflate builds the tree from
 * sport_module_swim_item and passes it to bind. bind looks up each id in turn. For the nested
 * items it hands the found view to SportModuleActiveValueItemBinding.bind and keeps that binding
 * instead of the raw view. When every lookup succeeds it fills the public final fields through the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id. The
 * fields never change after construction.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * Instances come only from bind, since the constructor is private. inflate is just a route to
 * bind.
 */
public final class SportModuleSwimItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed SportModuleActiveValueItemBinding hold a binding for an included layout rather
   * than a bare View. The included root was found by id in bind and wrapped by that class's bind.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding avgSpeed2;

  @NonNull
  public final SportModuleActiveValueItemBinding avgSwolf;

  @NonNull
  public final SportModuleActiveValueItemBinding avgTimes;

  /**
   * freeLayout, postureLayout and the three swimData fields are ConstraintLayout containers. bind
   * casts them to that type by assignment, so an id placed on a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final SportModuleActiveValueItemBinding maxSpeed2;

  @NonNull
  public final SportModuleActiveValueItemBinding oneDis;

  /**
   * poolLayout is the only child container typed LinearLayout.
   */
  @NonNull
  public final LinearLayout poolLayout;

  @NonNull
  public final SportModuleActiveValueItemBinding poolLength;

  @NonNull
  public final ConstraintLayout postureLayout;

  /**
   * postureNone2, speedNone and speedNone2 are kept as plain View. No cast is done on them, so any
   * view type with those ids is accepted.
   */
  @NonNull
  public final View postureNone2;

  @NonNull
  public final SportModuleActiveValueItemBinding postureSpeed2;

  @NonNull
  public final SportModuleActiveValueItemBinding postureType;

  @NonNull
  public final View speedNone;

  @NonNull
  public final View speedNone2;

  @NonNull
  public final ConstraintLayout swimData1;

  @NonNull
  public final ConstraintLayout swimData2;

  @NonNull
  public final ConstraintLayout swimData3;

  /**
   * swimMsg1 and swimMsg1Unit are TextViews, while swimMsg2 and swimMsg3 are nested value-item
   * bindings. Only swimMsg1 has a unit field alongside it.
   */
  @NonNull
  public final TextView swimMsg1;

  @NonNull
  public final TextView swimMsg1Unit;

  @NonNull
  public final SportModuleActiveValueItemBinding swimMsg2;

  @NonNull
  public final SportModuleActiveValueItemBinding swimMsg3;

  @NonNull
  public final SportModuleActiveValueItemBinding swimRate;

  @NonNull
  public final SportModuleActiveValueItemBinding swimSpeed;

  @NonNull
  public final TextView swimTime;

  @NonNull
  public final TextView swimTitle;

  @NonNull
  public final SportModuleActiveValueItemBinding totalStep;

  @NonNull
  public final SportModuleActiveValueItemBinding totalTimes;

  /**
   * Takes every view that bind has already resolved and checked for null. Argument order matches
   * the field order, which is alphabetical by field name.
   */
  private SportModuleSwimItemBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding avgSpeed2,
      @NonNull SportModuleActiveValueItemBinding avgSwolf,
      @NonNull SportModuleActiveValueItemBinding avgTimes,
      @NonNull ConstraintLayout freeLayout,
      @NonNull SportModuleActiveValueItemBinding maxSpeed2,
      @NonNull SportModuleActiveValueItemBinding oneDis, @NonNull LinearLayout poolLayout,
      @NonNull SportModuleActiveValueItemBinding poolLength,
      @NonNull ConstraintLayout postureLayout, @NonNull View postureNone2,
      @NonNull SportModuleActiveValueItemBinding postureSpeed2,
      @NonNull SportModuleActiveValueItemBinding postureType, @NonNull View speedNone,
      @NonNull View speedNone2, @NonNull ConstraintLayout swimData1,
      @NonNull ConstraintLayout swimData2, @NonNull ConstraintLayout swimData3,
      @NonNull TextView swimMsg1, @NonNull TextView swimMsg1Unit,
      @NonNull SportModuleActiveValueItemBinding swimMsg2,
      @NonNull SportModuleActiveValueItemBinding swimMsg3,
      @NonNull SportModuleActiveValueItemBinding swimRate,
      @NonNull SportModuleActiveValueItemBinding swimSpeed, @NonNull TextView swimTime,
      @NonNull TextView swimTitle, @NonNull SportModuleActiveValueItemBinding totalStep,
      @NonNull SportModuleActiveValueItemBinding totalTimes) {
    this.rootView = rootView;
    this.avgSpeed2 = avgSpeed2;
    this.avgSwolf = avgSwolf;
    this.avgTimes = avgTimes;
    this.freeLayout = freeLayout;
    this.maxSpeed2 = maxSpeed2;
    this.oneDis = oneDis;
    this.poolLayout = poolLayout;
    this.poolLength = poolLength;
    this.postureLayout = postureLayout;
    this.postureNone2 = postureNone2;
    this.postureSpeed2 = postureSpeed2;
    this.postureType = postureType;
    this.speedNone = speedNone;
    this.speedNone2 = speedNone2;
    this.swimData1 = swimData1;
    this.swimData2 = swimData2;
    this.swimData3 = swimData3;
    this.swimMsg1 = swimMsg1;
    this.swimMsg1Unit = swimMsg1Unit;
    this.swimMsg2 = swimMsg2;
    this.swimMsg3 = swimMsg3;
    this.swimRate = swimRate;
    this.swimSpeed = swimSpeed;
    this.swimTime = swimTime;
    this.swimTitle = swimTitle;
    this.totalStep = totalStep;
    this.totalTimes = totalTimes;
  }

  /**
   * Returns the same LinearLayout that was cast in bind, so this is the view to attach or measure.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static SportModuleSwimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSwimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can derive layout params from it
    // without adding the view. The next step adds it by hand.
    View root = inflater.inflate(R.layout.sport_module_swim_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSwimItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before calling findViewById, so a break always leaves id
    // set to the id that was not found.
    missingId: {
      // Ids are checked in the order written, which is alphabetical. If both pool_layout and
      // swim_title are absent, the exception names pool_layout because it comes first.
      id = R.id.avg_speed2;
      View avgSpeed2 = rootView.findViewById(id);
      if (avgSpeed2 == null) {
        break missingId;
      }
      // The nested binding is made right after its lookup and before the next id is checked. If
      // that bind throws, its exception propagates ahead of any later missing id.
      SportModuleActiveValueItemBinding binding_avgSpeed2 = SportModuleActiveValueItemBinding.bind(avgSpeed2);

      id = R.id.avg_swolf;
      View avgSwolf = rootView.findViewById(id);
      if (avgSwolf == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_avgSwolf = SportModuleActiveValueItemBinding.bind(avgSwolf);

      id = R.id.avg_times;
      View avgTimes = rootView.findViewById(id);
      if (avgTimes == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_avgTimes = SportModuleActiveValueItemBinding.bind(avgTimes);

      // A container is looked up by its own id under rootView, not under a parent container.
      // findViewById searches the whole subtree, so nesting in the layout does not affect the
      // search.
      id = R.id.free_layout;
      ConstraintLayout freeLayout = rootView.findViewById(id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.max_speed2;
      View maxSpeed2 = rootView.findViewById(id);
      if (maxSpeed2 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_maxSpeed2 = SportModuleActiveValueItemBinding.bind(maxSpeed2);

      id = R.id.one_dis;
      View oneDis = rootView.findViewById(id);
      if (oneDis == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_oneDis = SportModuleActiveValueItemBinding.bind(oneDis);

      id = R.id.pool_layout;
      LinearLayout poolLayout = rootView.findViewById(id);
      if (poolLayout == null) {
        break missingId;
      }

      id = R.id.pool_length;
      View poolLength = rootView.findViewById(id);
      if (poolLength == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_poolLength = SportModuleActiveValueItemBinding.bind(poolLength);

      id = R.id.posture_layout;
      ConstraintLayout postureLayout = rootView.findViewById(id);
      if (postureLayout == null) {
        break missingId;
      }

      // Plain View lookups need no cast, so only presence is checked for posture_none2, speed_none
      // and speed_none2.
      id = R.id.posture_none2;
      View postureNone2 = rootView.findViewById(id);
      if (postureNone2 == null) {
        break missingId;
      }

      id = R.id.posture_speed2;
      View postureSpeed2 = rootView.findViewById(id);
      if (postureSpeed2 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_postureSpeed2 = SportModuleActiveValueItemBinding.bind(postureSpeed2);

      id = R.id.posture_type;
      View postureType = rootView.findViewById(id);
      if (postureType == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_postureType = SportModuleActiveValueItemBinding.bind(postureType);

      id = R.id.speed_none;
      View speedNone = rootView.findViewById(id);
      if (speedNone == null) {
        break missingId;
      }

      id = R.id.speed_none2;
      View speedNone2 = rootView.findViewById(id);
      if (speedNone2 == null) {
        break missingId;
      }

      id = R.id.swim_data1;
      ConstraintLayout swimData1 = rootView.findViewById(id);
      if (swimData1 == null) {
        break missingId;
      }

      id = R.id.swim_data2;
      ConstraintLayout swimData2 = rootView.findViewById(id);
      if (swimData2 == null) {
        break missingId;
      }

      id = R.id.swim_data3;
      ConstraintLayout swimData3 = rootView.findViewById(id);
      if (swimData3 == null) {
        break missingId;
      }

      // swim_msg1 and swim_msg1_unit must be TextView instances, or the cast in the assignment
      // throws ClassCastException.
      id = R.id.swim_msg1;
      TextView swimMsg1 = rootView.findViewById(id);
      if (swimMsg1 == null) {
        break missingId;
      }

      id = R.id.swim_msg1_unit;
      TextView swimMsg1Unit = rootView.findViewById(id);
      if (swimMsg1Unit == null) {
        break missingId;
      }

      // Like avg_speed2, swim_msg2 and swim_msg3 are found as plain Views and then wrapped.
      id = R.id.swim_msg2;
      View swimMsg2 = rootView.findViewById(id);
      if (swimMsg2 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_swimMsg2 = SportModuleActiveValueItemBinding.bind(swimMsg2);

      id = R.id.swim_msg3;
      View swimMsg3 = rootView.findViewById(id);
      if (swimMsg3 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_swimMsg3 = SportModuleActiveValueItemBinding.bind(swimMsg3);

      id = R.id.swim_rate;
      View swimRate = rootView.findViewById(id);
      if (swimRate == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_swimRate = SportModuleActiveValueItemBinding.bind(swimRate);

      id = R.id.swim_speed;
      View swimSpeed = rootView.findViewById(id);
      if (swimSpeed == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_swimSpeed = SportModuleActiveValueItemBinding.bind(swimSpeed);

      id = R.id.swim_time;
      TextView swimTime = rootView.findViewById(id);
      if (swimTime == null) {
        break missingId;
      }

      id = R.id.swim_title;
      TextView swimTitle = rootView.findViewById(id);
      if (swimTitle == null) {
        break missingId;
      }

      id = R.id.total_step;
      View totalStep = rootView.findViewById(id);
      if (totalStep == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_totalStep = SportModuleActiveValueItemBinding.bind(totalStep);

      id = R.id.total_times;
      View totalTimes = rootView.findViewById(id);
      if (totalTimes == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_totalTimes = SportModuleActiveValueItemBinding.bind(totalTimes);

      // Reached only after all 27 lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException instead of the missing-id exception.
      return new SportModuleSwimItemBinding((LinearLayout) rootView, binding_avgSpeed2,
          binding_avgSwolf, binding_avgTimes, freeLayout, binding_maxSpeed2, binding_oneDis,
          poolLayout, binding_poolLength, postureLayout, postureNone2, binding_postureSpeed2,
          binding_postureType, speedNone, speedNone2, swimData1, swimData2, swimData3, swimMsg1,
          swimMsg1Unit, binding_swimMsg2, binding_swimMsg3, binding_swimRate, binding_swimSpeed,
          swimTime, swimTitle, binding_totalStep, binding_totalTimes);
    }
    // Turns the numeric id into its full resource name, such as package:id/free_layout, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the message built here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
