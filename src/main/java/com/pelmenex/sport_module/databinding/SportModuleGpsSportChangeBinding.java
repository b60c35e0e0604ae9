/*
 * Binds the sport_module_gps_sport_change layout: three image views looked up by ID plus the
 * LinearLayout root, reached through inflate or bind. A missing image view makes bind throw a
 * NullPointerException naming its ID, so all fields are non-null on a returned binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsSportChangeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView gpsChangeCycle;

  public final ImageView gpsChangeRun;

  public final ImageView gpsChangeWalk;

  public final LinearLayout gpsChoseLayout;

  private SportModuleGpsSportChangeBinding(LinearLayout rootView, ImageView gpsChangeCycle,
      ImageView gpsChangeRun, ImageView gpsChangeWalk, LinearLayout gpsChoseLayout) {
    this.rootView = rootView;
    this.gpsChangeCycle = gpsChangeCycle;
    this.gpsChangeRun = gpsChangeRun;
    this.gpsChangeWalk = gpsChangeWalk;
    this.gpsChoseLayout = gpsChoseLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SportModuleGpsSportChangeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static SportModuleGpsSportChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_gps_sport_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleGpsSportChangeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gps_change_cycle;
      ImageView gpsChangeCycle = rootView.findViewById(id);
      if (gpsChangeCycle == null) {
        break missingId;
      }

      id = R.id.gps_change_run;
      ImageView gpsChangeRun = rootView.findViewById(id);
      if (gpsChangeRun == null) {
        break missingId;
      }

      id = R.id.gps_change_walk;
      ImageView gpsChangeWalk = rootView.findViewById(id);
      if (gpsChangeWalk == null) {
        break missingId;
      }

      // Not looked up: this field is the root view itself, so it is the same object getRoot
      // returns and can never be missing.
      LinearLayout gpsChoseLayout = (LinearLayout) rootView;

      return new SportModuleGpsSportChangeBinding((LinearLayout) rootView, gpsChangeCycle,
          gpsChangeRun, gpsChangeWalk, gpsChoseLayout);
    }
    // Reached only through a break; id names the lookup that returned null, and getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
