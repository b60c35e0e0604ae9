/*
 * Holds typed references to the views of the device_module_msg_activity_head_layout resource: a
 * LinearLayout root with five SwitchItme rows, two TimeIntervalView pickers, two ItemView rows and
 * a LinearLayout container. Callers can inflate the layout through either inflate method, or hand
 * an existing view to bind. Both paths end in bind, which looks up all ten required views by ID
 * and builds an instance only when every one is found. The fields are final and set once in the
 * private constructor, so a binding always refers to the view tree it was bound to.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;

public final class DeviceModuleMsgActivityHeadLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed through getRoot, which returns it with
   * its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItme callIdNotify;

  @NonNull
  public final LinearLayout mainAppList;

  @NonNull
  public final SwitchItme msgNotify;

  @NonNull
  public final SwitchItme msgPush;

  @NonNull
  public final SwitchItme notifyPermission;

  @NonNull
  public final SwitchItme smsNotify;

  @NonNull
  public final TimeIntervalView timeIntervalPickerForCall;

  @NonNull
  public final TimeIntervalView timeIntervalPickerForNotify;

  @NonNull
  public final ItemView timeTextCall;

  @NonNull
  public final ItemView timeTextNotify;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DeviceModuleMsgActivityHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItme callIdNotify, @NonNull LinearLayout mainAppList,
      @NonNull SwitchItme msgNotify, @NonNull SwitchItme msgPush,
      @NonNull SwitchItme notifyPermission, @NonNull SwitchItme smsNotify,
      @NonNull TimeIntervalView timeIntervalPickerForCall,
      @NonNull TimeIntervalView timeIntervalPickerForNotify, @NonNull ItemView timeTextCall,
      @NonNull ItemView timeTextNotify) {
    this.rootView = rootView;
    this.callIdNotify = callIdNotify;
    this.mainAppList = mainAppList;
    this.msgNotify = msgNotify;
    this.msgPush = msgPush;
    this.notifyPermission = notifyPermission;
    this.smsNotify = smsNotify;
    this.timeIntervalPickerForCall = timeIntervalPickerForCall;
    this.timeIntervalPickerForNotify = timeIntervalPickerForNotify;
    this.timeTextCall = timeTextCall;
    this.timeTextNotify = timeTextNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleMsgActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleMsgActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout parameters for the
    // root; the attach itself is left to the addView call below.
    View root = inflater.inflate(R.layout.device_module_msg_activity_head_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleMsgActivityHeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the block is left with id still
    // set to that view's ID, and the error below names it.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor and lands on the
    // error path. Lookups run in the listed order, so the first absent ID is the one reported. For
    // example, if msg_push and sms_notify are both missing, the message names msg_push and
    // sms_notify is never searched.
    missingId: {
      id = R.id.call_id_notify;
      SwitchItme callIdNotify = rootView.findViewById(id);
      if (callIdNotify == null) {
        break missingId;
      }

      id = R.id.main_app_list;
      LinearLayout mainAppList = rootView.findViewById(id);
      if (mainAppList == null) {
        break missingId;
      }

      id = R.id.msg_notify;
      SwitchItme msgNotify = rootView.findViewById(id);
      if (msgNotify == null) {
        break missingId;
      }

      id = R.id.msg_push;
      SwitchItme msgPush = rootView.findViewById(id);
      if (msgPush == null) {
        break missingId;
      }

      id = R.id.notify_permission;
      SwitchItme notifyPermission = rootView.findViewById(id);
      if (notifyPermission == null) {
        break missingId;
      }

      id = R.id.sms_notify;
      SwitchItme smsNotify = rootView.findViewById(id);
      if (smsNotify == null) {
        break missingId;
      }

      id = R.id.time_interval_picker_for_call;
      TimeIntervalView timeIntervalPickerForCall = rootView.findViewById(id);
      if (timeIntervalPickerForCall == null) {
        break missingId;
      }

      id = R.id.time_interval_picker_for_notify;
      TimeIntervalView timeIntervalPickerForNotify = rootView.findViewById(id);
      if (timeIntervalPickerForNotify == null) {
        break missingId;
      }

      id = R.id.time_text_call;
      ItemView timeTextCall = rootView.findViewById(id);
      if (timeTextCall == null) {
        break missingId;
      }

      id = R.id.time_text_notify;
      ItemView timeTextNotify = rootView.findViewById(id);
      if (timeTextNotify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new DeviceModuleMsgActivityHeadLayoutBinding((LinearLayout) rootView, callIdNotify,
          mainAppList, msgNotify, msgPush, notifyPermission, smsNotify, timeIntervalPickerForCall,
          timeIntervalPickerForNotify, timeTextCall, timeTextNotify);
    }
    // This line is reached only after a break; it turns the numeric ID into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
