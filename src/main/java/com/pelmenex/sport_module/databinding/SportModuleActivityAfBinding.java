/*
 * Binds the views of the sport_module_activity_af layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each required view by id under that root and builds an instance only when
 * all nine are found. getRoot returns the ScrollView root for the caller to show, and the fields
 * keep pointing at views of that one inflated tree.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityAfBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to ScrollView
   * so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout afConstraintLayout;

  @NonNull
  public final TextView afNoDataView;

  @NonNull
  public final ScatterChart mScatterChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCalendarShow;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final TextView tvChatValue;

  @NonNull
  public final TextView tvNote;

  private SportModuleActivityAfBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout afConstraintLayout, @NonNull TextView afNoDataView,
      @NonNull ScatterChart mScatterChart, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCalendarShow, @NonNull TextView tvChatName,
      @NonNull TextView tvChatStatus, @NonNull TextView tvChatValue, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.afConstraintLayout = afConstraintLayout;
    this.afNoDataView = afNoDataView;
    this.mScatterChart = mScatterChart;
    this.progressBar = progressBar;
    this.tvCalendarShow = tvCalendarShow;
    this.tvChatName = tvChatName;
    this.tvChatStatus = tvChatStatus;
    this.tvChatValue = tvChatValue;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the flag below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is overwritten before each lookup in this fixed order, so after a break it holds the
      // first id not found. For example, if tv_chat_name is absent, the five views before it are
      // found and the error names tv_chat_name.
      id = R.id.af_constraint_layout;
      ConstraintLayout afConstraintLayout = rootView.findViewById(id);
      if (afConstraintLayout == null) {
        break missingId;
      }

      id = R.id.afNoDataView;
      TextView afNoDataView = rootView.findViewById(id);
      if (afNoDataView == null) {
        break missingId;
      }

      id = R.id.mScatterChart;
      ScatterChart mScatterChart = rootView.findViewById(id);
      if (mScatterChart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_status;
      TextView tvChatStatus = rootView.findViewById(id);
      if (tvChatStatus == null) {
        break missingId;
      }

      id = R.id.tv_chat_value;
      TextView tvChatValue = rootView.findViewById(id);
      if (tvChatValue == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then needs the passed root itself to
      // be a ScrollView, or ClassCastException is thrown even though every child was found.
      return new SportModuleActivityAfBinding((ScrollView) rootView, afConstraintLayout,
          afNoDataView, mScatterChart, progressBar, tvCalendarShow, tvChatName, tvChatStatus,
          tvChatValue, tvNote);
    }
    // Control reaches here only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
