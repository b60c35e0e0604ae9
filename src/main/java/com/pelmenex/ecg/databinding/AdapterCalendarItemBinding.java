/*
 * Wraps the adapter_calendar_item layout so callers reach its HistoryCalendar and title TextView
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind can also be called on its own for a view already inflated from this
 * layout. It looks up each child once and either returns a complete binding or throws.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.sport_module.view.calendar.HistoryCalendar;

public final class AdapterCalendarItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryCalendar calendarView;

  @NonNull
  public final TextView tvTitle;

  private AdapterCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryCalendar calendarView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens below, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.adapter_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalendarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Views are looked up in field order, so if both are missing, only calendar_view is named in
    // the exception.
    missingId: {
      id = R.id.calendar_view;
      HistoryCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCalendarItemBinding((ConstraintLayout) rootView, calendarView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
