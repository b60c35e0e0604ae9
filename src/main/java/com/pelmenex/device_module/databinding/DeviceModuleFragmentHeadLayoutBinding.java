/*
 * Holds typed references to the views of one layout resource whose root is a RelativeLayout, so
 * callers don't repeat findViewById lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the nine required children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise bind hands every view to the
 * private constructor. All fields are final and set once, so a binding only describes the tree it
 * was built from, and a re-inflated tree needs a new binding.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleFragmentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bandInfo;

  @NonNull
  public final TextView bandNameTv;

  @NonNull
  public final ImageView batteryIv;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final ImageView bracelIv;

  @NonNull
  public final RelativeLayout centerContentRl;

  @NonNull
  public final TextView connectStateTv;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final TextView tvSnCode;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores the references
   * as given, with no further checks.
   */
  private DeviceModuleFragmentHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bandInfo, @NonNull TextView bandNameTv, @NonNull ImageView batteryIv,
      @NonNull TextView batteryPercent, @NonNull ImageView bracelIv,
      @NonNull RelativeLayout centerContentRl, @NonNull TextView connectStateTv,
      @NonNull ImageView dotIv, @NonNull TextView tvSnCode) {
    this.rootView = rootView;
    this.bandInfo = bandInfo;
    this.bandNameTv = bandNameTv;
    this.batteryIv = batteryIv;
    this.batteryPercent = batteryPercent;
    this.bracelIv = bracelIv;
    this.centerContentRl = centerContentRl;
    this.connectStateTv = connectStateTv;
    this.dotIv = dotIv;
    this.tvSnCode = tvSnCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied until some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so the inflater can build LayoutParams from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.device_module_fragment_head_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below. At that point id still holds the ID that was just tried.
    missingId: {
      id = R.id.band_info;
      RelativeLayout bandInfo = rootView.findViewById(id);
      if (bandInfo == null) {
        break missingId;
      }

      id = R.id.band_name_tv;
      TextView bandNameTv = rootView.findViewById(id);
      if (bandNameTv == null) {
        break missingId;
      }

      id = R.id.battery_iv;
      ImageView batteryIv = rootView.findViewById(id);
      if (batteryIv == null) {
        break missingId;
      }

      id = R.id.battery_percent;
      TextView batteryPercent = rootView.findViewById(id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.bracel_iv;
      ImageView bracelIv = rootView.findViewById(id);
      if (bracelIv == null) {
        break missingId;
      }

      id = R.id.center_content_rl;
      RelativeLayout centerContentRl = rootView.findViewById(id);
      if (centerContentRl == null) {
        break missingId;
      }

      id = R.id.connect_state_tv;
      TextView connectStateTv = rootView.findViewById(id);
      if (connectStateTv == null) {
        break missingId;
      }

      id = R.id.dot_iv;
      ImageView dotIv = rootView.findViewById(id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.tv_snCode;
      TextView tvSnCode = rootView.findViewById(id);
      if (tvSnCode == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine children are found; a root of any
      // other class fails here with a ClassCastException rather than the missing-view message.
      return new DeviceModuleFragmentHeadLayoutBinding((RelativeLayout) rootView, bandInfo,
          bandNameTv, batteryIv, batteryPercent, bracelIv, centerContentRl, connectStateTv, dotIv,
          tvSnCode);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // reads like "Missing required view with ID: <package>:id/dot_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
