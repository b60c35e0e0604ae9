/*
 * Binds sport_module_active_activity_layout, whose RelativeLayout root holds a FrameLayout
 * container, an ALinearCheckBar, a NoScrollViewPager and an included calendar layout. inflate
 * inflates and delegates to bind. bind resolves each child by id, and for the calendar it looks up
 * the included root and binds it with SportModuleSleepCalendarLayoutBinding, so the calendar field
 * is a nested binding rather than a view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.device_module.device_setting.view.NoScrollViewPager;
import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

public final class SportModuleActiveActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout calculateFragContainer;

  /**
   * Nested binding created from the view with id calendar; the views inside the included layout
   * are reached through its own fields.
   */
  @NonNull
  public final SportModuleSleepCalendarLayoutBinding calendar;

  @NonNull
  public final ALinearCheckBar checkBar;

  @NonNull
  public final NoScrollViewPager todayFragVp;

  private SportModuleActiveActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout calculateFragContainer,
      @NonNull SportModuleSleepCalendarLayoutBinding calendar,
      @NonNull ALinearCheckBar checkBar, @NonNull NoScrollViewPager todayFragVp) {
    this.rootView = rootView;
    this.calculateFragContainer = calculateFragContainer;
    this.calendar = calendar;
    this.checkBar = checkBar;
    this.todayFragVp = todayFragVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_active_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculate_frag_container;
      FrameLayout calculateFragContainer = rootView.findViewById(id);
      if (calculateFragContainer == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so a missing include is reported by
      // this method with the calendar id.
      id = R.id.calendar;
      View calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }
      // Binding the include before checking check_bar means a fault inside the calendar layout
      // surfaces as whatever SportModuleSleepCalendarLayoutBinding.bind throws, and check_bar and
      // today_frag_vp are then never looked up.
      SportModuleSleepCalendarLayoutBinding binding_calendar = SportModuleSleepCalendarLayoutBinding.bind(calendar);

      id = R.id.check_bar;
      ALinearCheckBar checkBar = rootView.findViewById(id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.today_frag_vp;
      NoScrollViewPager todayFragVp = rootView.findViewById(id);
      if (todayFragVp == null) {
        break missingId;
      }

      return new SportModuleActiveActivityLayoutBinding((RelativeLayout) rootView,
          calculateFragContainer, binding_calendar, checkBar, todayFragVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
