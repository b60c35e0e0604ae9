/*
 * Gives typed access to the views of the height picker layout. The inflate overloads build the
 * tree from R.layout.my_module_view_height_picker and pass it to bind. bind finds six child views
 * by id and hands them, with the root, to the private constructor. A missing id makes bind throw,
 * so every field of a returned instance is non-null.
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

public final class MyModuleViewHeightPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type before it gets here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthyHiUnit;

  /**
   * Imperial 模式布局
   */
  @NonNull
  public final LinearLayout imperialContent;

  @NonNull
  public final LinearLayout metricContent;

  @NonNull
  public final WangWheelView pickerUnit;

  @NonNull
  public final WangWheelView pickerValueImperialWv;

  @NonNull
  public final WangWheelView pickerValueMetricWv;

  private MyModuleViewHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthyHiUnit, @NonNull LinearLayout imperialContent,
      @NonNull LinearLayout metricContent, @NonNull WangWheelView pickerUnit,
      @NonNull WangWheelView pickerValueImperialWv, @NonNull WangWheelView pickerValueMetricWv) {
    this.rootView = rootView;
    this.healthyHiUnit = healthyHiUnit;
    this.imperialContent = imperialContent;
    this.metricContent = metricContent;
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
  public static MyModuleViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. A true attachToParent therefore needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.my_module_view_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if metric_content is missing, the lookups
    // after it never run and the message names metric_content.
    missingId: {
      id = R.id.healthy_hi_unit;
      TextView healthyHiUnit = rootView.findViewById(id);
      if (healthyHiUnit == null) {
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

      // Reached only when all six lookups succeeded, and the cast requires the root view itself to
      // be a LinearLayout.
      return new MyModuleViewHeightPickerBinding((LinearLayout) rootView, healthyHiUnit,
          imperialContent, metricContent, pickerUnit, pickerValueImperialWv, pickerValueMetricWv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
