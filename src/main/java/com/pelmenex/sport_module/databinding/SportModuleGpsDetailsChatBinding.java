/*
 * Wraps the sport_module_gps_details_chat layout and holds its seven required child views in final
 * fields. A ConstraintLayout is expected as the root. inflate creates the tree and passes it to
 * bind. bind checks each id in a fixed order and either returns a binding whose fields are all
 * non-null or throws naming the first id that was missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.lib_common.views.SlideVpIndicator;
import com.pelmenex.sport_module.gps.view.SportTypeSelectBar;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.device_module.device_setting.view.NoScrollViewPager;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleGpsDetailsChatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitesTitle;

  @NonNull
  public final MyTextView gpsDetailDis;

  @NonNull
  public final WithUnitText gpsDetailTime;

  @NonNull
  public final SportTypeSelectBar sportBar;

  @NonNull
  public final NoScrollViewPager sportDataVp;

  @NonNull
  public final SlideVpIndicator sportVpIndicator;

  @NonNull
  public final TextView totalDurationTitle;

  /**
   * Only bind calls this, once every lookup has produced a view, so no field can be null.
   */
  private SportModuleGpsDetailsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitesTitle, @NonNull MyTextView gpsDetailDis,
      @NonNull WithUnitText gpsDetailTime, @NonNull SportTypeSelectBar sportBar,
      @NonNull NoScrollViewPager sportDataVp, @NonNull SlideVpIndicator sportVpIndicator,
      @NonNull TextView totalDurationTitle) {
    this.rootView = rootView;
    this.activitesTitle = activitesTitle;
    this.gpsDetailDis = gpsDetailDis;
    this.gpsDetailTime = gpsDetailTime;
    this.sportBar = sportBar;
    this.sportDataVp = sportDataVp;
    this.sportVpIndicator = sportVpIndicator;
    this.totalDurationTitle = totalDurationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent. The
    // parent, if given, still supplies LayoutParams, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.sport_module_gps_details_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives this labeled block, and any break jumps past the constructor
    // straight to the throw below.
    missingId: {
      // The lookup order decides which id the error names when several views are missing: the
      // earliest one in this sequence.
      id = R.id.activites_title;
      TextView activitesTitle = rootView.findViewById(id);
      if (activitesTitle == null) {
        break missingId;
      }

      id = R.id.gps_detail_dis;
      MyTextView gpsDetailDis = rootView.findViewById(id);
      if (gpsDetailDis == null) {
        break missingId;
      }

      id = R.id.gps_detail_time;
      WithUnitText gpsDetailTime = rootView.findViewById(id);
      if (gpsDetailTime == null) {
        break missingId;
      }

      id = R.id.sport_bar;
      SportTypeSelectBar sportBar = rootView.findViewById(id);
      if (sportBar == null) {
        break missingId;
      }

      id = R.id.sport_data_vp;
      // The target type is inferred from the variable, so a view with this id that is not a
      // NoScrollViewPager causes a ClassCastException rather than the missing-id error.
      NoScrollViewPager sportDataVp = rootView.findViewById(id);
      if (sportDataVp == null) {
        break missingId;
      }

      id = R.id.sport_vp_indicator;
      SlideVpIndicator sportVpIndicator = rootView.findViewById(id);
      if (sportVpIndicator == null) {
        break missingId;
      }

      id = R.id.total_duration_title;
      TextView totalDurationTitle = rootView.findViewById(id);
      if (totalDurationTitle == null) {
        break missingId;
      }

      // Casting the root without a check means a layout whose top element is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new SportModuleGpsDetailsChatBinding((ConstraintLayout) rootView, activitesTitle,
          gpsDetailDis, gpsDetailTime, sportBar, sportDataVp, sportVpIndicator, totalDurationTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
