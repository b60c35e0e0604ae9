/*
 * Binds the device_module_view_time_interval layout, a LinearLayout with cancel and confirm texts,
 * a title and two WheelViewPro wheels for start and end time. inflate passes the new tree to bind.
 * bind checks the five ids in order and throws a NullPointerException naming the first one
 * missing. A returned holder therefore always has every field set.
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

@SuppressWarnings("all")
public final class DeviceModuleViewTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Both wheels are of the module's WheelViewPro class, so the views under end_time and start_time
   * must have that class, or bind throws ClassCastException.
   */
  @NonNull
  public final WheelViewPro endTime;

  @NonNull
  public final WheelViewPro startTime;

  @NonNull
  public final TextView title;

  private DeviceModuleViewTimeIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelViewPro endTime,
      @NonNull WheelViewPro startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endTime = endTime;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, but the inflater does not attach the view; the lines
    // below attach it only when asked.
    View root = inflater.inflate(R.layout.device_module_view_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewTimeIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported; end_time is checked before start_time,
      // so if both are missing, end_time is named.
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

      id = R.id.end_time;
      WheelViewPro endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      WheelViewPro startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DeviceModuleViewTimeIntervalBinding((LinearLayout) rootView, cancel, confirm,
          endTime, startTime, title);
    }
    // Example: if cancel and confirm are found but end_time is not, id holds R.id.end_time, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
