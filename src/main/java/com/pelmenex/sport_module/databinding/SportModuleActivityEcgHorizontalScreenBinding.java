/*
 * Binds the sport_module_activity_ecg_horizontal_screen layout, exposing its ConstraintLayout root
 * through getRoot and its ten named children through public final fields. Both inflate overloads
 * end in bind, which finds each required id under the root in declaration order. The first id
 * absent from the tree stops the search and is reported by resource name in a
 * NullPointerException. Only when every lookup succeeds does the private constructor receive the
 * references, so a built instance never holds a null field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ecg.ECGHorizontalView;
import com.pelmenex.sport_module.view.ecg.IVEcgViewHorizontal;

public final class SportModuleActivityEcgHorizontalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ecgBack1;

  /**
   * An ECGHorizontalView found by ecg_horizontal; it is separate from ivEcgView, which is an
   * IVEcgViewHorizontal.
   */
  @NonNull
  public final ECGHorizontalView ecgHorizontal;

  @NonNull
  public final TextView ecgInfo1;

  @NonNull
  public final TextView ecgInfo2;

  @NonNull
  public final TextView ecgInfo3;

  @NonNull
  public final ImageView ecgMvX;

  @NonNull
  public final ImageView ecgSave1;

  /**
   * Bound to an id spelled hScrollView in camel case, unlike the snake-case ids around it, so its
   * R constant keeps that spelling.
   */
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final IVEcgViewHorizontal ivEcgView;

  @NonNull
  public final RelativeLayout scrollEcgView;

  private SportModuleActivityEcgHorizontalScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ecgBack1, @NonNull ECGHorizontalView ecgHorizontal,
      @NonNull TextView ecgInfo1, @NonNull TextView ecgInfo2, @NonNull TextView ecgInfo3,
      @NonNull ImageView ecgMvX, @NonNull ImageView ecgSave1,
      @NonNull HorizontalScrollView hScrollView, @NonNull IVEcgViewHorizontal ivEcgView,
      @NonNull RelativeLayout scrollEcgView) {
    this.rootView = rootView;
    this.ecgBack1 = ecgBack1;
    this.ecgHorizontal = ecgHorizontal;
    this.ecgInfo1 = ecgInfo1;
    this.ecgInfo2 = ecgInfo2;
    this.ecgInfo3 = ecgInfo3;
    this.ecgMvX = ecgMvX;
    this.ecgSave1 = ecgSave1;
    this.hScrollView = hScrollView;
    this.ivEcgView = ivEcgView;
    this.scrollEcgView = scrollEcgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params; the next step does the
    // attaching.
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_horizontal_screen, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ecg_back_1;
      ImageView ecgBack1 = rootView.findViewById(id);
      if (ecgBack1 == null) {
        // Exits the labelled block; control resumes at the resource-name lookup with id still set
        // to ecg_back_1.
        break missingId;
      }

      id = R.id.ecg_horizontal;
      ECGHorizontalView ecgHorizontal = rootView.findViewById(id);
      if (ecgHorizontal == null) {
        break missingId;
      }

      id = R.id.ecg_info_1;
      TextView ecgInfo1 = rootView.findViewById(id);
      if (ecgInfo1 == null) {
        break missingId;
      }

      id = R.id.ecg_info_2;
      TextView ecgInfo2 = rootView.findViewById(id);
      if (ecgInfo2 == null) {
        break missingId;
      }

      id = R.id.ecg_info_3;
      TextView ecgInfo3 = rootView.findViewById(id);
      if (ecgInfo3 == null) {
        break missingId;
      }

      id = R.id.ecg_mv_x;
      ImageView ecgMvX = rootView.findViewById(id);
      if (ecgMvX == null) {
        break missingId;
      }

      id = R.id.ecg_save_1;
      ImageView ecgSave1 = rootView.findViewById(id);
      if (ecgSave1 == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = rootView.findViewById(id);
      if (hScrollView == null) {
        break missingId;
      }

      // iv_ecg_view is also used by the ecg_1 binding, but here the view must be an
      // IVEcgViewHorizontal; findViewById's generic result is cast to the declared type, so a view
      // of another class under this id throws ClassCastException.
      id = R.id.iv_ecg_view;
      IVEcgViewHorizontal ivEcgView = rootView.findViewById(id);
      if (ivEcgView == null) {
        break missingId;
      }

      id = R.id.scroll_ecg_view;
      RelativeLayout scrollEcgView = rootView.findViewById(id);
      if (scrollEcgView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SportModuleActivityEcgHorizontalScreenBinding((ConstraintLayout) rootView, ecgBack1,
          ecgHorizontal, ecgInfo1, ecgInfo2, ecgInfo3, ecgMvX, ecgSave1, hScrollView, ivEcgView,
          scrollEcgView);
    }
    // Only reached after a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
