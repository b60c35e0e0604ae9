/*
 * Binds sport_module_run_googlemap_view, a RelativeLayout root holding a Google Maps MapView, a
 * SportTrailView, two ImageViews and a TextView. inflate builds the tree and passes it to bind.
 * bind resolves five children by id and throws NullPointerException naming the first one missing.
 * mapLayout is the root itself, so it and getRoot() are one object. The MapView still needs its
 * owner to forward lifecycle calls such as onCreate, onResume, onPause and onDestroy; this binding
 * only holds the reference.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SportTrailView;

/**
 * A view binding for the {@link RelativeLayout} layout file
 * {@code sport_module_run_googlemap_view.xml}.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class SportModuleRunGooglemapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataFromIcon;

  @NonNull
  public final TextView dataFromTv;

  /**
   * Typed as the Google Maps MapView, so the view under google_map_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final SportTrailView gpsTrailView;

  /**
   * Not a child: bind stores the root here, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final ImageView toMapCenterBtn;

  private SportModuleRunGooglemapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataFromIcon, @NonNull TextView dataFromTv,
      @NonNull MapView googleMapView, @NonNull SportTrailView gpsTrailView,
      @NonNull RelativeLayout mapLayout, @NonNull ImageView toMapCenterBtn) {
    this.rootView = rootView;
    this.dataFromIcon = dataFromIcon;
    this.dataFromTv = dataFromTv;
    this.googleMapView = googleMapView;
    this.gpsTrailView = gpsTrailView;
    this.mapLayout = mapLayout;
    this.toMapCenterBtn = toMapCenterBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunGooglemapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent always supplies LayoutParams,
   * even when the root is not attached.
   */
  @NonNull
  public static SportModuleRunGooglemapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_run_googlemap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order data_from_icon, data_from_tv, google_map_view, gps_trailView,
   * to_map_center_btn; the first absent id ends the lookup and is reported.
   */
  @NonNull
  public static SportModuleRunGooglemapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.data_from_icon;
      ImageView dataFromIcon = rootView.findViewById(id);
      if (dataFromIcon == null) {
        break missingId;
      }

      id = R.id.data_from_tv;
      TextView dataFromTv = rootView.findViewById(id);
      if (dataFromTv == null) {
        break missingId;
      }

      id = R.id.google_map_view;
      MapView googleMapView = rootView.findViewById(id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.gps_trailView;
      SportTrailView gpsTrailView = rootView.findViewById(id);
      if (gpsTrailView == null) {
        break missingId;
      }

      // There is no lookup, so this field can never be the missing one. The cast runs before
      // to_map_center_btn is checked, so a root that is not a RelativeLayout fails here with
      // ClassCastException first.
      RelativeLayout mapLayout = (RelativeLayout) rootView;

      id = R.id.to_map_center_btn;
      ImageView toMapCenterBtn = rootView.findViewById(id);
      if (toMapCenterBtn == null) {
        break missingId;
      }

      return new SportModuleRunGooglemapViewBinding((RelativeLayout) rootView, dataFromIcon,
          dataFromTv, googleMapView, gpsTrailView, mapLayout, toMapCenterBtn);
    }
    // The name has the "package:id/entry" form, for example ending in id/google_map_view when the
    // map is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
