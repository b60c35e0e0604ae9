/*
 * Holds the day, month and year WangWheelView pickers of the date picker layout, under a
 * LinearLayout root. inflate produces the tree and calls bind. bind requires all three pickers,
 * searching day first and year last, and reports the first one missing.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleViewDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WangWheelView pickerDay;

  @NonNull
  public final WangWheelView pickerMonth;

  @NonNull
  public final WangWheelView pickerYear;

  private MyModuleViewDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WangWheelView pickerDay, @NonNull WangWheelView pickerMonth,
      @NonNull WangWheelView pickerYear) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the view being searched, so after a break it names the missing picker; e.g.
    // with picker_day absent, month and year are never checked.
    missingId: {
      id = R.id.picker_day;
      WangWheelView pickerDay = rootView.findViewById(id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      WangWheelView pickerMonth = rootView.findViewById(id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      WangWheelView pickerYear = rootView.findViewById(id);
      if (pickerYear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MyModuleViewDatetimePickerBinding((LinearLayout) rootView, pickerDay, pickerMonth,
          pickerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
