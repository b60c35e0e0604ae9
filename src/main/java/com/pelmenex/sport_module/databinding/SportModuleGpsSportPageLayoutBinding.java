/*
 * Binds the sport_module_gps_sport_page_layout layout, whose RelativeLayout root holds two
 * WithUnitText views found by ID. inflate ends in bind, and bind throws with the missing view's
 * resource name rather than return a binding with a null field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleGpsSportPageLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final WithUnitText numText;

  public final WithUnitText numText2;

  private SportModuleGpsSportPageLayoutBinding(RelativeLayout rootView, WithUnitText numText,
      WithUnitText numText2) {
    this.rootView = rootView;
    this.numText = numText;
    this.numText2 = numText2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportModuleGpsSportPageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportModuleGpsSportPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root; when
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_gps_sport_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleGpsSportPageLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.num_text;
      WithUnitText numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      // Checked only after num_text is found, so when both views are absent the error names
      // num_text.
      id = R.id.num_text2;
      WithUnitText numText2 = rootView.findViewById(id);
      if (numText2 == null) {
        break missingId;
      }

      return new SportModuleGpsSportPageLayoutBinding((RelativeLayout) rootView, numText,
          numText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
