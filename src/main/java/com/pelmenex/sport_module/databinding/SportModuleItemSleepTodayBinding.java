/*
 * Builds or wraps the daily sleep layout and exposes its ScrollView root and every named child as
 * typed fields. These include layout containers, status icons, text views for scores, percentages
 * and tags, and the unshown AntGridView, NewSleepChartView and SleepTimeLayout classes. inflate
 * creates the tree and delegates to bind. bind walks the children by id in a fixed order, stops at
 * the first null with a NullPointerException naming that id, and only then calls the private
 * constructor. The root doubles as the svMain field, so it is the only field that is not looked up
 * by id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.sleep.AntGridView;
import com.pelmenex.sport_module.ui.sleep.views.NewSleepChartView;
import com.pelmenex.sport_module.ui.sleep.views.SleepTimeLayout;

/**
 * This class implements a {@link ViewBinding} to a view.
 */
@SuppressWarnings("unused")
public final class SportModuleItemSleepTodayBinding implements ViewBinding {

  /**
   * This is the same object that svMain holds, since bind casts the root once and passes it to the
   * constructor in both places.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three ConstraintLayout fields are all checked by cast, so a view with one of these ids
   * that is not a ConstraintLayout fails with ClassCastException rather than the named
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainBottom;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * Typed as a class from the ui.sleep package; its lookup casts to that exact class, so the
   * layout must declare it under this id.
   */
  @NonNull
  public final AntGridView gvBedTimeStatus;

  /**
   * The six ImageView fields are found by separate ids; a missing one is reported by its id, and a
   * wrongly typed one fails on the cast.
   */
  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivErrorFeedback;

  @NonNull
  public final ImageView ivSleepGood;

  @NonNull
  public final ImageView ivSleepSoBad;

  @NonNull
  public final ImageView ivSleepSoGood;

  @NonNull
  public final ImageView ivSleepSoso;

  @NonNull
  public final LinearLayout llSleepQualityAnalysis;

  /**
   * Cast to the unshown chart class on lookup; the binding holds only the reference and calls
   * nothing on it.
   */
  @NonNull
  public final NewSleepChartView newDcvSleep;

  /**
   * The plain View fields (this one, sleepEvaluationTopLine, vSleepQuality and vTop) are looked up
   * without a cast, so any view class with their ids is accepted.
   */
  @NonNull
  public final View sleepBedTimeStatusTopLine;

  @NonNull
  public final View sleepEvaluationTopLine;

  /**
   * Its type is SleepTimeLayout, not RecyclerView, despite the field name, and bind casts to that
   * class.
   */
  @NonNull
  public final SleepTimeLayout sleepTimeRecycler;

  @NonNull
  public final TextView sleepTipHelpText;

  @NonNull
  public final ImageView sleepTipImg;

  @NonNull
  public final TextView sleepTipText;

  /**
   * Not found by id: bind assigns the root itself here, so a layout whose root is not a ScrollView
   * fails on that cast.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tbDcvNoData;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvEvaluationStatus;

  @NonNull
  public final TextView tvSelectSleepStatus;

  /**
   * The field name follows the id tv_slee_deep_p exactly as spelled, so a layout that changes the
   * id must also change the lookup in bind.
   */
  @NonNull
  public final TextView tvSleeDeepP;

  @NonNull
  public final TextView tvSleepDeepTag;

  @NonNull
  public final TextView tvSleepEyeP;

  @NonNull
  public final TextView tvSleepEyeTag;

  @NonNull
  public final TextView tvSleepLightP;

  @NonNull
  public final TextView tvSleepLightTag;

  @NonNull
  public final TextView tvSleepQualityAnalysis;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvSleepWakeP;

  @NonNull
  public final TextView tvSleepWakeTag;

