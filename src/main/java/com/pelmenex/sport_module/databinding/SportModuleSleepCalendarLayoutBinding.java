/*
 * Binds the sport_module_sleep_calendar_layout view tree: a LinearLayout root with calendarLeft
 * and calendarRight images, a title, a ProgressBar, a HistoryCalendar and a SportPopupWindow.
 * inflate builds the views and hands the root to bind, and bind can also be used alone on an
 * existing view. In both cases every required child is found by id and checked before the object
 * is built. All fields are final and set once in the private constructor, so a binding always
 * points at the view tree it was made from.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.calendar.HistoryCalendar;
import com.pelmenex.sport_module.view.calendar.SportPopupWindow;

public final class SportModuleSleepCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarLeft;

  @NonNull
  public final ProgressBar calendarLoading;

  @NonNull
  public final ImageView calendarRight;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final HistoryCalendar calendarView;

  /**
   * Holds the root LinearLayout itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout sportLayoutView;

  @NonNull
  public final SportPopupWindow sportPopup;

  private SportModuleSleepCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarLeft, @NonNull ProgressBar calendarLoading,
      @NonNull ImageView calendarRight, @NonNull TextView calendarTitle,
      @NonNull HistoryCalendar calendarView, @NonNull LinearLayout sportLayoutView,
      @NonNull SportPopupWindow sportPopup) {
    this.rootView = rootView;
    this.calendarLeft = calendarLeft;
    this.calendarLoading = calendarLoading;
    this.calendarRight = calendarRight;
    this.calendarTitle = calendarTitle;
    this.calendarView = calendarView;
    this.sportLayoutView = sportLayoutView;
    this.sportPopup = sportPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSleepCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no container, so nothing is attached and the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSleepCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_sleep_calendar_layout, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeds, and with attachToParent true the parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSleepCalendarLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order. findViewById searches the root and its descendants, so a
      // matching child at any depth is found, and if two views share an id it returns the first
      // match it reaches.
      id = R.id.calendar_left;
      ImageView calendarLeft = (ImageView) rootView.findViewById(id);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendar_loading;
      ProgressBar calendarLoading = (ProgressBar) rootView.findViewById(id);
      if (calendarLoading == null) {
        break missingId;
      }

      id = R.id.calendar_right;
      ImageView calendarRight = (ImageView) rootView.findViewById(id);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = (TextView) rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The cast assumes the layout declares a HistoryCalendar for this id; any other view type
      // throws ClassCastException here instead of the missing-view error.
      HistoryCalendar calendarView = (HistoryCalendar) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // Taken directly from the root, so unlike the other fields it has no id to check and can
      // never trigger the error below.
      LinearLayout sportLayoutView = (LinearLayout) rootView;

      id = R.id.sport_popup;
      SportPopupWindow sportPopup = (SportPopupWindow) rootView.findViewById(id);
      if (sportPopup == null) {
        break missingId;
      }

      return new SportModuleSleepCalendarLayoutBinding((LinearLayout) rootView, calendarLeft,
          calendarLoading, calendarRight, calendarTitle, calendarView, sportLayoutView, sportPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
