/*
 * Wraps the sport_module_gps_details_toolbar layout, whose root must be a RelativeLayout, holding
 * three required children in final fields. inflate creates the tree and passes it to bind. bind
 * throws on the first id it cannot find, so a returned binding never has a null field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsBack;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView gpsDetailBack;

  private SportModuleGpsDetailsToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsBack, @NonNull TextView detailsTitle,
      @NonNull ImageView gpsDetailBack) {
    this.rootView = rootView;
    this.detailsBack = detailsBack;
    this.detailsTitle = detailsTitle;
    this.gpsDetailBack = gpsDetailBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root itself. Attaching
    // happens afterwards, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_gps_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.details_back;
      LinearLayout detailsBack = rootView.findViewById(id);
      if (detailsBack == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.gps_detail_back;
      ImageView gpsDetailBack = rootView.findViewById(id);
      if (gpsDetailBack == null) {
        break missingId;
      }

      // All three children were found by here. The unchecked cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SportModuleGpsDetailsToolbarBinding((RelativeLayout) rootView, detailsBack,
          detailsTitle, gpsDetailBack);
    }
    // getResourceName gives the package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
