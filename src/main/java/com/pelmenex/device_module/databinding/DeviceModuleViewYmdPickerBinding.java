/*
 * Wraps an inflated year-month-day picker layout and keeps direct references to its three
 * TextViews and three WheelViewPro wheels. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each child by id and returns the holder, or throws naming the
 * first id it could not find.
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

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.wheelView.WheelViewPro;

public final class DeviceModuleViewYmdPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelViewPro day;

  @NonNull
  public final WheelViewPro month;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelViewPro year;

  /**
   * Private, so bind is the only way to build an instance, which is how every field is known to be
   * non-null.
   */
  private DeviceModuleViewYmdPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelViewPro day, @NonNull WheelViewPro month,
      @NonNull TextView title, @NonNull WheelViewPro year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.day = day;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewYmdPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewYmdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false because true would make inflate return the parent, and bind would then search the
    // parent instead of this layout.
    View root = inflater.inflate(R.layout.device_module_view_ymd_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewYmdPickerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found;
    // lookups run cancel, confirm, day, month, title, year, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.day;
      WheelViewPro day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelViewPro month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      WheelViewPro year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // after all six lookups succeed.
      return new DeviceModuleViewYmdPickerBinding((LinearLayout) rootView, cancel, confirm, day,
          month, title, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
