/*
 * Binds the views of the sport_module_gps_model_other layout to typed fields, so callers reach the
 * two image views, the goal number text and the three other text views without doing their own
 * lookups. A binding comes from one of the inflate overloads, which end in bind, or from bind on a
 * root the caller already has. bind looks up each required child by ID and throws rather than
 * return a partly filled object, so every public field is non-null once construction succeeds.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleGpsModelOtherBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed root to RelativeLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView modelGoalAdd;

  public final RelativeLayout modelGoalLayout;

  public final MyTextView modelGoalNum;

  public final ImageView modelGoalSubtract;

  public final TextView modelGoalTip;

  public final TextView modelGoalTxt;

  public final TextView modelGoalUnit;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private SportModuleGpsModelOtherBinding(RelativeLayout rootView, ImageView modelGoalAdd,
      RelativeLayout modelGoalLayout, MyTextView modelGoalNum, ImageView modelGoalSubtract,
      TextView modelGoalTip, TextView modelGoalTxt, TextView modelGoalUnit) {
    this.rootView = rootView;
    this.modelGoalAdd = modelGoalAdd;
    this.modelGoalLayout = modelGoalLayout;
    this.modelGoalNum = modelGoalNum;
    this.modelGoalSubtract = modelGoalSubtract;
    this.modelGoalTip = modelGoalTip;
    this.modelGoalTxt = modelGoalTxt;
    this.modelGoalUnit = modelGoalUnit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportModuleGpsModelOtherBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never touched and the root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static SportModuleGpsModelOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if asked for, happens in the
    // next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_gps_model_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleGpsModelOtherBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the first missing view,
    // which the message below reports.
    int id;
    missingId: {
      id = R.id.model_goal_add;
      ImageView modelGoalAdd = rootView.findViewById(id);
      if (modelGoalAdd == null) {
        break missingId;
      }

      id = R.id.model_goal_layout;
      RelativeLayout modelGoalLayout = rootView.findViewById(id);
      if (modelGoalLayout == null) {
        break missingId;
      }

      id = R.id.model_goal_num;
      MyTextView modelGoalNum = rootView.findViewById(id);
      if (modelGoalNum == null) {
        break missingId;
      }

      id = R.id.model_goal_subtract;
      ImageView modelGoalSubtract = rootView.findViewById(id);
      if (modelGoalSubtract == null) {
        break missingId;
      }

      id = R.id.model_goal_tip;
      TextView modelGoalTip = rootView.findViewById(id);
      if (modelGoalTip == null) {
        break missingId;
      }

      id = R.id.model_goal_txt;
      TextView modelGoalTxt = rootView.findViewById(id);
      if (modelGoalTxt == null) {
        break missingId;
      }

      id = R.id.model_goal_unit;
      TextView modelGoalUnit = rootView.findViewById(id);
      if (modelGoalUnit == null) {
        break missingId;
      }

      return new SportModuleGpsModelOtherBinding((RelativeLayout) rootView, modelGoalAdd,
          modelGoalLayout, modelGoalNum, modelGoalSubtract, modelGoalTip, modelGoalTxt,
          modelGoalUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
