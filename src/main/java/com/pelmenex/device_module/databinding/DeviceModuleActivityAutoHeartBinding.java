/*
 * Binds the automatic heart-rate settings layout to typed references: a switch item, a linear
 * layout, a time-interval picker, an item view and a text view. inflate turns the layout resource
 * into a view tree and passes it to bind. bind resolves all five children before calling the
 * private constructor, so a returned binding never holds a null field. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;

public final class DeviceModuleActivityAutoHeartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchItme autoHeartHr;

  @NonNull
  public final LinearLayout layoutAutoHeart;

  @NonNull
  public final TimeIntervalView timeIntervalPickerForAutoHeart;

  @NonNull
  public final ItemView timePeriod;

  @NonNull
  public final TextView topGesture;

  private DeviceModuleActivityAutoHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchItme autoHeartHr, @NonNull LinearLayout layoutAutoHeart,
      @NonNull TimeIntervalView timeIntervalPickerForAutoHeart, @NonNull ItemView timePeriod,
      @NonNull TextView topGesture) {
    this.rootView = rootView;
    this.autoHeartHr = autoHeartHr;
    this.layoutAutoHeart = layoutAutoHeart;
    this.timeIntervalPickerForAutoHeart = timeIntervalPickerForAutoHeart;
    this.timePeriod = timePeriod;
    this.topGesture = topGesture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAutoHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAutoHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The explicit addView keeps attaching under this
    // method's control, and it fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_activity_auto_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAutoHeartBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The first failed lookup wins. If time_interval_picker_for_auto_heart is missing, id stays at
    // that value even when time_period and top_gesture are missing too, so only one missing view
    // is reported per call.
    missingId: {
      id = R.id.auto_heart_hr;
      SwitchItme autoHeartHr = rootView.findViewById(id);
      if (autoHeartHr == null) {
        break missingId;
      }

      id = R.id.layout_auto_heart;
      LinearLayout layoutAutoHeart = rootView.findViewById(id);
      if (layoutAutoHeart == null) {
        break missingId;
      }

      id = R.id.time_interval_picker_for_auto_heart;
      TimeIntervalView timeIntervalPickerForAutoHeart = rootView.findViewById(id);
      if (timeIntervalPickerForAutoHeart == null) {
        break missingId;
      }

      id = R.id.time_period;
      ItemView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.top_gesture;
      TextView topGesture = rootView.findViewById(id);
      if (topGesture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new DeviceModuleActivityAutoHeartBinding((ConstraintLayout) rootView, autoHeartHr,
          layoutAutoHeart, timeIntervalPickerForAutoHeart, timePeriod, topGesture);
    }
    // The message is built from the resource name of id, not the raw integer, so it names the
    // layout entry that lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
