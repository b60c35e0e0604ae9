/*
 * Binds one item of the device_module_add_sport_item layout: a LinearLayout root with the
 * sportName TextView and the sportPic ImageView. inflate builds the tree, and bind fills the
 * fields, throwing if either id is absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleAddSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final ImageView sportPic;

  private DeviceModuleAddSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportName, @NonNull ImageView sportPic) {
    this.rootView = rootView;
    this.sportName = sportName;
    this.sportPic = sportPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleAddSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleAddSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so that inflate returns the item root itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.device_module_add_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleAddSportItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block to the shared error path below and
    // skips the constructor.
    missingId: {
      id = R.id.sport_name;
      TextView sportName = rootView.findViewById(id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sport_pic;
      ImageView sportPic = rootView.findViewById(id);
      if (sportPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The checks above cover only the child ids, not the type
      // of the root.
      return new DeviceModuleAddSportItemBinding((LinearLayout) rootView, sportName, sportPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
