/*
 * Binds the gesture settings screen: a switch row, a time-period row, a time-interval picker, four
 * ges_circle text views, a guideline and several containers and labels. Callers inflate through
 * either overload, which always ends in bind, or call bind on a view they already have. bind
 * resolves each ID in field order and casts it to the type its field declares. On the first ID
 * that is not found, it throws with that ID's resource name. The resulting fields are final, so
 * the binding stays tied to one view tree and can be kept for as long as that tree lives.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;

public final class DeviceModuleActivityGestureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchItme autoGestureSwitch;

  @NonNull
  public final TextView gesCircle1;

  @NonNull
  public final TextView gesCircle2;

  @NonNull
  public final TextView gesCircle3;

  @NonNull
  public final TextView gesCircle4;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layoutAutoHeart;

  @NonNull
  public final TextView noDisturbRemindTxt;

  @NonNull
  public final ConstraintLayout sensibilityLayout;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TimeIntervalView timeIntervalPickerForAutoGesture;

  @NonNull
  public final ItemView timePeriod;

  @NonNull
  public final TextView topGesture;

  private DeviceModuleActivityGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchItme autoGestureSwitch, @NonNull TextView gesCircle1,
      @NonNull TextView gesCircle2, @NonNull TextView gesCircle3, @NonNull TextView gesCircle4,
      @NonNull Guideline guideLine, @NonNull LinearLayout layoutAutoHeart,
      @NonNull TextView noDisturbRemindTxt, @NonNull ConstraintLayout sensibilityLayout,
      @NonNull TextView textInfo, @NonNull TimeIntervalView timeIntervalPickerForAutoGesture,
      @NonNull ItemView timePeriod, @NonNull TextView topGesture) {
    this.rootView = rootView;
    this.autoGestureSwitch = autoGestureSwitch;
    this.gesCircle1 = gesCircle1;
    this.gesCircle2 = gesCircle2;
    this.gesCircle3 = gesCircle3;
    this.gesCircle4 = gesCircle4;
    this.guideLine = guideLine;
    this.layoutAutoHeart = layoutAutoHeart;
    this.noDisturbRemindTxt = noDisturbRemindTxt;
    this.sensibilityLayout = sensibilityLayout;
    this.textInfo = textInfo;
    this.timeIntervalPickerForAutoGesture = timeIntervalPickerForAutoGesture;
    this.timePeriod = timePeriod;
    this.topGesture = topGesture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own top view, which bind
    // then casts. A non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.device_module_activity_gesture, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityGestureBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves id holding that view's ID and jumps past the
    // constructor to the error code.
    missingId: {
      id = R.id.auto_gesture_switch;
      SwitchItme autoGestureSwitch = (SwitchItme) rootView.findViewById(id);
      if (autoGestureSwitch == null) {
        break missingId;
      }

      // The four ges_circle lookups run in ascending order, so if circles 2 and 4 are both
      // missing, only ges_circle_2 is reported.
      id = R.id.ges_circle_1;
      TextView gesCircle1 = (TextView) rootView.findViewById(id);
      if (gesCircle1 == null) {
        break missingId;
      }

      id = R.id.ges_circle_2;
      TextView gesCircle2 = (TextView) rootView.findViewById(id);
      if (gesCircle2 == null) {
        break missingId;
      }

      id = R.id.ges_circle_3;
      TextView gesCircle3 = (TextView) rootView.findViewById(id);
      if (gesCircle3 == null) {
        break missingId;
      }

      id = R.id.ges_circle_4;
      TextView gesCircle4 = (TextView) rootView.findViewById(id);
      if (gesCircle4 == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A view that exists under this ID but is not a Guideline throws ClassCastException here
      // rather than reaching the missing-ID path.
      Guideline guideLine = (Guideline) rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_auto_heart;
      LinearLayout layoutAutoHeart = (LinearLayout) rootView.findViewById(id);
      if (layoutAutoHeart == null) {
        break missingId;
      }

      id = R.id.no_disturb_remind_txt;
      TextView noDisturbRemindTxt = (TextView) rootView.findViewById(id);
      if (noDisturbRemindTxt == null) {
        break missingId;
      }

      id = R.id.sensibility_layout;
      ConstraintLayout sensibilityLayout = (ConstraintLayout) rootView.findViewById(id);
      if (sensibilityLayout == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = (TextView) rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.time_interval_picker_for_auto_gesture;
      TimeIntervalView timeIntervalPickerForAutoGesture = (TimeIntervalView) rootView.findViewById(id);
      if (timeIntervalPickerForAutoGesture == null) {
        break missingId;
      }

      id = R.id.time_period;
      ItemView timePeriod = (ItemView) rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.top_gesture;
      TextView topGesture = (TextView) rootView.findViewById(id);
      if (topGesture == null) {
        break missingId;
      }

      // Reached only after every lookup passed; the root cast still throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DeviceModuleActivityGestureBinding((ConstraintLayout) rootView, autoGestureSwitch,
          gesCircle1, gesCircle2, gesCircle3, gesCircle4, guideLine, layoutAutoHeart,
          noDisturbRemindTxt, sensibilityLayout, textInfo, timeIntervalPickerForAutoGesture,
          timePeriod, topGesture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as package:id/top_gesture, so the exception points
    // to the view that is missing in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
