/*
 * Resolves ten views from the sport_module_activity_map layout, including the custom GpsMainLayout
 * found at map_msg_layout, and holds them under a RelativeLayout root. bind looks up nine ids in
 * the order gps_rnss_ll, gps_statues, gps_statues_img, iv_connect_voice, map_layout,
 * map_main_layout, map_msg_layout, map_out, map_reset. The root itself becomes mapAllLayout, taken
 * between the fourth and fifth lookups. The first id not found ends binding with a
 * NullPointerException naming that id. Otherwise all ten fields are set once through the private
 * constructor.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.GpsMainLayout;

public final class SportModuleActivityMapBinding implements ViewBinding {
  /**
   * Same RelativeLayout instance as mapAllLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout gpsRnssLl;

  public final TextView gpsStatues;

  public final ImageView gpsStatuesImg;

  public final ImageView ivConnectVoice;

  public final RelativeLayout mapAllLayout;

  public final FrameLayout mapLayout;

  public final RelativeLayout mapMainLayout;

  public final GpsMainLayout mapMsgLayout;

  public final ImageView mapOut;

  public final ImageView mapReset;

  private SportModuleActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gpsRnssLl, @NonNull TextView gpsStatues,
      @NonNull ImageView gpsStatuesImg, @NonNull ImageView ivConnectVoice,
      @NonNull RelativeLayout mapAllLayout, @NonNull FrameLayout mapLayout,
      @NonNull RelativeLayout mapMainLayout, @NonNull GpsMainLayout mapMsgLayout,
      @NonNull ImageView mapOut, @NonNull ImageView mapReset) {
    this.rootView = rootView;
    this.gpsRnssLl = gpsRnssLl;
    this.gpsStatues = gpsStatues;
    this.gpsStatuesImg = gpsStatuesImg;
    this.ivConnectVoice = ivConnectVoice;
    this.mapAllLayout = mapAllLayout;
    this.mapLayout = mapLayout;
    this.mapMainLayout = mapMainLayout;
    this.mapMsgLayout = mapMsgLayout;
    this.mapOut = mapOut;
    this.mapReset = mapReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.sport_module_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block exits with id set to the failing lookup, so the resource name reported
    // below matches the first absent view.
    missingId: {
      id = R.id.gps_rnss_ll;
      LinearLayout gpsRnssLl = rootView.findViewById(id);
      if (gpsRnssLl == null) {
        break missingId;
      }

      id = R.id.gps_statues;
      TextView gpsStatues = rootView.findViewById(id);
      if (gpsStatues == null) {
        break missingId;
      }

      id = R.id.gps_statues_img;
      ImageView gpsStatuesImg = rootView.findViewById(id);
      if (gpsStatuesImg == null) {
        break missingId;
      }

      id = R.id.iv_connect_voice;
      ImageView ivConnectVoice = rootView.findViewById(id);
      if (ivConnectVoice == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so it cannot be missing; a root of another type
      // throws a ClassCastException here, after the first four lookups.
      RelativeLayout mapAllLayout = (RelativeLayout) rootView;

      id = R.id.map_layout;
      FrameLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_main_layout;
      RelativeLayout mapMainLayout = rootView.findViewById(id);
      if (mapMainLayout == null) {
        break missingId;
      }

      id = R.id.map_msg_layout;
      // findViewById is generic, so if the view at map_msg_layout is not a GpsMainLayout, the
      // assignment throws a ClassCastException rather than returning null.
      GpsMainLayout mapMsgLayout = rootView.findViewById(id);
      if (mapMsgLayout == null) {
        break missingId;
      }

      id = R.id.map_out;
      ImageView mapOut = rootView.findViewById(id);
      if (mapOut == null) {
        break missingId;
      }

      id = R.id.map_reset;
      ImageView mapReset = rootView.findViewById(id);
      if (mapReset == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every public field of the result is
      // non-null.
      return new SportModuleActivityMapBinding((RelativeLayout) rootView, gpsRnssLl, gpsStatues,
          gpsStatuesImg, ivConnectVoice, mapAllLayout, mapLayout, mapMainLayout, mapMsgLayout,
          mapOut, mapReset);
    }
    // For example, if map_out is absent but the earlier views exist, id is R.id.map_out and the
    // message ends with "<package>:id/map_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
