/*
 * Binds the backlight settings layout to a linear layout, a time-interval picker and an item view,
 * under a ConstraintLayout root. inflate produces the tree and hands it to bind. bind requires
 * every child and builds the binding only after all three lookups succeed. A missing child raises
 * a NullPointerException naming its resource.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.common.view.TimeIntervalView;

public final class DeviceModuleActivityBackLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoHeart;

  @NonNull
  public final TimeIntervalView timeIntervalPickerForBackLight;

  @NonNull
  public final ItemView timePeriod;

  private DeviceModuleActivityBackLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAutoHeart,
      @NonNull TimeIntervalView timeIntervalPickerForBackLight, @NonNull ItemView timePeriod) {
    this.rootView = rootView;
    this.layoutAutoHeart = layoutAutoHeart;
    this.timeIntervalPickerForBackLight = timeIntervalPickerForBackLight;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleActivityBackLightBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: null parent, no attach, and no container-derived layout params on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleActivityBackLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below instead of by the inflater. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.device_module_activity_back_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleActivityBackLightBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The three lookups run in the order shown. When layout_auto_heart resolves but
    // time_interval_picker_for_back_light does not, id is left on the picker's id and the last
    // lookup is never run.
    missingId: {
      id = R.id.layout_auto_heart;
      LinearLayout layoutAutoHeart = rootView.findViewById(id);
      if (layoutAutoHeart == null) {
        break missingId;
      }

      id = R.id.time_interval_picker_for_back_light;
      TimeIntervalView timeIntervalPickerForBackLight = rootView.findViewById(id);
      if (timeIntervalPickerForBackLight == null) {
        break missingId;
      }

      id = R.id.time_period;
      ItemView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeded. The cast requires the layout root
      // to be a ConstraintLayout.
      return new DeviceModuleActivityBackLightBinding((ConstraintLayout) rootView, layoutAutoHeart,
          timeIntervalPickerForBackLight, timePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
