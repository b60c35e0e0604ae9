/*
 * Wraps the sport_module_activity_gps_detail layout in typed view references, so callers do not
 * have to look views up again. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child by id in a fixed order. It then either creates the instance
 * through the private constructor or throws, naming the first id it could not find. The root must
 * be a CoordinatorLayout and also serves as sportCoordinator. getRoot returns the view to hand to
 * setContentView or to add to a container.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityGpsDetailBinding implements ViewBinding {
  /**
   * Same object as sportCoordinator; bind passes the one root view into both constructor slots.
   */
  private final CoordinatorLayout rootView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RelativeLayout detailAddLay;

  public final AppBarLayout gpsAppBar;

  public final CoordinatorLayout sportCoordinator;

  public final Toolbar sportToolBar;

  public final RecyclerView swipeTarget;

  private SportModuleActivityGpsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout detailAddLay,
      @NonNull AppBarLayout gpsAppBar, @NonNull CoordinatorLayout sportCoordinator,
      @NonNull Toolbar sportToolBar, @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.detailAddLay = detailAddLay;
    this.gpsAppBar = gpsAppBar;
    this.sportCoordinator = sportCoordinator;
    this.sportToolBar = sportToolBar;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout params suited to that parent, while
    // attaching is decided just below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_gps_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives a single exit. Each failed lookup breaks out while id still holds
    // the id of the missing view, so one error path below covers every case.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detail_add_lay;
      RelativeLayout detailAddLay = rootView.findViewById(id);
      if (detailAddLay == null) {
        break missingId;
      }

      id = R.id.gps_app_bar;
      AppBarLayout gpsAppBar = rootView.findViewById(id);
      if (gpsAppBar == null) {
        break missingId;
      }

      // Uses the root itself, so there is no lookup and no null check. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout sportCoordinator = (CoordinatorLayout) rootView;

      id = R.id.sport_tool_bar;
      Toolbar sportToolBar = rootView.findViewById(id);
      if (sportToolBar == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Reached only when all five looked-up children exist, so every public field of the result
      // is non-null.
      return new SportModuleActivityGpsDetailBinding((CoordinatorLayout) rootView,
          collapsingToolbar, detailAddLay, gpsAppBar, sportCoordinator, sportToolBar, swipeTarget);
    }
    // getResourceName returns package:type/entry. For example, if detail_add_lay is absent, the
    // message ends with "<package>:id/detail_add_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
