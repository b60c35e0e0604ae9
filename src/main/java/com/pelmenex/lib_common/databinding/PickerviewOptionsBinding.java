/*
 * Binds the options picker layout, a LinearLayout root wrapping three WheelView columns and an
 * inner LinearLayout. bind resolves the four children by id in order and throws on the first one
 * absent. A returned binding therefore always has all three wheels and the container set.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.lib_common.R;

/**
 *
 * Source File: pickerview_options.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class PickerviewOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WheelView options1;

  public final WheelView options2;

  public final WheelView options3;

  /**
   * Looked up by id like the wheels, so bind throws if the layout omits it even when all three
   * wheels are present.
   */
  public final LinearLayout optionspicker;

  private PickerviewOptionsBinding(LinearLayout rootView, WheelView options1, WheelView options2,
      WheelView options3, LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // options1 is checked first, then options2 and options3, then the container. For example, a
      // layout with only two wheels fails at options3, and the message names that id.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException after all lookups succeed.
      return new PickerviewOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
