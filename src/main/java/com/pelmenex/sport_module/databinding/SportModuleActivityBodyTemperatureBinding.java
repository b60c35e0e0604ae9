/*
 * Binds the body temperature screen's layout to typed view references. inflate builds the tree
 * from R.layout.sport_module_activity_body_temperature and passes its root to bind, which looks up
 * each required child by id and hands them all to the private constructor. The result holds the
 * root ScrollView and twenty-seven public final view fields that never change after construction.
 * If any required view is absent, bind throws a NullPointerException naming the first missing id
 * in lookup order, so no binding is ever returned partly filled.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.body_temperature.BodyTemperatureChartView;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityBodyTemperatureBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot. It is the same object as svMain, because bind
   * takes both from the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BodyTemperatureChartView bodyTempChatView;

  @NonNull
  public final TextView bodyTempLayoutUnit;

  @NonNull
  public final TextView bodyTempSyncTv;

  @NonNull
  public final TextView bodyTempTip1;

  @NonNull
  public final TextView bodyTempValue;

  @NonNull
  public final ImageView bodyTemperatureNormal;

  @NonNull
  public final ConstraintLayout clAvg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHighest;

  @NonNull
  public final ConstraintLayout clLowest;

  @NonNull
  public final ImageView infoTip;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot()
   * return the same ScrollView.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final ImageView toEditTemperature;

  @NonNull
  public final TextView tvActivityBodyTemp;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvCurUnit;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHighestValue;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvLowestValue;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvNoData;

  /**
   * Typed as a plain View, so bind accepts any widget that carries the v_line id, and callers get
   * only View methods.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private SportModuleActivityBodyTemperatureBinding(@NonNull ScrollView rootView,
      @NonNull BodyTemperatureChartView bodyTempChatView, @NonNull TextView bodyTempLayoutUnit,
      @NonNull TextView bodyTempSyncTv, @NonNull TextView bodyTempTip1,
      @NonNull TextView bodyTempValue, @NonNull ImageView bodyTemperatureNormal,
      @NonNull ConstraintLayout clAvg, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHighest, @NonNull ConstraintLayout clLowest,
      @NonNull ImageView infoTip, @NonNull ConstraintLayout rlTop, @NonNull ScrollView svMain,
      @NonNull ImageView toEditTemperature, @NonNull TextView tvActivityBodyTemp,
      @NonNull TextView tvAvg, @NonNull TextView tvAvgValue, @NonNull TextView tvCurUnit,
      @NonNull TextView tvDateCenter, @NonNull TextView tvHighest,
      @NonNull TextView tvHighestValue, @NonNull TextView tvLowest, @NonNull TextView tvLowestValue,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvMinUnit, @NonNull TextView tvNoData,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.bodyTempChatView = bodyTempChatView;
    this.bodyTempLayoutUnit = bodyTempLayoutUnit;
    this.bodyTempSyncTv = bodyTempSyncTv;
    this.bodyTempTip1 = bodyTempTip1;
    this.bodyTempValue = bodyTempValue;
    this.bodyTemperatureNormal = bodyTemperatureNormal;
    this.clAvg = clAvg;
    this.clContent = clContent;
    this.clHighest = clHighest;
    this.clLowest = clLowest;
    this.infoTip = infoTip;
    this.rlTop = rlTop;
    this.svMain = svMain;
    this.toEditTemperature = toEditTemperature;
    this.tvActivityBodyTemp = tvActivityBodyTemp;
    this.tvAvg = tvAvg;
    this.tvAvgValue = tvAvgValue;
    this.tvCurUnit = tvCurUnit;
    this.tvDateCenter = tvDateCenter;
    this.tvHighest = tvHighest;
    this.tvHighestValue = tvHighestValue;
    this.tvLowest = tvLowest;
    this.tvLowestValue = tvLowestValue;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinUnit = tvMinUnit;
    this.tvNoData = tvNoData;
    this.vLine = vLine;
  }

  /**
   * Returns the ScrollView given to the constructor, typed more narrowly than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static SportModuleActivityBodyTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are built for that container type, but
   * attaches only when asked. With attachToParent true, parent must be non-null because
   * parent.addView is called directly.
   */
  @NonNull
  public static SportModuleActivityBodyTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned view equal to the layout's top view;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.sport_module_activity_body_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws when the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains every required id; findViewById searches the root
   * and its descendants. Lookups run in declaration order and stop at the first miss. For example,
   * if both tv_avg and tv_no_data are absent, only tv_avg is named.
   */
  @NonNull
  public static SportModuleActivityBodyTemperatureBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.body_temp_chat_view;
      BodyTemperatureChartView bodyTempChatView = rootView.findViewById(id);
      if (bodyTempChatView == null) {
        break missingId;
      }

      id = R.id.body_temp_layout_unit;
      TextView bodyTempLayoutUnit = rootView.findViewById(id);
      if (bodyTempLayoutUnit == null) {
        break missingId;
      }

      id = R.id.body_temp_sync_tv;
      TextView bodyTempSyncTv = rootView.findViewById(id);
      if (bodyTempSyncTv == null) {
        break missingId;
      }

      id = R.id.body_temp_tip_1;
      TextView bodyTempTip1 = rootView.findViewById(id);
      if (bodyTempTip1 == null) {
        break missingId;
      }

      id = R.id.body_temp_value;
      TextView bodyTempValue = rootView.findViewById(id);
      if (bodyTempValue == null) {
        break missingId;
      }

      id = R.id.body_temperature_normal;
      ImageView bodyTemperatureNormal = rootView.findViewById(id);
      if (bodyTemperatureNormal == null) {
        break missingId;
      }

      id = R.id.cl_avg;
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

      id = R.id.info_tip;
      ImageView infoTip = rootView.findViewById(id);
      if (infoTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // This cast runs after rl_top is found but before the remaining lookups. A root that is not
      // a ScrollView therefore fails here with ClassCastException, ahead of any missing-id error
      // for the later views.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.to_edit_temperature;
      ImageView toEditTemperature = rootView.findViewById(id);
      if (toEditTemperature == null) {
        break missingId;
      }

      id = R.id.tv_activity_body_temp;
      TextView tvActivityBodyTemp = rootView.findViewById(id);
      if (tvActivityBodyTemp == null) {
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

      id = R.id.tv_cur_unit;
      TextView tvCurUnit = rootView.findViewById(id);
      if (tvCurUnit == null) {
        break missingId;
      }

      id = R.id.tv_date_center;
      TextView tvDateCenter = rootView.findViewById(id);
      if (tvDateCenter == null) {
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

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = rootView.findViewById(id);
      if (tvMinUnit == null) {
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

      // The root is cast again here, and that cast has already succeeded once at svMain.
      return new SportModuleActivityBodyTemperatureBinding((ScrollView) rootView, bodyTempChatView,
          bodyTempLayoutUnit, bodyTempSyncTv, bodyTempTip1, bodyTempValue, bodyTemperatureNormal,
          clAvg, clContent, clHighest, clLowest, infoTip, rlTop, svMain, toEditTemperature,
          tvActivityBodyTemp, tvAvg, tvAvgValue, tvCurUnit, tvDateCenter, tvHighest,
          tvHighestValue, tvLowest, tvLowestValue, tvMaxUnit, tvMinUnit, tvNoData, vLine);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup returned null, and this is reported as a NullPointerException. Callers therefore
    // never receive a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
