/*
 * Holds the views of the activity_spo2 layout behind typed fields: a collapsing toolbar, a chart
 * container with an Spo2View, a RecyclerView and several text views. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on an existing root. bind resolves
 * nine ids in a fixed order and either returns a binding with all of them present or throws naming
 * the first id it could not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.lib_common.views.TemperChangedTextView;
import com.pelmenex.lib_common.views.chartView.Spo2View;
import com.pelmenex.sport_module.R;

public final class ActivitySpo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout cctlMain;

  @NonNull
  public final LinearLayout llChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spo2View spo2View;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesDetail;

  @NonNull
  public final TemperChangedTextView tvSpo2s;

  /**
   * Stores views already checked by bind; because this constructor is private and bind is its only
   * caller, every public field is non-null.
   */
  private ActivitySpo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout cctlMain, @NonNull LinearLayout llChartView,
      @NonNull RecyclerView recyclerView, @NonNull Spo2View spo2View,
      @NonNull TextView tvCalendar, @NonNull TextView tvCurrentValue, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesDetail, @NonNull TemperChangedTextView tvSpo2s) {
    this.rootView = rootView;
    this.cctlMain = cctlMain;
    this.llChartView = llChartView;
    this.recyclerView = recyclerView;
    this.spo2View = spo2View;
    this.tvCalendar = tvCalendar;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNotes = tvNotes;
    this.tvNotesDetail = tvNotesDetail;
    this.tvSpo2s = tvSpo2s;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived LayoutParams and is not added to
   * any view group.
   */
  @NonNull
  public static ActivitySpo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpo2Binding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break out of the labeled block, it names
    // the view that failed; e.g. if recyclerView is found but spo2View is not, id is R.id.spo2View
    // when the throw is reached and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.cctl_main;
      CollapsingToolbarLayout cctlMain = rootView.findViewById(id);
      if (cctlMain == null) {
        break missingId;
      }

      id = R.id.ll_chartView;
      LinearLayout llChartView = rootView.findViewById(id);
      if (llChartView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spo2View;
      Spo2View spo2View = rootView.findViewById(id);
      if (spo2View == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_currentValue;
      TextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_detail;
      TextView tvNotesDetail = rootView.findViewById(id);
      if (tvNotesDetail == null) {
        break missingId;
      }

      id = R.id.tv_spo2s;
      TemperChangedTextView tvSpo2s = rootView.findViewById(id);
      if (tvSpo2s == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after all nine lookups succeed.
      return new ActivitySpo2Binding((ConstraintLayout) rootView, cctlMain, llChartView, recyclerView,
          spo2View, tvCalendar, tvCurrentValue, tvNotes, tvNotesDetail, tvSpo2s);
    }
    // The thrown NullPointerException carries the resource's full name from getResources, not the
    // raw integer, so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
