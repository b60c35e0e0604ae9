/*
 * Binds a ScrollView demo screen showing four chart views: heart, sleep, a fatigue line and a
 * fatigue scroll chart. bind finds each by ID in that order and throws a NullPointerException
 * naming the first ID it cannot find, so a binding is returned only when all four are present. The
 * inflate overloads differ only in whether a parent is supplied, and both pass the new root to
 * bind.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.views.fatigueview.FatigueScrollView;
import com.pelmenex.lib_common.views.fatigueview2.FatigueLineView;
import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.lib_common.views.sleepview.DSleepChartView;

public final class LibCommonActivityViewDemoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DHeartChartView dcvHeart;

  @NonNull
  public final DSleepChartView dcvSleep;

  @NonNull
  public final FatigueLineView flvFatigueLine;

  /**
   * The field name follows its ID, R.id.wvs_fatigue_chart, which LibCommonActivityMainBinding
   * binds to a WeightViewScrollView. Here the view must be a FatigueScrollView.
   */
  @NonNull
  public final FatigueScrollView wvsFatigueChart;

  private LibCommonActivityViewDemoBinding(@NonNull ScrollView rootView,
      @NonNull DHeartChartView dcvHeart, @NonNull DSleepChartView dcvSleep,
      @NonNull FatigueLineView flvFatigueLine, @NonNull FatigueScrollView wvsFatigueChart) {
    this.rootView = rootView;
    this.dcvHeart = dcvHeart;
    this.dcvSleep = dcvSleep;
    this.flvFatigueLine = flvFatigueLine;
    this.wvsFatigueChart = wvsFatigueChart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_common_activity_view_demo, parent, false);
    // parent is annotated nullable, but a null parent throws here when attachToParent is true. It
    // may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonActivityViewDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Example: if dcv_heart and dcv_sleep exist but flv_fatigue_line does not, id is
    // R.id.flv_fatigue_line at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.dcv_heart;
      DHeartChartView dcvHeart = rootView.findViewById(id);
      if (dcvHeart == null) {
        break missingId;
      }

      id = R.id.dcv_sleep;
      DSleepChartView dcvSleep = rootView.findViewById(id);
      if (dcvSleep == null) {
        break missingId;
      }

      id = R.id.flv_fatigue_line;
      FatigueLineView flvFatigueLine = rootView.findViewById(id);
      if (flvFatigueLine == null) {
        break missingId;
      }

      id = R.id.wvs_fatigue_chart;
      FatigueScrollView wvsFatigueChart = rootView.findViewById(id);
      if (wvsFatigueChart == null) {
        break missingId;
      }

      return new LibCommonActivityViewDemoBinding((ScrollView) rootView, dcvHeart, dcvSleep,
          flvFatigueLine, wvsFatigueChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
