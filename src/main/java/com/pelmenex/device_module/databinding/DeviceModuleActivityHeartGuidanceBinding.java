/*
 * Binds the heart-rate guidance screen. inflate builds the layout, and bind resolves a SwitchItme,
 * a TimeIntervalView, an ItemView and a TagFlowLayout by ID, storing them with the
 * ConstraintLayout root. The four lookups run in a fixed order inside a labeled block. The first
 * null jumps past the constructor to code that throws a NullPointerException with that view's
 * resource name.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.SwitchItme;
import com.pelmenex.device_module.common.view.TimeIntervalView;
import com.pelmenex.device_module.common.view.flowlayout.TagFlowLayout;

public final class DeviceModuleActivityHeartGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchItme heartRateGuide;

  @NonNull
  public final TimeIntervalView heartRateIntervalPicker;

  @NonNull
  public final ItemView setRemindZone;

  @NonNull
  public final TagFlowLayout tagLayout;

  private DeviceModuleActivityHeartGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchItme heartRateGuide, @NonNull TimeIntervalView heartRateIntervalPicker,
      @NonNull ItemView setRemindZone, @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.heartRateGuide = heartRateGuide;
    this.heartRateIntervalPicker = heartRateIntervalPicker;
    this.setRemindZone = setRemindZone;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityHeartGuidanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityHeartGuidanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. With a parent present, only its layout parameters
    // are applied, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.device_module_activity_heart_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityHeartGuidanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when some
    // lookup came back null.
    missingId: {
      id = R.id.heart_rate_guide;
      SwitchItme heartRateGuide = rootView.findViewById(id);
      if (heartRateGuide == null) {
        break missingId;
      }

      id = R.id.heart_rate_interval_picker;
      TimeIntervalView heartRateIntervalPicker = rootView.findViewById(id);
      if (heartRateIntervalPicker == null) {
        break missingId;
      }

      id = R.id.set_remind_zone;
      ItemView setRemindZone = rootView.findViewById(id);
      if (setRemindZone == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DeviceModuleActivityHeartGuidanceBinding((ConstraintLayout) rootView,
          heartRateGuide, heartRateIntervalPicker, setRemindZone, tagLayout);
    }
    // For example, if set_remind_zone is absent, id still holds R.id.set_remind_zone and the
    // message ends with its resource name, even when later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
