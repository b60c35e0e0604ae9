/*
 * Holds typed references to the day, month and year wheel views of the birthday dialog layout,
 * whose root is a ConstraintLayout. Both inflate overloads read the layout and pass its root to
 * bind. bind looks up the three wheels and builds the object only when all of them exist. getRoot
 * hands back the root for placing in a dialog or window.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.my_module.R;

public final class MyModuleViewBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  private MyModuleViewBirthdayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from any container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets a parent supply layout params without the
    // inflater attaching the root; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_module_view_birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewBirthdayDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view; e.g.
    // with the month wheel absent, the year wheel is never searched and the message names
    // wheel_view_month.
    missingId: {
      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = rootView.findViewById(id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = rootView.findViewById(id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new MyModuleViewBirthdayDialogBinding((ConstraintLayout) rootView, wheelViewDay,
          wheelViewMonth, wheelViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
