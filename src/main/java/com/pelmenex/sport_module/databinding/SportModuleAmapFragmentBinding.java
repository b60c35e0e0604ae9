/*
 * Holds typed references to the views of the layout sport_module_amap_fragment, which has a
 * LinearLayout root: images, plain and MyTextView text views, a SportTrailView and a Google Maps
 * MapView. The inflate methods inflate the layout and call bind, which finds each child by ID and
 * throws at the first one it cannot find. One field, itemAllLayout, is not looked up at all: it is
 * the root itself, so it and getRoot return the same object.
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

import com.google.android.gms.maps.MapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SportTrailView;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleAmapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsItemBack;

  @NonNull
  public final TextView gpsItemTitle;

  @NonNull
  public final SportTrailView gpsTrailView;

  @NonNull
  public final MyTextView hisCalore;

  @NonNull
  public final MyTextView hisDistance;

  @NonNull
  public final TextView hisStEd;

  @NonNull
  public final MyTextView hisTime;

  /**
   * The same object as rootView, taken from the root cast in bind instead of a child lookup.
   */
  @NonNull
  public final LinearLayout itemAllLayout;

  @NonNull
  public final TextView mapUtil;

  /**
   * Only the reference is stored; nothing here passes lifecycle calls on to this MapView.
   */
  @NonNull
  public final MapView myAmapView;

  /**
   * Private; bind supplies every argument once each lookup has succeeded.
   */
  private SportModuleAmapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsItemBack, @NonNull TextView gpsItemTitle,
      @NonNull SportTrailView gpsTrailView, @NonNull MyTextView hisCalore,
      @NonNull MyTextView hisDistance, @NonNull TextView hisStEd, @NonNull MyTextView hisTime,
      @NonNull LinearLayout itemAllLayout, @NonNull TextView mapUtil, @NonNull MapView myAmapView) {
    this.rootView = rootView;
    this.gpsItemBack = gpsItemBack;
    this.gpsItemTitle = gpsItemTitle;
    this.gpsTrailView = gpsTrailView;
    this.hisCalore = hisCalore;
    this.hisDistance = hisDistance;
    this.hisStEd = hisStEd;
    this.hisTime = hisTime;
    this.itemAllLayout = itemAllLayout;
    this.mapUtil = mapUtil;
    this.myAmapView = myAmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a parent only provides layout parameters; attaching through addView
    // follows, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_amap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAmapFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in this order, and the first null jumps past the return to the throw with id
    // left on that view.
    missingId: {
      id = R.id.gps_item_back;
      ImageView gpsItemBack = rootView.findViewById(id);
      if (gpsItemBack == null) {
        break missingId;
      }

      id = R.id.gps_item_title;
      TextView gpsItemTitle = rootView.findViewById(id);
      if (gpsItemTitle == null) {
        break missingId;
      }

      id = R.id.gps_trail_view;
      SportTrailView gpsTrailView = rootView.findViewById(id);
      if (gpsTrailView == null) {
        break missingId;
      }

      id = R.id.his_calore;
      MyTextView hisCalore = rootView.findViewById(id);
      if (hisCalore == null) {
        break missingId;
      }

      id = R.id.his_distance;
      MyTextView hisDistance = rootView.findViewById(id);
      if (hisDistance == null) {
        break missingId;
      }

      id = R.id.his_st_ed;
      TextView hisStEd = rootView.findViewById(id);
      if (hisStEd == null) {
        break missingId;
      }

      id = R.id.his_time;
      MyTextView hisTime = rootView.findViewById(id);
      if (hisTime == null) {
        break missingId;
      }

      // No lookup or check is done here because the root was already given to bind; id is left
      // unchanged, but nothing can break out at this step.
      LinearLayout itemAllLayout = (LinearLayout) rootView;

      // If map_util is absent, id now holds R.id.map_util, so the message names that view and not
      // his_time.
      id = R.id.map_util;
      TextView mapUtil = rootView.findViewById(id);
      if (mapUtil == null) {
        break missingId;
      }

      id = R.id.my_amap_view;
      MapView myAmapView = rootView.findViewById(id);
      if (myAmapView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a root that is not a LinearLayout would
      // already have thrown ClassCastException at the itemAllLayout cast above.
      return new SportModuleAmapFragmentBinding((LinearLayout) rootView, gpsItemBack, gpsItemTitle,
          gpsTrailView, hisCalore, hisDistance, hisStEd, hisTime, itemAllLayout, mapUtil,
          myAmapView);
    }
    // Converts the ID that the break left behind into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
