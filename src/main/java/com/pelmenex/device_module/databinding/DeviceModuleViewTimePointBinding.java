/*
 * Binds the device_module_view_time_point layout, a LinearLayout with cancel and confirm texts, a
 * title, a text named lineView and two WheelViewPro wheels. It shares the id names cancel,
 * confirm, title, start_time and end_time with the time-interval layout. inflate passes the new
 * tree to bind. bind checks the six ids in order and throws a NullPointerException naming the
 * first one absent.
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
public final class DeviceModuleViewTimePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelViewPro endTime;

  /**
   * Typed as TextView despite its name, so the view under line_view in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final WheelViewPro startTime;

  @NonNull
  public final TextView title;

  private DeviceModuleViewTimePointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelViewPro endTime,
      @NonNull TextView lineView, @NonNull WheelViewPro startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endTime = endTime;
    this.lineView = lineView;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleViewTimePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleViewTimePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_module_view_time_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleViewTimePointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids shared with the time-interval layout do not clash, because findViewById searches
      // only the tree under this rootView.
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

      // line_view is checked between end_time and start_time, so if line_view and start_time are
      // both missing, line_view is the one reported.
      id = R.id.line_view;
      TextView lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DeviceModuleViewTimePointBinding((LinearLayout) rootView, cancel, confirm, endTime,
          lineView, startTime, title);
    }
    // id holds the id that failed; for example, if title alone is missing, the message names
    // R.id.title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
