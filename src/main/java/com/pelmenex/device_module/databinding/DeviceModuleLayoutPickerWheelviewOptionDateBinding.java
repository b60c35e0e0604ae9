/*
 * Binds the date-time picker layout: a LinearLayout root with title, cancel and OK TextViews, six
 * WheelViews for year, month, day, hour, min and second, and an inner timepicker LinearLayout.
 * bind checks the ten children in alphabetical order of field name, and the first missing one ends
 * the search with a NullPointerException naming it. The inflate overloads create the tree and
 * delegate to bind, so both routes share the same checks.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.device_module.R;

public final class DeviceModuleLayoutPickerWheelviewOptionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogOption;

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView dialogTitleOption;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView okDialogOption;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DeviceModuleLayoutPickerWheelviewOptionDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogOption, @NonNull WheelView day,
      @NonNull TextView dialogTitleOption, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull TextView okDialogOption, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancelDialogOption = cancelDialogOption;
    this.day = day;
    this.dialogTitleOption = dialogTitleOption;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.okDialogOption = okDialogOption;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleLayoutPickerWheelviewOptionDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment goes through addView rather than the inflater, which always receives false; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static DeviceModuleLayoutPickerWheelviewOptionDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_layout_picker_wheelview_option_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleLayoutPickerWheelviewOptionDateBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so after a break it identifies the lookup that failed.
    // Because the order is alphabetical, if both month and year are missing only month is
    // reported: the month check breaks first and year is never tried.
    int id;
    missingId: {
      id = R.id.cancel_dialog_option;
      TextView cancelDialogOption = rootView.findViewById(id);
      if (cancelDialogOption == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog_title_option;
      TextView dialogTitleOption = rootView.findViewById(id);
      if (dialogTitleOption == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok_dialog_option;
      TextView okDialogOption = rootView.findViewById(id);
      if (okDialogOption == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DeviceModuleLayoutPickerWheelviewOptionDateBinding((LinearLayout) rootView,
          cancelDialogOption, day, dialogTitleOption, hour, min, month, okDialogOption, second,
          timepicker, year);
    }
    // Converts the failed numeric id into a readable name such as package:id/hour for the
    // exception message; an id with no resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
