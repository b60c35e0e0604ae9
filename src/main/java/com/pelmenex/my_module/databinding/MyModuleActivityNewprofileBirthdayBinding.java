/*
 * Binds the views of the my_module_activity_newprofile_birthday layout, which has a LinearLayout
 * root, to typed final fields. The fields cover three WangWheelView pickers, two TextViews, a
 * Button and a LinearLayout. inflate creates the tree and bind resolves the seven children by id
 * in a fixed order. The binding is built only when all seven are present; otherwise bind throws
 * and names the first absent id.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleActivityNewprofileBirthdayBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowArea;

  @NonNull
  public final TextView birthdaySelectTxt;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WangWheelView dayPicker;

  @NonNull
  public final WangWheelView monthPicker;

  @NonNull
  public final WangWheelView yearPicker;

  private MyModuleActivityNewprofileBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull TextView birthdaySelectTxt,
      @NonNull TextView birthdayTitle, @NonNull Button btnNext, @NonNull WangWheelView dayPicker,
      @NonNull WangWheelView monthPicker, @NonNull WangWheelView yearPicker) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdaySelectTxt = birthdaySelectTxt;
    this.birthdayTitle = birthdayTitle;
    this.btnNext = btnNext;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which is the view bind
    // must search. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_birthday, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.below_area;
      LinearLayout belowArea = (LinearLayout) rootView.findViewById(id);
      if (belowArea == null) {
        break missingId;
      }

      id = R.id.birthday_select_txt;
      TextView birthdaySelectTxt = (TextView) rootView.findViewById(id);
      if (birthdaySelectTxt == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = (TextView) rootView.findViewById(id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.day_picker;
      // Casts to WangWheelView. A view of another class under day_picker throws ClassCastException
      // rather than the missing-id exception below.
      WangWheelView dayPicker = (WangWheelView) rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      WangWheelView monthPicker = (WangWheelView) rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      WangWheelView yearPicker = (WangWheelView) rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views, so every @NonNull field of the new
      // binding is set.
      return new MyModuleActivityNewprofileBirthdayBinding((LinearLayout) rootView, belowArea,
          birthdaySelectTxt, birthdayTitle, btnNext, dayPicker, monthPicker, yearPicker);
    }
    // Example: if below_area through day_picker are found but month_picker is absent, id holds
    // R.id.month_picker. The message ends with a name such as package:id/month_picker, and
    // year_picker is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