  @NonNull
  public final View vSleepQuality;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which passes rootView both as the root and as
   * svMain.
   */
  private SportModuleItemSleepTodayBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMainBottom,
      @NonNull ConstraintLayout ctlTop, @NonNull AntGridView gvBedTimeStatus,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivErrorFeedback,
      @NonNull ImageView ivSleepGood, @NonNull ImageView ivSleepSoBad,
      @NonNull ImageView ivSleepSoGood, @NonNull ImageView ivSleepSoso,
      @NonNull LinearLayout llSleepQualityAnalysis, @NonNull NewSleepChartView newDcvSleep,
      @NonNull View sleepBedTimeStatusTopLine, @NonNull View sleepEvaluationTopLine,
      @NonNull SleepTimeLayout sleepTimeRecycler, @NonNull TextView sleepTipHelpText,
      @NonNull ImageView sleepTipImg, @NonNull TextView sleepTipText, @NonNull ScrollView svMain,
      @NonNull TextView tbDcvNoData, @NonNull TextView tvBedTime, @NonNull TextView tvDateChoose,
      @NonNull TextView tvEvaluationStatus, @NonNull TextView tvSelectSleepStatus,
      @NonNull TextView tvSleeDeepP, @NonNull TextView tvSleepDeepTag, @NonNull TextView tvSleepEyeP,
      @NonNull TextView tvSleepEyeTag, @NonNull TextView tvSleepLightP,
      @NonNull TextView tvSleepLightTag, @NonNull TextView tvSleepQualityAnalysis,
      @NonNull TextView tvSleepScore, @NonNull TextView tvSleepWakeP,
      @NonNull TextView tvSleepWakeTag, @NonNull View vSleepQuality, @NonNull View vTop) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMainBottom = clMainBottom;
    this.ctlTop = ctlTop;
    this.gvBedTimeStatus = gvBedTimeStatus;
    this.ivDataFrom = ivDataFrom;
    this.ivErrorFeedback = ivErrorFeedback;
    this.ivSleepGood = ivSleepGood;
    this.ivSleepSoBad = ivSleepSoBad;
    this.ivSleepSoGood = ivSleepSoGood;
    this.ivSleepSoso = ivSleepSoso;
    this.llSleepQualityAnalysis = llSleepQualityAnalysis;
    this.newDcvSleep = newDcvSleep;
    this.sleepBedTimeStatusTopLine = sleepBedTimeStatusTopLine;
    this.sleepEvaluationTopLine = sleepEvaluationTopLine;
    this.sleepTimeRecycler = sleepTimeRecycler;
    this.sleepTipHelpText = sleepTipHelpText;
    this.sleepTipImg = sleepTipImg;
    this.sleepTipText = sleepTipText;
    this.svMain = svMain;
    this.tbDcvNoData = tbDcvNoData;
    this.tvBedTime = tvBedTime;
    this.tvDateChoose = tvDateChoose;
    this.tvEvaluationStatus = tvEvaluationStatus;
    this.tvSelectSleepStatus = tvSelectSleepStatus;
    this.tvSleeDeepP = tvSleeDeepP;
    this.tvSleepDeepTag = tvSleepDeepTag;
    this.tvSleepEyeP = tvSleepEyeP;
    this.tvSleepEyeTag = tvSleepEyeTag;
    this.tvSleepLightP = tvSleepLightP;
    this.tvSleepLightTag = tvSleepLightTag;
    this.tvSleepQualityAnalysis = tvSleepQualityAnalysis;
    this.tvSleepScore = tvSleepScore;
    this.tvSleepWakeP = tvSleepWakeP;
    this.tvSleepWakeTag = tvSleepWakeTag;
    this.vSleepQuality = vSleepQuality;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are not resolved and the caller must add
    // the view with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the ScrollView root, which bind needs;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_today, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup sets id first and then breaks out on null, so after the block the id holds
    // exactly the first missing child; for example, if tv_bed_time and tv_sleep_score are both
    // absent, the message names tv_bed_time.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom;
      ConstraintLayout clMainBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clMainBottom == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = (ConstraintLayout) rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.gv_bed_time_status;
      // A null check only catches an absent id; a view with this id of another class throws
      // ClassCastException on this line instead.
      AntGridView gvBedTimeStatus = (AntGridView) rootView.findViewById(id);
      if (gvBedTimeStatus == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      ImageView ivDataFrom = (ImageView) rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_error_feedback;
      ImageView ivErrorFeedback = (ImageView) rootView.findViewById(id);
      if (ivErrorFeedback == null) {
        break missingId;
      }

      id = R.id.iv_sleep_good;
      ImageView ivSleepGood = (ImageView) rootView.findViewById(id);
      if (ivSleepGood == null) {
        break missingId;
      }

      id = R.id.iv_sleep_so_bad;
      ImageView ivSleepSoBad = (ImageView) rootView.findViewById(id);
      if (ivSleepSoBad == null) {
        break missingId;
      }

      id = R.id.iv_sleep_so_good;
      ImageView ivSleepSoGood = (ImageView) rootView.findViewById(id);
      if (ivSleepSoGood == null) {
        break missingId;
      }

      id = R.id.iv_sleep_soso;
      ImageView ivSleepSoso = (ImageView) rootView.findViewById(id);
      if (ivSleepSoso == null) {
        break missingId;
      }

      id = R.id.ll_sleep_quality_analysis;
      LinearLayout llSleepQualityAnalysis = (LinearLayout) rootView.findViewById(id);
      if (llSleepQualityAnalysis == null) {
        break missingId;
      }

      id = R.id.new_dcv_sleep;
      // Same cast rule as the grid view: the layout must use NewSleepChartView, or a subclass of
      // it, under this id.
      NewSleepChartView newDcvSleep = (NewSleepChartView) rootView.findViewById(id);
      if (newDcvSleep == null) {
        break missingId;
      }

      id = R.id.sleep_bed_time_status_top_line;
      // No cast on plain View lookups, so only a missing id can stop binding here.
      View sleepBedTimeStatusTopLine = rootView.findViewById(id);
      if (sleepBedTimeStatusTopLine == null) {
        break missingId;
      }

      id = R.id.sleep_evaluation_top_line;
      View sleepEvaluationTopLine = rootView.findViewById(id);
      if (sleepEvaluationTopLine == null) {
        break missingId;
      }

      id = R.id.sleep_time_recycler;
      // Cast to SleepTimeLayout; nothing else in this class depends on its contents.
      SleepTimeLayout sleepTimeRecycler = (SleepTimeLayout) rootView.findViewById(id);
      if (sleepTimeRecycler == null) {
        break missingId;
      }

      id = R.id.sleep_tip_help_text;
      TextView sleepTipHelpText = (TextView) rootView.findViewById(id);
      if (sleepTipHelpText == null) {
        break missingId;
      }

      id = R.id.sleep_tip_img;
      ImageView sleepTipImg = (ImageView) rootView.findViewById(id);
      if (sleepTipImg == null) {
        break missingId;
      }

      id = R.id.sleep_tip_text;
      TextView sleepTipText = (TextView) rootView.findViewById(id);
      if (sleepTipText == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root passed to bind is the view being
      // searched; id still holds sleep_tip_text's id, but it is replaced before the next check can
      // break.
      ScrollView svMain = (ScrollView) rootView;

      // The lookups resume here in the same pattern, and each reassigns id before its null check
      // so the message stays accurate.
      id = R.id.tb_dcv_no_data;
      TextView tbDcvNoData = (TextView) rootView.findViewById(id);
      if (tbDcvNoData == null) {
        break missingId;
      }

      id = R.id.tv_bed_time;
      TextView tvBedTime = (TextView) rootView.findViewById(id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tv_date_choose;
      TextView tvDateChoose = (TextView) rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_status;
      TextView tvEvaluationStatus = (TextView) rootView.findViewById(id);
      if (tvEvaluationStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_sleep_status;
      TextView tvSelectSleepStatus = (TextView) rootView.findViewById(id);
      if (tvSelectSleepStatus == null) {
        break missingId;
      }

      // The percentage and tag text views for each sleep stage are looked up as pairs, so losing
      // either one of a pair stops binding.
      id = R.id.tv_slee_deep_p;
      TextView tvSleeDeepP = (TextView) rootView.findViewById(id);
      if (tvSleeDeepP == null) {
        break missingId;
      }

      id = R.id.tv_sleep_deep_tag;
      TextView tvSleepDeepTag = (TextView) rootView.findViewById(id);
      if (tvSleepDeepTag == null) {
        break missingId;
      }

      id = R.id.tv_sleep_eye_p;
      TextView tvSleepEyeP = (TextView) rootView.findViewById(id);
      if (tvSleepEyeP == null) {
        break missingId;
      }

      id = R.id.tv_sleep_eye_tag;
      TextView tvSleepEyeTag = (TextView) rootView.findViewById(id);
      if (tvSleepEyeTag == null) {
        break missingId;
      }

      id = R.id.tv_sleep_light_p;
      TextView tvSleepLightP = (TextView) rootView.findViewById(id);
      if (tvSleepLightP == null) {
        break missingId;
      }

      id = R.id.tv_sleep_light_tag;
      TextView tvSleepLightTag = (TextView) rootView.findViewById(id);
      if (tvSleepLightTag == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_analysis;
      TextView tvSleepQualityAnalysis = (TextView) rootView.findViewById(id);
      if (tvSleepQualityAnalysis == null) {
        break missingId;
      }

      // Cast to TextView like its neighbours, so the layout must use a TextView or a subclass for
      // the score.
      id = R.id.tv_sleep_score;
      TextView tvSleepScore = (TextView) rootView.findViewById(id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.tv_sleep_wake_p;
      TextView tvSleepWakeP = (TextView) rootView.findViewById(id);
      if (tvSleepWakeP == null) {
        break missingId;
      }

      id = R.id.tv_sleep_wake_tag;
      TextView tvSleepWakeTag = (TextView) rootView.findViewById(id);
      if (tvSleepWakeTag == null) {
        break missingId;
      }

      // The last two lookups are plain View with no cast; reaching the return means every id
      // resolved to a non-null view.
      id = R.id.v_sleep_quality;
      View vSleepQuality = rootView.findViewById(id);
      if (vSleepQuality == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast repeats the one made for svMain and succeeds on the same object, so both
      // references are identical.
      return new SportModuleItemSleepTodayBinding((ScrollView) rootView, clMain, clMainBottom,
          ctlTop, gvBedTimeStatus, ivDataFrom, ivErrorFeedback, ivSleepGood, ivSleepSoBad,
          ivSleepSoGood, ivSleepSoso, llSleepQualityAnalysis, newDcvSleep,
          sleepBedTimeStatusTopLine, sleepEvaluationTopLine, sleepTimeRecycler, sleepTipHelpText,
          sleepTipImg, sleepTipText, svMain, tbDcvNoData, tvBedTime, tvDateChoose,
          tvEvaluationStatus, tvSelectSleepStatus, tvSleeDeepP, tvSleepDeepTag, tvSleepEyeP,
          tvSleepEyeTag, tvSleepLightP, tvSleepLightTag, tvSleepQualityAnalysis, tvSleepScore,
          tvSleepWakeP, tvSleepWakeTag, vSleepQuality, vTop);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the message,
    // then the exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
