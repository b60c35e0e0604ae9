/*
 * Wraps the inflated blood-list screen and keeps direct references to its named child views, so
 * callers need no repeated lookups. A caller either uses an inflate overload, which always ends in
 * bind, or passes an already inflated view straight to bind. bind finds each child by ID in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it stops at the
 * first ID that is not found and throws. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleActivityBloodOldsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodCalibrationTime;

  @NonNull
  public final Button btnChangeblood;

  @NonNull
  public final ListView deviceMoudleBloodlist;

  @NonNull
  public final TextView hintText;

  private DeviceModuleActivityBloodOldsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodCalibrationTime, @NonNull Button btnChangeblood,
      @NonNull ListView deviceMoudleBloodlist, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.bloodCalibrationTime = bloodCalibrationTime;
    this.btnChangeblood = btnChangeblood;
    this.deviceMoudleBloodlist = deviceMoudleBloodlist;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBloodOldsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBloodOldsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own top view, which bind needs; an
    // attaching inflate would return the parent instead. A non-null parent still supplies layout
    // parameters to root.
    View root = inflater.inflate(R.layout.device_module_activity_blood_oldset, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBloodOldsetBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blood_calibration_time;
      TextView bloodCalibrationTime = (TextView) rootView.findViewById(id);
      if (bloodCalibrationTime == null) {
        break missingId;
      }

      id = R.id.btn_changeblood;
      Button btnChangeblood = (Button) rootView.findViewById(id);
      if (btnChangeblood == null) {
        break missingId;
      }

      id = R.id.device_moudle_bloodlist;
      ListView deviceMoudleBloodlist = (ListView) rootView.findViewById(id);
      if (deviceMoudleBloodlist == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      return new DeviceModuleActivityBloodOldsetBinding((ConstraintLayout) rootView,
          bloodCalibrationTime, btnChangeblood, deviceMoudleBloodlist, hintText);
    }
    // For example, if only the button lookup fails, id still holds R.id.btn_changeblood and the
    // message ends in its full name of the form package:id/btn_changeblood; views already found
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
