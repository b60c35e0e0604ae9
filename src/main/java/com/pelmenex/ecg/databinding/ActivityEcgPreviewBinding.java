/*
 * Wraps a layout with a LinearLayout root into one object holding twenty-five required children: a
 * Button, a ScrollView, an inner LinearLayout and twenty-two TextViews. inflate creates the tree
 * and delegates to bind. bind looks up each child in a fixed order, stops at the first one that is
 * missing, and throws with that child's resource name. Callers therefore never receive a partly
 * filled instance, and every public field is non-null for the life of the object.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ScrollView container;

  /**
   * Most of the TextView fields come in pairs, a plain view and a matching Tip view, such as
   * ecgAge with ecgAgeTip. ecgTitle, ecgType, gainSpeedText and textHint have no Tip partner.
   */
  @NonNull
  public final TextView ecgAge;

  @NonNull
  public final TextView ecgAgeTip;

  @NonNull
  public final TextView ecgGender;

  @NonNull
  public final TextView ecgGenderTip;

  @NonNull
  public final TextView ecgHeart;

  @NonNull
  public final TextView ecgHeartTip;

  @NonNull
  public final TextView ecgHeight;

  @NonNull
  public final TextView ecgHeightTip;

  @NonNull
  public final TextView ecgMeasureTime;

  @NonNull
  public final TextView ecgMeasureTimeTip;

  @NonNull
  public final TextView ecgName;

  @NonNull
  public final TextView ecgNameTip;

  @NonNull
  public final TextView ecgStatus;

  @NonNull
  public final TextView ecgStatusTip;

  @NonNull
  public final TextView ecgTime;

  @NonNull
  public final TextView ecgTimeTip;

  @NonNull
  public final TextView ecgTitle;

  @NonNull
  public final TextView ecgType;

  @NonNull
  public final TextView ecgWeight;

  @NonNull
  public final TextView ecgWeightTip;

  @NonNull
  public final TextView gainSpeedText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textHint;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Twenty-two parameters share
   * the TextView type, so swapping two arguments would still compile but would wire the wrong
   * views to the fields. The argument order in bind must match this list exactly.
   */
  private ActivityEcgPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ScrollView container, @NonNull TextView ecgAge, @NonNull TextView ecgAgeTip,
      @NonNull TextView ecgGender, @NonNull TextView ecgGenderTip, @NonNull TextView ecgHeart,
      @NonNull TextView ecgHeartTip, @NonNull TextView ecgHeight, @NonNull TextView ecgHeightTip,
      @NonNull TextView ecgMeasureTime, @NonNull TextView ecgMeasureTimeTip,
      @NonNull TextView ecgName, @NonNull TextView ecgNameTip, @NonNull TextView ecgStatus,
      @NonNull TextView ecgStatusTip, @NonNull TextView ecgTime, @NonNull TextView ecgTimeTip,
      @NonNull TextView ecgTitle, @NonNull TextView ecgType, @NonNull TextView ecgWeight,
      @NonNull TextView ecgWeightTip, @NonNull TextView gainSpeedText,
      @NonNull LinearLayout llContainer, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.ecgAge = ecgAge;
    this.ecgAgeTip = ecgAgeTip;
    this.ecgGender = ecgGender;
    this.ecgGenderTip = ecgGenderTip;
    this.ecgHeart = ecgHeart;
    this.ecgHeartTip = ecgHeartTip;
    this.ecgHeight = ecgHeight;
    this.ecgHeightTip = ecgHeightTip;
    this.ecgMeasureTime = ecgMeasureTime;
    this.ecgMeasureTimeTip = ecgMeasureTimeTip;
    this.ecgName = ecgName;
    this.ecgNameTip = ecgNameTip;
    this.ecgStatus = ecgStatus;
    this.ecgStatusTip = ecgStatusTip;
    this.ecgTime = ecgTime;
    this.ecgTimeTip = ecgTimeTip;
    this.ecgTitle = ecgTitle;
    this.ecgType = ecgType;
    this.ecgWeight = ecgWeight;
    this.ecgWeightTip = ecgWeightTip;
    this.gainSpeedText = gainSpeedText;
    this.llContainer = llContainer;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false means the parent's type shapes the root's layout
    // params, but the view is not added yet. The add happens only on the explicit branch below.
    View root = inflater.inflate(R.layout.activity_ecg_preview, parent, false);
    // This branch requires a non-null parent. With attachToParent set to true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Each lookup assigns id first, so a break
    // carries the id of the view that was not found. That id is resolved to a name only after the
    // block.
    missingId: {
      id = R.id.button;
      // findViewById searches rootView and all of its descendants. A view that has the right id
      // but the wrong class throws ClassCastException on this assignment rather than taking the
      // missing-id path.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in field order, and the first absent view wins. If both ecg_age and ecg_weight
      // are absent, the exception names ecg_age only, and ecg_weight surfaces on the next run
      // after ecg_age is restored.
      id = R.id.ecg_age;
      TextView ecgAge = rootView.findViewById(id);
      if (ecgAge == null) {
        break missingId;
      }

      id = R.id.ecg_age_tip;
      TextView ecgAgeTip = rootView.findViewById(id);
      if (ecgAgeTip == null) {
        break missingId;
      }

      id = R.id.ecg_gender;
      TextView ecgGender = rootView.findViewById(id);
      if (ecgGender == null) {
        break missingId;
      }

      id = R.id.ecg_gender_tip;
      TextView ecgGenderTip = rootView.findViewById(id);
      if (ecgGenderTip == null) {
        break missingId;
      }

      id = R.id.ecg_heart;
      TextView ecgHeart = rootView.findViewById(id);
      if (ecgHeart == null) {
        break missingId;
      }

      id = R.id.ecg_heart_tip;
      TextView ecgHeartTip = rootView.findViewById(id);
      if (ecgHeartTip == null) {
        break missingId;
      }

      id = R.id.ecg_height;
      TextView ecgHeight = rootView.findViewById(id);
      if (ecgHeight == null) {
        break missingId;
      }

      id = R.id.ecg_height_tip;
      TextView ecgHeightTip = rootView.findViewById(id);
      if (ecgHeightTip == null) {
        break missingId;
      }

      id = R.id.ecg_measure_time;
      TextView ecgMeasureTime = rootView.findViewById(id);
      if (ecgMeasureTime == null) {
        break missingId;
      }

      id = R.id.ecg_measure_time_tip;
      TextView ecgMeasureTimeTip = rootView.findViewById(id);
      if (ecgMeasureTimeTip == null) {
        break missingId;
      }

      id = R.id.ecg_name;
      TextView ecgName = rootView.findViewById(id);
      if (ecgName == null) {
        break missingId;
      }

      id = R.id.ecg_name_tip;
      TextView ecgNameTip = rootView.findViewById(id);
      if (ecgNameTip == null) {
        break missingId;
      }

      id = R.id.ecg_status;
      TextView ecgStatus = rootView.findViewById(id);
      if (ecgStatus == null) {
        break missingId;
      }

      id = R.id.ecg_status_tip;
      TextView ecgStatusTip = rootView.findViewById(id);
      if (ecgStatusTip == null) {
        break missingId;
      }

      id = R.id.ecg_time;
      TextView ecgTime = rootView.findViewById(id);
      if (ecgTime == null) {
        break missingId;
      }

      id = R.id.ecg_time_tip;
      TextView ecgTimeTip = rootView.findViewById(id);
      if (ecgTimeTip == null) {
        break missingId;
      }

      id = R.id.ecg_title;
      TextView ecgTitle = rootView.findViewById(id);
      if (ecgTitle == null) {
        break missingId;
      }

      id = R.id.ecg_type;
      TextView ecgType = rootView.findViewById(id);
      if (ecgType == null) {
        break missingId;
      }

      id = R.id.ecg_weight;
      TextView ecgWeight = rootView.findViewById(id);
      if (ecgWeight == null) {
        break missingId;
      }

      id = R.id.ecg_weight_tip;
      TextView ecgWeightTip = rootView.findViewById(id);
      if (ecgWeightTip == null) {
        break missingId;
      }

      id = R.id.gain_speed_text;
      TextView gainSpeedText = rootView.findViewById(id);
      if (gainSpeedText == null) {
        break missingId;
      }

      // This is a separate LinearLayout found by id. It is distinct from the root, which is also a
      // LinearLayout but is reached through getRoot.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      // Casting the root is only reached after all twenty-five lookups succeed. A root of any
      // other class throws ClassCastException here.
      return new ActivityEcgPreviewBinding((LinearLayout) rootView, button, container, ecgAge,
          ecgAgeTip, ecgGender, ecgGenderTip, ecgHeart, ecgHeartTip, ecgHeight, ecgHeightTip,
          ecgMeasureTime, ecgMeasureTimeTip, ecgName, ecgNameTip, ecgStatus, ecgStatusTip, ecgTime,
          ecgTimeTip, ecgTitle, ecgType, ecgWeight, ecgWeightTip, gainSpeedText, llContainer,
          textHint);
    }
    // getResourceName returns the full name in the form package:id/entry. A missing ecg_status,
    // for example, yields "Missing required view with ID: " followed by a name ending in
    // id/ecg_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
