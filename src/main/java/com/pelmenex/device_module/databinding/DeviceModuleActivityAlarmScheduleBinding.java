/*
 * Binds the alarm-schedule layout, whose root is a RecyclerRefreshLayout, to typed fields: two
 * text views, a swipe-menu list and two linear layouts. inflate builds the tree and delegates to
 * bind. bind requires five children by id and takes the refresh layout from the root itself, so
 * simpleRefresh and rootView refer to the same object. Any missing child stops construction with a
 * NullPointerException carrying that child's resource name.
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

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.iosStyle.SwipeMenuListView;

public final class DeviceModuleActivityAlarmScheduleBinding implements ViewBinding {
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView addPhoneSchedule;

  @NonNull
  public final SwipeMenuListView listViewSwipeMenu;

  @NonNull
  public final LinearLayout phoneSchLayout;

  @NonNull
  public final LinearLayout phoneScheduleLayout;

  @NonNull
  public final RecyclerRefreshLayout simpleRefresh;

  private DeviceModuleActivityAlarmScheduleBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull TextView addBtn, @NonNull TextView addPhoneSchedule,
      @NonNull SwipeMenuListView listViewSwipeMenu, @NonNull LinearLayout phoneSchLayout,
      @NonNull LinearLayout phoneScheduleLayout, @NonNull RecyclerRefreshLayout simpleRefresh) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addPhoneSchedule = addPhoneSchedule;
    this.listViewSwipeMenu = listViewSwipeMenu;
    this.phoneSchLayout = phoneSchLayout;
    this.phoneScheduleLayout = phoneScheduleLayout;
    this.simpleRefresh = simpleRefresh;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the root is added
    // manually, so a null parent then throws at addView.
    View root = inflater.inflate(R.layout.device_module_activity_alarm_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAlarmScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Five ids are checked in this order: add_btn, add_phone_schedule, listView_swipeMenu,
    // phone_sch_layout, phone_schedule_layout. If only phone_sch_layout is absent, the first three
    // pass, id becomes R.id.phone_sch_layout, the break skips the rest, and that name ends up in
    // the error.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_phone_schedule;
      TextView addPhoneSchedule = rootView.findViewById(id);
      if (addPhoneSchedule == null) {
        break missingId;
      }

      id = R.id.listView_swipeMenu;
      SwipeMenuListView listViewSwipeMenu = rootView.findViewById(id);
      if (listViewSwipeMenu == null) {
        break missingId;
      }

      id = R.id.phone_sch_layout;
      LinearLayout phoneSchLayout = rootView.findViewById(id);
      if (phoneSchLayout == null) {
        break missingId;
      }

      id = R.id.phone_schedule_layout;
      LinearLayout phoneScheduleLayout = rootView.findViewById(id);
      if (phoneScheduleLayout == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. It can never be missing, and it is the
      // same instance getRoot returns.
      RecyclerRefreshLayout simpleRefresh = (RecyclerRefreshLayout) rootView;

      return new DeviceModuleActivityAlarmScheduleBinding((RecyclerRefreshLayout) rootView,
          addBtn, addPhoneSchedule, listViewSwipeMenu, phoneSchLayout, phoneScheduleLayout,
          simpleRefresh);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
