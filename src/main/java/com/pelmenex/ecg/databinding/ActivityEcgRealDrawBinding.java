/*
 * Wraps a layout with a ConstraintLayout root into one object holding progress, text and scroll
 * views plus six child regions. Each child region is wrapped in its own EcgFactDrawViewBinding.
 * inflate creates the tree and delegates to bind. bind looks up each id in order and, for the six
 * regions, hands the found view to EcgFactDrawViewBinding.bind before moving on. The first missing
 * id ends the walk with a NullPointerException naming it.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.sport_module.ui.blood.view.CircleProgressBar;

public final class ActivityEcgRealDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar cpProgress;

  /**
   * Six fields, oneEcg through sixEcg, each hold the result of EcgFactDrawViewBinding.bind on a
   * separately found view. Reach a region's own children through these nested objects rather than
   * through rootView.
   */
  @NonNull
  public final EcgFactDrawViewBinding fiveEcg;

  @NonNull
  public final EcgFactDrawViewBinding fourEcg;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final EcgFactDrawViewBinding oneEcg;

  @NonNull
  public final TextView remainderTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EcgFactDrawViewBinding sixEcg;

  @NonNull
  public final EcgFactDrawViewBinding threeEcg;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRealHeart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final EcgFactDrawViewBinding twoEcg;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded. The six
   * EcgFactDrawViewBinding parameters share one type, so their argument order must match the field
   * list exactly.
   */
  private ActivityEcgRealDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar cpProgress, @NonNull EcgFactDrawViewBinding fiveEcg,
      @NonNull EcgFactDrawViewBinding fourEcg, @NonNull RelativeLayout llProgress,
      @NonNull EcgFactDrawViewBinding oneEcg, @NonNull TextView remainderTime,
      @NonNull ScrollView scrollView, @NonNull EcgFactDrawViewBinding sixEcg,
      @NonNull EcgFactDrawViewBinding threeEcg, @NonNull TextView tvCountdown,
      @NonNull TextView tvRealHeart, @NonNull TextView tvTips, @NonNull EcgFactDrawViewBinding twoEcg) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.fiveEcg = fiveEcg;
    this.fourEcg = fourEcg;
    this.llProgress = llProgress;
    this.oneEcg = oneEcg;
    this.remainderTime = remainderTime;
    this.scrollView = scrollView;
    this.sixEcg = sixEcg;
    this.threeEcg = threeEcg;
    this.tvCountdown = tvCountdown;
    this.tvRealHeart = tvRealHeart;
    this.tvTips = tvTips;
    this.twoEcg = twoEcg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgRealDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgRealDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The attach step happens on the
    // explicit branch, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_real_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgRealDrawBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. The
    // exception is built after the block from that last id.
    missingId: {
      id = R.id.cp_progress;
      CircleProgressBar cpProgress = rootView.findViewById(id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.five_ecg;
      // The region is fetched as a plain View because only its presence is checked here. Its inner
      // structure is handled by the nested bind call that follows.
      View fiveEcg = rootView.findViewById(id);
      if (fiveEcg == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. Anything it throws propagates out of
      // this method immediately, ahead of any missing-id report for views such as four_ecg further
      // down.
      EcgFactDrawViewBinding binding_fiveEcg = EcgFactDrawViewBinding.bind(fiveEcg);

      id = R.id.four_ecg;
      View fourEcg = rootView.findViewById(id);
      if (fourEcg == null) {
        break missingId;
      }
      EcgFactDrawViewBinding binding_fourEcg = EcgFactDrawViewBinding.bind(fourEcg);

      id = R.id.ll_progress;
      RelativeLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.one_ecg;
      View oneEcg = rootView.findViewById(id);
      if (oneEcg == null) {
        break missingId;
      }
      EcgFactDrawViewBinding binding_oneEcg = EcgFactDrawViewBinding.bind(oneEcg);

      id = R.id.remainder_time;
      TextView remainderTime = rootView.findViewById(id);
      if (remainderTime == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. A rename in the layout must
      // keep that exact spelling or this lookup fails.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.six_ecg;
      View sixEcg = rootView.findViewById(id);
      if (sixEcg == null) {
        break missingId;
      }
      EcgFactDrawViewBinding binding_sixEcg = EcgFactDrawViewBinding.bind(sixEcg);

      id = R.id.three_ecg;
      View threeEcg = rootView.findViewById(id);
      if (threeEcg == null) {
        break missingId;
      }
      EcgFactDrawViewBinding binding_threeEcg = EcgFactDrawViewBinding.bind(threeEcg);

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_real_heart;
      TextView tvRealHeart = rootView.findViewById(id);
      if (tvRealHeart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.two_ecg;
      View twoEcg = rootView.findViewById(id);
      if (twoEcg == null) {
        break missingId;
      }
      EcgFactDrawViewBinding binding_twoEcg = EcgFactDrawViewBinding.bind(twoEcg);

      // The root cast is reached only after all thirteen lookups and six nested binds succeed. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityEcgRealDrawBinding((ConstraintLayout) rootView, cpProgress,
          binding_fiveEcg, binding_fourEcg, llProgress, binding_oneEcg, remainderTime, scrollView,
          binding_sixEcg, binding_threeEcg, tvCountdown, tvRealHeart, tvTips, binding_twoEcg);
    }
    // getResourceName gives the full form package:id/entry. A missing tv_tips, for example,
    // produces a message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
