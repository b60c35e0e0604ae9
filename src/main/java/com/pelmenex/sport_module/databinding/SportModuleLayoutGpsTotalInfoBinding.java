/*
 * Holds typed references to the total-info layout: three TextViews, an ImageView, and the
 * RelativeLayout root, which is exposed both through getRoot and as totalInfoRl. Inflation and
 * binding follow the same order as the other bindings: inflate builds the tree and then bind
 * resolves four children by ID, failing with the resource name of the first absent one.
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

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutGpsTotalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activities;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView img;

  /**
   * Same instance as rootView; bind assigns it from the root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout totalInfoRl;

  private SportModuleLayoutGpsTotalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activities, @NonNull TextView date, @NonNull TextView distance,
      @NonNull ImageView img, @NonNull RelativeLayout totalInfoRl) {
    this.rootView = rootView;
    this.activities = activities;
    this.date = date;
    this.distance = distance;
    this.img = img;
    this.totalInfoRl = totalInfoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so it returns the inflated root; addView is
   * called only when attachToParent is true.
   */
  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_gps_total_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is activities, date, distance, img; if date is absent, id still equals R.id.date
      // at the break, and distance and img are skipped.
      id = R.id.activities;
      TextView activities = rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type shows up
      // as ClassCastException only when every child is present. In the weight-user binding the
      // root cast comes first.
      RelativeLayout totalInfoRl = (RelativeLayout) rootView;

      return new SportModuleLayoutGpsTotalInfoBinding((RelativeLayout) rootView, activities, date,
          distance, img, totalInfoRl);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
