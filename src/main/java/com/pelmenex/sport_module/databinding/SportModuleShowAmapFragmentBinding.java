/*
 * Wraps the sport_module_show_amap_fragment layout, whose LinearLayout root holds a back image, a
 * title, the hisCalore, hisDistance and hisTime MyTextView values, the hisStEd text and an AMap
 * MapView. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and stops at the first one that is missing. The resulting object only holds these references and
 * keeps no other state.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleShowAmapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsItemBack;

  @NonNull
  public final TextView gpsItemTitle;

  @NonNull
  public final MyTextView hisCalore;

  @NonNull
  public final MyTextView hisDistance;

  @NonNull
  public final TextView hisStEd;

  @NonNull
  public final MyTextView hisTime;

  /**
   * Not a separate child: bind fills this with the same LinearLayout as the root, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final LinearLayout itemAllLayout;

  @NonNull
  public final MapView myAmapView;

  private SportModuleShowAmapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsItemBack, @NonNull TextView gpsItemTitle,
      @NonNull MyTextView hisCalore, @NonNull MyTextView hisDistance, @NonNull TextView hisStEd,
      @NonNull MyTextView hisTime, @NonNull LinearLayout itemAllLayout,
      @NonNull MapView myAmapView) {
    this.rootView = rootView;
    this.gpsItemBack = gpsItemBack;
    this.gpsItemTitle = gpsItemTitle;
    this.hisCalore = hisCalore;
    this.hisDistance = hisDistance;
    this.hisStEd = hisStEd;
    this.hisTime = hisTime;
    this.itemAllLayout = itemAllLayout;
    this.myAmapView = myAmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleShowAmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleShowAmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only builds layout parameters for the root, and the
    // inflater returns the layout's own root rather than the parent, which is what bind needs. The
    // attach happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.sport_module_show_amap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleShowAmapFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a failed check reports that view. For example,
      // if his_calore is absent, the two earlier lookups have already succeeded, id holds
      // R.id.his_calore, and the message names it.
      id = R.id.gps_item_back;
      ImageView gpsItemBack = (ImageView) rootView.findViewById(id);
      if (gpsItemBack == null) {
        break missingId;
      }

      id = R.id.gps_item_title;
      TextView gpsItemTitle = (TextView) rootView.findViewById(id);
      if (gpsItemTitle == null) {
        break missingId;
      }

      id = R.id.his_calore;
      MyTextView hisCalore = (MyTextView) rootView.findViewById(id);
      if (hisCalore == null) {
        break missingId;
      }

      id = R.id.his_distance;
      MyTextView hisDistance = (MyTextView) rootView.findViewById(id);
      if (hisDistance == null) {
        break missingId;
      }

      id = R.id.his_st_ed;
      TextView hisStEd = (TextView) rootView.findViewById(id);
      if (hisStEd == null) {
        break missingId;
      }

      id = R.id.his_time;
      MyTextView hisTime = (MyTextView) rootView.findViewById(id);
      if (hisTime == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself serves as itemAllLayout.
      LinearLayout itemAllLayout = (LinearLayout) rootView;

      id = R.id.my_amap_view;
      MapView myAmapView = (MapView) rootView.findViewById(id);
      if (myAmapView == null) {
        break missingId;
      }

      return new SportModuleShowAmapFragmentBinding((LinearLayout) rootView, gpsItemBack,
          gpsItemTitle, hisCalore, hisDistance, hisStEd, hisTime, itemAllLayout, myAmapView);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
