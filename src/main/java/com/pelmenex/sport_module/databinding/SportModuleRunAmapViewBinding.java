/*
 * Binds sport_module_run_amap_view, a RelativeLayout root holding an AMap TextureMapView, a
 * SportTrailView, two ImageViews and a TextView. inflate builds the tree and bind resolves five
 * children by id, throwing NullPointerException with the first missing id's name. mapLayout is not
 * looked up: bind reuses the root, so mapLayout and getRoot() return the same object. Holding the
 * map view here does not drive it; its owner still has to forward lifecycle calls such as
 * onCreate, onResume and onDestroy to mapView.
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

import com.amap.api.maps.TextureMapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SportTrailView;

/**
 * A view binding for the {@link RelativeLayout} layout file
 * {@code sport_module_run_amap_view.xml}.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class SportModuleRunAmapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataFromIcon;

  @NonNull
  public final TextView dataFromTv;

  @NonNull
  public final SportTrailView gpsTrailView;

  /**
   * The same object as rootView, not a separate child. Changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ImageView toMapCenterBtn;

  private SportModuleRunAmapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataFromIcon, @NonNull TextView dataFromTv,
      @NonNull SportTrailView gpsTrailView, @NonNull RelativeLayout mapLayout,
      @NonNull TextureMapView mapView, @NonNull ImageView toMapCenterBtn) {
    this.rootView = rootView;
    this.dataFromIcon = dataFromIcon;
    this.dataFromTv = dataFromTv;
    this.gpsTrailView = gpsTrailView;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.toMapCenterBtn = toMapCenterBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunAmapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflating with attach false keeps inflate
   * returning the layout root, and addView then attaches that root by hand.
   */
  @NonNull
  public static SportModuleRunAmapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_run_amap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order data_from_icon, data_from_tv, gps_trailView, map_view,
   * to_map_center_btn, and only the first absent one is reported.
   */
  @NonNull
  public static SportModuleRunAmapViewBinding bind(@NonNull View rootView) {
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

      id = R.id.gps_trailView;
      SportTrailView gpsTrailView = rootView.findViewById(id);
      if (gpsTrailView == null) {
        break missingId;
      }

      // There is no lookup for this field, so a missing map_layout id cannot fail here. A root
      // that is not a RelativeLayout throws ClassCastException at this cast, before map_view is
      // even checked.
      RelativeLayout mapLayout = (RelativeLayout) rootView;

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.to_map_center_btn;
      ImageView toMapCenterBtn = rootView.findViewById(id);
      if (toMapCenterBtn == null) {
        break missingId;
      }

      return new SportModuleRunAmapViewBinding((RelativeLayout) rootView, dataFromIcon, dataFromTv,
          gpsTrailView, mapLayout, mapView, toMapCenterBtn);
    }
    // Produces a "package:id/entry" name, for example ending in id/map_view when the map view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
