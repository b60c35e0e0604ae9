/*
 * Turns the phone-schedule layout resource into a typed view holder. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. Callers use the final fields for the
 * list and text view, and getRoot for the ConstraintLayout to show or attach.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityAddPhoneScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView phoneScheduleList;

  @NonNull
  public final TextView syncGoogleCal;

  private DeviceModuleActivityAddPhoneScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView phoneScheduleList, @NonNull TextView syncGoogleCal) {
    this.rootView = rootView;
    this.phoneScheduleList = phoneScheduleList;
    this.syncGoogleCal = syncGoogleCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityAddPhoneScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityAddPhoneScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.device_module_activity_add_phone_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityAddPhoneScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.phone_schedule_list;
      RecyclerView phoneScheduleList = rootView.findViewById(id);
      if (phoneScheduleList == null) {
        break missingId;
      }

      id = R.id.sync_google_cal;
      TextView syncGoogleCal = rootView.findViewById(id);
      if (syncGoogleCal == null) {
        break missingId;
      }

      return new DeviceModuleActivityAddPhoneScheduleBinding((ConstraintLayout) rootView,
          phoneScheduleList, syncGoogleCal);
    }
    // The thrown message is the fixed prefix followed by the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
