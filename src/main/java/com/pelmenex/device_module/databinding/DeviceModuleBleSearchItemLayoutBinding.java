/*
 * Binds the device_module_ble_search_item_layout layout, a RelativeLayout root holding an
 * ImageView, two TextViews and a nested RelativeLayout, itemRl. bind checks the four child ids in
 * turn and builds the binding only when all are found. inflate creates a fresh tree and passes its
 * root to bind.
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

public final class DeviceModuleBleSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView connectIv;

  @NonNull
  public final TextView deviceTv;

  /**
   * Found by id under the root. findViewById also matches the root itself, so this equals rootView
   * only if the root carries item_rl.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView subTitle;

  private DeviceModuleBleSearchItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectIv, @NonNull TextView deviceTv, @NonNull RelativeLayout itemRl,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.connectIv = connectIv;
    this.deviceTv = deviceTv;
    this.itemRl = itemRl;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleBleSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item with no parent, so the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleBleSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_ble_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleBleSearchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connect_iv;
      ImageView connectIv = rootView.findViewById(id);
      if (connectIv == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = rootView.findViewById(id);
      if (deviceTv == null) {
        break missingId;
      }

      // A view found with another class would make this assignment throw ClassCastException rather
      // than break.
      id = R.id.item_rl;
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new DeviceModuleBleSearchItemLayoutBinding((RelativeLayout) rootView, connectIv,
          deviceTv, itemRl, subTitle);
    }
    // Only reached by a break, so id names a view the constructor requires. For example, with
    // connect_iv and device_tv found but item_rl absent, the message names item_rl and sub_title
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
