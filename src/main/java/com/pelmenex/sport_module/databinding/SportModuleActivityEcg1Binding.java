/*
 * Binds the views of the sport_module_activity_ecg_1 layout into one object whose public final
 * fields hold typed references, so callers reach each child without doing their own lookups. A
 * caller either inflates through inflate, which always ends in bind, or passes an already inflated
 * root straight to bind. bind looks up each required id under the root in a fixed order. At the
 * first id that is absent it throws a NullPointerException naming that id; otherwise it hands
 * every reference to the private constructor. The root must be a LinearLayout, and svMain refers
 * to that same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ecg.EcgChartView;
import com.pelmenex.sport_module.view.ecg.IVEcgViewAnim;

public final class SportModuleActivityEcg1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout object that svMain exposes, because bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ecgChartsItems;

  @NonNull
  public final TextView ecgInfo1;

  @NonNull
  public final TextView ecgInfo3;

  @NonNull
  public final TextView ecgInfo4;

  @NonNull
  public final ImageView ecgSpeedPullDown;

  @NonNull
  public final TextView ecgSpeedText;

  @NonNull
  public final TextView ecgTimeTest;

  @NonNull
  public final TextView guideEcg;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final ImageView ivDataFromEcg;

  @NonNull
  public final IVEcgViewAnim ivEcgView;

  /**
   * This is a different type from ivEcgView: an EcgChartView bound to iv_ecg_view_1, while
   * ivEcgView is an IVEcgViewAnim bound to iv_ecg_view.
   */
  @NonNull
  public final EcgChartView ivEcgView1;

  @NonNull
  public final ConstraintLayout rlTopEcg;

  @NonNull
  public final LinearLayout svMain;

  @NonNull
  public final ImageView toAiAnalysis;

  @NonNull
  public final ImageView toAnotherActivity;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvNoDataEcg;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * each argument is stored unchanged in its matching field.
   */
  private SportModuleActivityEcg1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ecgChartsItems, @NonNull TextView ecgInfo1,
      @NonNull TextView ecgInfo3, @NonNull TextView ecgInfo4, @NonNull ImageView ecgSpeedPullDown,
      @NonNull TextView ecgSpeedText, @NonNull TextView ecgTimeTest, @NonNull TextView guideEcg,
      @NonNull Guideline guideLine, @NonNull ImageView imageGuide, @NonNull ImageView ivDataFromEcg,
      @NonNull IVEcgViewAnim ivEcgView, @NonNull EcgChartView ivEcgView1,
      @NonNull ConstraintLayout rlTopEcg, @NonNull LinearLayout svMain,
      @NonNull ImageView toAiAnalysis, @NonNull ImageView toAnotherActivity,
      @NonNull TextView tvDateCenter, @NonNull TextView tvNoDataEcg) {
    this.rootView = rootView;
    this.ecgChartsItems = ecgChartsItems;
    this.ecgInfo1 = ecgInfo1;
    this.ecgInfo3 = ecgInfo3;
    this.ecgInfo4 = ecgInfo4;
    this.ecgSpeedPullDown = ecgSpeedPullDown;
    this.ecgSpeedText = ecgSpeedText;
    this.ecgTimeTest = ecgTimeTest;
    this.guideEcg = guideEcg;
    this.guideLine = guideLine;
    this.imageGuide = imageGuide;
    this.ivDataFromEcg = ivDataFromEcg;
    this.ivEcgView = ivEcgView;
    this.ivEcgView1 = ivEcgView1;
    this.rlTopEcg = rlTopEcg;
    this.svMain = svMain;
    this.toAiAnalysis = toAiAnalysis;
    this.toAnotherActivity = toAnotherActivity;
    this.tvDateCenter = tvDateCenter;
    this.tvNoDataEcg = tvNoDataEcg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers can use the root as that layout
    // without a cast.
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEcg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards lets the parent supply layout params while
    // bind still runs on the new root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_1, parent, false);
    // When attachToParent is true, parent must not be null; the one-argument overload passes
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEcg1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ecg_charts_items;
      // findViewById checks the root and all its descendants, so the view may sit at any depth in
      // the tree.
      RecyclerView ecgChartsItems = rootView.findViewById(id);
      if (ecgChartsItems == null) {
        // Leaving the labelled block skips the constructor call and falls through to the
        // exception, with id still holding the failed lookup; later ids are not checked, so only
        // the first absent view is reported.
        break missingId;
      }

      id = R.id.ecg_info_1;
      TextView ecgInfo1 = rootView.findViewById(id);
      if (ecgInfo1 == null) {
        break missingId;
      }

      id = R.id.ecg_info_3;
      TextView ecgInfo3 = rootView.findViewById(id);
      if (ecgInfo3 == null) {
        break missingId;
      }

      id = R.id.ecg_info_4;
      TextView ecgInfo4 = rootView.findViewById(id);
      if (ecgInfo4 == null) {
        break missingId;
      }

      id = R.id.ecg_speed_pull_down;
      ImageView ecgSpeedPullDown = rootView.findViewById(id);
      if (ecgSpeedPullDown == null) {
        break missingId;
      }

      id = R.id.ecg_speed_text;
      TextView ecgSpeedText = rootView.findViewById(id);
      if (ecgSpeedText == null) {
        break missingId;
      }

      id = R.id.ecg_time_test;
      TextView ecgTimeTest = rootView.findViewById(id);
      if (ecgTimeTest == null) {
        break missingId;
      }

      id = R.id.guide_ecg;
      TextView guideEcg = rootView.findViewById(id);
      if (guideEcg == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_guide;
      ImageView imageGuide = rootView.findViewById(id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.iv_data_from_ecg;
      ImageView ivDataFromEcg = rootView.findViewById(id);
      if (ivDataFromEcg == null) {
        break missingId;
      }

      id = R.id.iv_ecg_view;
      IVEcgViewAnim ivEcgView = rootView.findViewById(id);
      if (ivEcgView == null) {
        break missingId;
      }

      id = R.id.iv_ecg_view_1;
      EcgChartView ivEcgView1 = rootView.findViewById(id);
      if (ivEcgView1 == null) {
        break missingId;
      }

      id = R.id.rl_top_ecg;
      ConstraintLayout rlTopEcg = rootView.findViewById(id);
      if (rlTopEcg == null) {
        break missingId;
      }

      // svMain is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout svMain = (LinearLayout) rootView;

      id = R.id.to_ai_analysis;
      ImageView toAiAnalysis = rootView.findViewById(id);
      if (toAiAnalysis == null) {
        break missingId;
      }

      id = R.id.to_another_activity;
      ImageView toAnotherActivity = rootView.findViewById(id);
      if (toAnotherActivity == null) {
        break missingId;
      }

      id = R.id.tv_date_center;
      TextView tvDateCenter = rootView.findViewById(id);
      if (tvDateCenter == null) {
        break missingId;
      }

      id = R.id.tv_no_data_ecg;
      TextView tvNoDataEcg = rootView.findViewById(id);
      if (tvNoDataEcg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the new binding is
      // null.
      return new SportModuleActivityEcg1Binding((LinearLayout) rootView, ecgChartsItems, ecgInfo1,
          ecgInfo3, ecgInfo4, ecgSpeedPullDown, ecgSpeedText, ecgTimeTest, guideEcg, guideLine,
          imageGuide, ivDataFromEcg, ivEcgView, ivEcgView1, rlTopEcg, svMain, toAiAnalysis,
          toAnotherActivity, tvDateCenter, tvNoDataEcg);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
