/*
 * Gives typed access to the views of the sport_module_activity_bp_measure_on layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks ten required ids in a fixed
 * order and either returns an instance with every field filled or throws. Fields are set once in
 * the constructor, so later changes to the tree are not reflected here.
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
import com.pelmenex.sport_module.ui.blood.NoViewPager;
import com.pelmenex.sport_module.ui.blood.view.CircleProgressBar;
import com.pelmenex.sport_module.ui.blood.view.DynamicLineView;

public final class SportModuleActivityBpMeasureOnBinding implements ViewBinding {
  /**
   * Top view passed to bind. bind casts it to ConstraintLayout, so a layout whose top element has
   * another type fails with ClassCastException before guide_vp is searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpFailText;

  @NonNull
  public final CircleProgressBar bpProgressbar;

  @NonNull
  public final ImageView bpWaitImg;

  /**
   * The same object as rootView: bind reuses the root here instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NoViewPager guideVp;

  @NonNull
  public final DynamicLineView ppgLineChart;

  @NonNull
  public final TextView progressNumber1;

  @NonNull
  public final TextView progressNumber2;

  @NonNull
  public final TextView progressNumber3;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView viewPagerLabel;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private SportModuleActivityBpMeasureOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bpFailText, @NonNull CircleProgressBar bpProgressbar,
      @NonNull ImageView bpWaitImg, @NonNull ConstraintLayout clRoot,
      @NonNull NoViewPager guideVp, @NonNull DynamicLineView ppgLineChart,
      @NonNull TextView progressNumber1, @NonNull TextView progressNumber2,
      @NonNull TextView progressNumber3, @NonNull TextView tvMeasure,
      @NonNull TextView viewPagerLabel) {
    this.rootView = rootView;
    this.bpFailText = bpFailText;
    this.bpProgressbar = bpProgressbar;
    this.bpWaitImg = bpWaitImg;
    this.clRoot = clRoot;
    this.guideVp = guideVp;
    this.ppgLineChart = ppgLineChart;
    this.progressNumber1 = progressNumber1;
    this.progressNumber2 = progressNumber2;
    this.progressNumber3 = progressNumber3;
    this.tvMeasure = tvMeasure;
    this.viewPagerLabel = viewPagerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or container.
   */
  @NonNull
  public static SportModuleActivityBpMeasureOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment so that the returned root is the layout's own top
   * view, not the parent. The parent only supplies layout parameters, and addView attaches
   * afterwards. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static SportModuleActivityBpMeasureOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bp_measure_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each findViewById. When a null result breaks out of the labeled block, id
   * still names the first missing view in check order, from bp_fail_text first to view_pager_label
   * last.
   */
  @NonNull
  public static SportModuleActivityBpMeasureOnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bp_fail_text;
      TextView bpFailText = rootView.findViewById(id);
      if (bpFailText == null) {
        break missingId;
      }

      id = R.id.bp_progressbar;
      CircleProgressBar bpProgressbar = rootView.findViewById(id);
      if (bpProgressbar == null) {
        break missingId;
      }

      id = R.id.bp_wait_img;
      ImageView bpWaitImg = rootView.findViewById(id);
      if (bpWaitImg == null) {
        break missingId;
      }

      // No lookup here, so this step never breaks out; only the cast can fail.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guide_vp;
      NoViewPager guideVp = rootView.findViewById(id);
      if (guideVp == null) {
        break missingId;
      }

      id = R.id.ppg_line_chart;
      DynamicLineView ppgLineChart = rootView.findViewById(id);
      if (ppgLineChart == null) {
        break missingId;
      }

      id = R.id.progress_number_1;
      TextView progressNumber1 = rootView.findViewById(id);
      if (progressNumber1 == null) {
        break missingId;
      }

      id = R.id.progress_number_2;
      TextView progressNumber2 = rootView.findViewById(id);
      if (progressNumber2 == null) {
        break missingId;
      }

      id = R.id.progress_number_3;
      TextView progressNumber3 = rootView.findViewById(id);
      if (progressNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = rootView.findViewById(id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.view_pager_label;
      TextView viewPagerLabel = rootView.findViewById(id);
      if (viewPagerLabel == null) {
        break missingId;
      }

      return new SportModuleActivityBpMeasureOnBinding((ConstraintLayout) rootView, bpFailText,
          bpProgressbar, bpWaitImg, clRoot, guideVp, ppgLineChart, progressNumber1,
          progressNumber2, progressNumber3, tvMeasure, viewPagerLabel);
    }
    // getResourceName turns the numeric id back into its resource name, so the message ends in
    // something like id/tv_measure rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
