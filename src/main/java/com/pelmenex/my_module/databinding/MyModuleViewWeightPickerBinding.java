/*
 * Gives typed access to the views of the weight picker layout: a unit label, metric and imperial
 * containers, and four WangWheelView wheels. inflate builds the tree from
 * R.layout.my_module_view_weight_picker and calls bind, which resolves seven ids in order and
 * passes them with the root to the private constructor. Any absent id makes bind throw, so an
 * instance never holds a null field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleViewWeightPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthyWeUnit;

  /**
   * Imperial 模式布局
   */
  @NonNull
  public final LinearLayout imperialContent;

  @NonNull
  public final LinearLayout metricContent;

  @NonNull
  public final WangWheelView pickerFractionWv;

  @NonNull
  public final WangWheelView pickerUnit;

  @NonNull
  public final WangWheelView pickerValueImperialWv;

  @NonNull
  public final WangWheelView pickerValueMetricWv;

  private MyModuleViewWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthyWeUnit, @NonNull LinearLayout imperialContent,
      @NonNull LinearLayout metricContent, @NonNull WangWheelView pickerFractionWv,
      @NonNull WangWheelView pickerUnit, @NonNull WangWheelView pickerValueImperialWv,
      @NonNull WangWheelView pickerValueMetricWv) {
    this.rootView = rootView;
    this.healthyWeUnit = healthyWeUnit;
    this.imperialContent = imperialContent;
    this.metricContent = metricContent;
    this.pickerFractionWv = pickerFractionWv;
    this.pickerUnit = pickerUnit;
    this.pickerValueImperialWv = pickerValueImperialWv;
    this.pickerValueMetricWv = pickerValueMetricWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment waits for the check
    // below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.my_module_view_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break at the first null lookup, with id still set to that
    // view's id. For instance, a layout lacking picker_fraction_wv reports that id, and
    // picker_unit and the later wheels are not looked up.
    missingId: {
      id = R.id.healthy_we_unit;
      TextView healthyWeUnit = rootView.findViewById(id);
      if (healthyWeUnit == null) {
        break missingId;
      }

      id = R.id.imperial_content;
      LinearLayout imperialContent = rootView.findViewById(id);
      if (imperialContent == null) {
        break missingId;
      }

      id = R.id.metric_content;
      LinearLayout metricContent = rootView.findViewById(id);
      if (metricContent == null) {
        break missingId;
      }

      id = R.id.picker_fraction_wv;
      WangWheelView pickerFractionWv = rootView.findViewById(id);
      if (pickerFractionWv == null) {
        break missingId;
      }

      id = R.id.picker_unit;
      WangWheelView pickerUnit = rootView.findViewById(id);
      if (pickerUnit == null) {
        break missingId;
      }

      id = R.id.picker_value_imperial_wv;
      WangWheelView pickerValueImperialWv = rootView.findViewById(id);
      if (pickerValueImperialWv == null) {
        break missingId;
      }

      id = R.id.picker_value_metric_wv;
      WangWheelView pickerValueMetricWv = rootView.findViewById(id);
      if (pickerValueMetricWv == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order, since several parameters
      // share the WangWheelView type and a swap would still compile.
      return new MyModuleViewWeightPickerBinding((LinearLayout) rootView, healthyWeUnit,
          imperialContent, metricContent, pickerFractionWv, pickerUnit, pickerValueImperialWv,
          pickerValueMetricWv);
    }
    // getResourceName yields a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
