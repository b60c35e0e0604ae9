/*
 * Binds the activity_ecg_calendar layout. inflate creates the tree and passes its root to bind,
 * which finds the recycler view and the week container by id and binds the week subtree through
 * CalendarWeekBinding. All three are then stored with the root, so callers reach the week's
 * children as binding.week.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CalendarWeekBinding week;

  private ActivityEcgCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CalendarWeekBinding week) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so layout params still come from
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ecg_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so the exception reports the
    // first view that is absent and later ones are never checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.week;
      View week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }
      // The week view is the root of an included layout, and this nested bind call resolves its
      // children rather than this method.
      CalendarWeekBinding binding_week = CalendarWeekBinding.bind(week);

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityEcgCalendarBinding((ConstraintLayout) rootView, recyclerView,
          binding_week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
