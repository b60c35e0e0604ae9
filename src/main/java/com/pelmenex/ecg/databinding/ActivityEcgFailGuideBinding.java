/*
 * Binds the activity_ecg_fail_guide layout: a ConstraintLayout root with the againMeasure button,
 * three text views, a FrameLayout, a WebView and a plain view. inflate creates the tree and calls
 * bind, which looks up the seven children by id in a fixed order. It throws with the name of the
 * first one that is absent, and otherwise returns one holder whose public fields give direct
 * access to them.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class ActivityEcgFailGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button againMeasure;

  @NonNull
  public final TextView ecgModuleMeasurementFail;

  @NonNull
  public final TextView ecgModuleMeasurementFailText;

  @NonNull
  public final TextView ecgModuleMeasurementStandardPage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final WebView guideVideo;

  /**
   * The field is typed only as View, so the layout may use any view class for guide_video_no_net.
   */
  @NonNull
  public final View guideVideoNoNet;

  /**
   * The constructor is private, so the fields are set only by bind after every lookup has
   * succeeded.
   */
  private ActivityEcgFailGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button againMeasure, @NonNull TextView ecgModuleMeasurementFail,
      @NonNull TextView ecgModuleMeasurementFailText,
      @NonNull TextView ecgModuleMeasurementStandardPage, @NonNull FrameLayout flVideo,
      @NonNull WebView guideVideo, @NonNull View guideVideoNoNet) {
    this.rootView = rootView;
    this.againMeasure = againMeasure;
    this.ecgModuleMeasurementFail = ecgModuleMeasurementFail;
    this.ecgModuleMeasurementFailText = ecgModuleMeasurementFailText;
    this.ecgModuleMeasurementStandardPage = ecgModuleMeasurementStandardPage;
    this.flVideo = flVideo;
    this.guideVideo = guideVideo;
    this.guideVideoNoNet = guideVideoNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgFailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgFailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params on
    // the root. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecg_fail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgFailGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before searching, so a break leaves id pointing at the first missing
    // view, and views later in the order are not checked.
    missingId: {
      id = R.id.again_measure;
      Button againMeasure = rootView.findViewById(id);
      if (againMeasure == null) {
        break missingId;
      }

      id = R.id.ecg_module_measurement_fail;
      TextView ecgModuleMeasurementFail = rootView.findViewById(id);
      if (ecgModuleMeasurementFail == null) {
        break missingId;
      }

      id = R.id.ecg_module_measurement_fail_text;
      TextView ecgModuleMeasurementFailText = rootView.findViewById(id);
      if (ecgModuleMeasurementFailText == null) {
        break missingId;
      }

      id = R.id.ecg_module_measurement_standard_page;
      TextView ecgModuleMeasurementStandardPage = rootView.findViewById(id);
      if (ecgModuleMeasurementStandardPage == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.guide_video;
      // A view with this id that is not a WebView fails the generic cast with ClassCastException
      // rather than taking the missing-id branch.
      WebView guideVideo = rootView.findViewById(id);
      if (guideVideo == null) {
        break missingId;
      }

      id = R.id.guide_video_no_net;
      View guideVideoNoNet = rootView.findViewById(id);
      if (guideVideoNoNet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityEcgFailGuideBinding((ConstraintLayout) rootView, againMeasure,
          ecgModuleMeasurementFail, ecgModuleMeasurementFailText,
          ecgModuleMeasurementStandardPage, flVideo, guideVideo, guideVideoNoNet);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
