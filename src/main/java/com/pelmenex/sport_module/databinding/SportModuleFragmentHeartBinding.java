/*
 * Wraps the sport_module_fragment_heart layout so callers reach its views through typed final
 * fields instead of calling findViewById themselves. Each inflate overload builds the view tree
 * and passes the root to bind. bind looks up each required child by id, stops at the first id it
 * cannot find, and throws, so a binding object exists only when every field is non-null. The root
 * must be a ScrollView, and it is stored twice: as rootView and as svMain.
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

import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.lib_common.views.heartview.HeartColumnView;
import com.pelmenex.sport_module.R;

public final class SportModuleFragmentHeartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clAvg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHighest;

  @NonNull
  public final ConstraintLayout clLowest;

  @NonNull
  public final DHeartChartView dcvHeart;

  @NonNull
  public final HeartColumnView hcvChart;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final LinearLayout llHeartDetail;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through svMain
   * and getRoot affect one ScrollView.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvActivityHeart;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvHBpm;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHighestValue;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvLowestValue;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private SportModuleFragmentHeartBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clAvg,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHighest,
      @NonNull ConstraintLayout clLowest, @NonNull DHeartChartView dcvHeart,
      @NonNull HeartColumnView hcvChart, @NonNull ImageView ivDataFrom,
      @NonNull LinearLayout llHeartDetail, @NonNull ConstraintLayout rlTop,
      @NonNull ScrollView svMain, @NonNull TextView tvActivityHeart, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgValue, @NonNull TextView tvDateCenter, @NonNull TextView tvHBpm,
      @NonNull TextView tvHighest, @NonNull TextView tvHighestValue, @NonNull TextView tvLowest,
      @NonNull TextView tvLowestValue, @NonNull TextView tvNoData, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAvg = clAvg;
    this.clContent = clContent;
    this.clHighest = clHighest;
    this.clLowest = clLowest;
    this.dcvHeart = dcvHeart;
    this.hcvChart = hcvChart;
    this.ivDataFrom = ivDataFrom;
    this.llHeartDetail = llHeartDetail;
    this.rlTop = rlTop;
    this.svMain = svMain;
    this.tvActivityHeart = tvActivityHeart;
    this.tvAvg = tvAvg;
    this.tvAvgValue = tvAvgValue;
    this.tvDateCenter = tvDateCenter;
    this.tvHBpm = tvHBpm;
    this.tvHighest = tvHighest;
    this.tvHighestValue = tvHighestValue;
    this.tvLowest = tvLowest;
    this.tvLowestValue = tvLowestValue;
    this.tvNoData = tvNoData;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's own
   * layout_ attributes are ignored until something else adds it to a parent.
   */
  @NonNull
  public static SportModuleFragmentHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search the parent's tree. The parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.sport_module_fragment_heart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentHeartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the throw
    // below; the lookups run in a fixed order, so only the first missing id is ever reported.
    missingId: {
      id = R.id.cl_avg;
      // findViewById searches the root and all its descendants. The result type is inferred from
      // the variable, so a view that has this id but a different class fails with
      // ClassCastException here, not with the missing-id error.
      ConstraintLayout clAvg = rootView.findViewById(id);
      if (clAvg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_highest;
      ConstraintLayout clHighest = rootView.findViewById(id);
      if (clHighest == null) {
        break missingId;
      }

      id = R.id.cl_lowest;
      ConstraintLayout clLowest = rootView.findViewById(id);
      if (clLowest == null) {
        break missingId;
      }

      id = R.id.dcv_heart;
      DHeartChartView dcvHeart = rootView.findViewById(id);
      if (dcvHeart == null) {
        break missingId;
      }

      id = R.id.hcv_chart;
      HeartColumnView hcvChart = rootView.findViewById(id);
      if (hcvChart == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.ll_heart_detail;
      LinearLayout llHeartDetail = rootView.findViewById(id);
      if (llHeartDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // A cast, not a search: if the layout's root is not a ScrollView this throws
      // ClassCastException, and the missing-id path is not used.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.tv_activity_heart;
      TextView tvActivityHeart = rootView.findViewById(id);
      if (tvActivityHeart == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView tvAvgValue = rootView.findViewById(id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_date_center;
      TextView tvDateCenter = rootView.findViewById(id);
      if (tvDateCenter == null) {
        break missingId;
      }

      id = R.id.tv_h_bpm;
      TextView tvHBpm = rootView.findViewById(id);
      if (tvHBpm == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = rootView.findViewById(id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_value;
      TextView tvHighestValue = rootView.findViewById(id);
      if (tvHighestValue == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = rootView.findViewById(id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_value;
      TextView tvLowestValue = rootView.findViewById(id);
      if (tvLowestValue == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Twenty lookups have succeeded by this point, and svMain and the first argument are the
      // same root object, giving all twenty-one public fields.
      return new SportModuleFragmentHeartBinding((ScrollView) rootView, clAvg, clContent, clHighest,
          clLowest, dcvHeart, hcvChart, ivDataFrom, llHeartDetail, rlTop, svMain, tvActivityHeart,
          tvAvg, tvAvgValue, tvDateCenter, tvHBpm, tvHighest, tvHighestValue, tvLowest,
          tvLowestValue, tvNoData, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_no_data yields a message ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
