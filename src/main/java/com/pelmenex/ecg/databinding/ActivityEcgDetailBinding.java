/*
 * Binds the activity_ecg_detail layout, whose root is a LinearLayout, to one holder with seventeen
 * typed child references. inflate builds the tree and calls bind, which resolves each child by id
 * in a fixed order. It turns the two included layouts into nested EcgDetailDoctorBinding and
 * EcgDetailUnknownBinding objects and throws on the first id it cannot find. Callers then reach
 * the ECG drawing views, text views, the measure button and the nested bindings through the public
 * fields.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawView;

public final class ActivityEcgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * This is a nested binding for the included doctor_measure_result layout, not a plain view, and
   * its children are reached through this object.
   */
  @NonNull
  public final EcgDetailDoctorBinding doctorMeasureResult;

  @NonNull
  public final EcgBgView ecgBg;

  @NonNull
  public final EcgDrawView ecgDrawView;

  @NonNull
  public final TextView ecgType;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * This is a nested binding for the included layout whose root has the id include.
   */
  @NonNull
  public final EcgDetailUnknownBinding include;

  @NonNull
  public final ImageView ivFullDetail;

  @NonNull
  public final Button measure;

  @NonNull
  public final TextView measureTips;

  @NonNull
  public final TextView measureTitle;

  @NonNull
  public final RelativeLayout rlMeasure;

  @NonNull
  public final TextView tvMeasureTips;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTips;

  /**
   * The field is typed only as View, so the layout may use any view class for this id, and callers
   * need a cast for widget-specific methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBlock;

  /**
   * The constructor is private, so instances come only from bind, and bind passes a non-null value
   * for every field.
   */
  private ActivityEcgDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull EcgDetailDoctorBinding doctorMeasureResult, @NonNull EcgBgView ecgBg,
      @NonNull EcgDrawView ecgDrawView, @NonNull TextView ecgType,
      @NonNull FlexboxLayout flexBox, @NonNull EcgDetailUnknownBinding include,
      @NonNull ImageView ivFullDetail, @NonNull Button measure, @NonNull TextView measureTips,
      @NonNull TextView measureTitle, @NonNull RelativeLayout rlMeasure,
      @NonNull TextView tvMeasureTips, @NonNull TextView tvMessage, @NonNull TextView tvTips,
      @NonNull View view, @NonNull View viewBlock) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.doctorMeasureResult = doctorMeasureResult;
    this.ecgBg = ecgBg;
    this.ecgDrawView = ecgDrawView;
    this.ecgType = ecgType;
    this.flexBox = flexBox;
    this.include = include;
    this.ivFullDetail = ivFullDetail;
    this.measure = measure;
    this.measureTips = measureTips;
    this.measureTitle = measureTitle;
    this.rlMeasure = rlMeasure;
    this.tvMeasureTips = tvMeasureTips;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
    this.view = view;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the parent still supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the missing view. When several
    // views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.doctor_measure_result;
      // Only the presence of the include root is checked here. The nested bind on the next step
      // resolves the children inside it.
      View doctorMeasureResult = rootView.findViewById(id);
      if (doctorMeasureResult == null) {
        break missingId;
      }
      EcgDetailDoctorBinding binding_doctorMeasureResult = EcgDetailDoctorBinding.bind(doctorMeasureResult);

      id = R.id.ecgBg;
      // findViewById casts to the local's declared type, so a view with this id but another class
      // fails with ClassCastException instead of reaching the missing-id branch.
      EcgBgView ecgBg = rootView.findViewById(id);
      if (ecgBg == null) {
        break missingId;
      }

      id = R.id.ecgDrawView;
      EcgDrawView ecgDrawView = rootView.findViewById(id);
      if (ecgDrawView == null) {
        break missingId;
      }

      id = R.id.ecg_type;
      TextView ecgType = rootView.findViewById(id);
      if (ecgType == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = rootView.findViewById(id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      EcgDetailUnknownBinding binding_include = EcgDetailUnknownBinding.bind(include);

      id = R.id.iv_full_detail;
      ImageView ivFullDetail = rootView.findViewById(id);
      if (ivFullDetail == null) {
        break missingId;
      }

      id = R.id.measure;
      Button measure = rootView.findViewById(id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.measure_tips;
      TextView measureTips = rootView.findViewById(id);
      if (measureTips == null) {
        break missingId;
      }

      id = R.id.measure_title;
      TextView measureTitle = rootView.findViewById(id);
      if (measureTitle == null) {
        break missingId;
      }

      id = R.id.rl_measure;
      RelativeLayout rlMeasure = rootView.findViewById(id);
      if (rlMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_tips;
      TextView tvMeasureTips = rootView.findViewById(id);
      if (tvMeasureTips == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = rootView.findViewById(id);
      if (viewBlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Several arguments share the type TextView, so a swap here
      // would compile and silently assign the wrong views, which means the order must match the
      // constructor exactly.
      return new ActivityEcgDetailBinding((LinearLayout) rootView, arrowImage,
          binding_doctorMeasureResult, ecgBg, ecgDrawView, ecgType, flexBox, binding_include,
          ivFullDetail, measure, measureTips, measureTitle, rlMeasure, tvMeasureTips, tvMessage,
          tvTips, view, viewBlock);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
