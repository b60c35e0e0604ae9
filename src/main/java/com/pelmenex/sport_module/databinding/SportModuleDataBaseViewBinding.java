/*
 * Binds the sport_module_data_base_view layout, exposing its content, time, unit and title texts,
 * the title image, the measure button view and the root layout as typed fields. inflate builds the
 * tree and passes it to bind. bind resolves each child by id in a fixed order and stops at the
 * first one missing. Only a fully resolved set reaches the private constructor.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleDataBaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView mainBaseContentTxt;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainBaseLayout;

  @NonNull
  public final TextView mainBaseMeasureBtn;

  @NonNull
  public final TextView mainBaseTimeTxt;

  @NonNull
  public final ImageView mainBaseTitleImg;

  @NonNull
  public final TextView mainBaseTitleTxt;

  @NonNull
  public final TextView mainBaseUnitTxt;

  private SportModuleDataBaseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView mainBaseContentTxt, @NonNull ConstraintLayout mainBaseLayout,
      @NonNull TextView mainBaseMeasureBtn, @NonNull TextView mainBaseTimeTxt,
      @NonNull ImageView mainBaseTitleImg, @NonNull TextView mainBaseTitleTxt,
      @NonNull TextView mainBaseUnitTxt) {
    this.rootView = rootView;
    this.mainBaseContentTxt = mainBaseContentTxt;
    this.mainBaseLayout = mainBaseLayout;
    this.mainBaseMeasureBtn = mainBaseMeasureBtn;
    this.mainBaseTimeTxt = mainBaseTimeTxt;
    this.mainBaseTitleImg = mainBaseTitleImg;
    this.mainBaseTitleTxt = mainBaseTitleTxt;
    this.mainBaseUnitTxt = mainBaseUnitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDataBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDataBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDataBaseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainBaseContentTxt;
      MyTextView mainBaseContentTxt = rootView.findViewById(id);
      if (mainBaseContentTxt == null) {
        break missingId;
      }

      // No id check here: this value is the root cast to ConstraintLayout, so it can never be the
      // cause of the missing-view error. A root of another type throws ClassCastException here,
      // before the later lookups run.
      ConstraintLayout mainBaseLayout = (ConstraintLayout) rootView;

      id = R.id.mainBaseMeasureBtn;
      TextView mainBaseMeasureBtn = rootView.findViewById(id);
      if (mainBaseMeasureBtn == null) {
        break missingId;
      }

      id = R.id.mainBaseTimeTxt;
      TextView mainBaseTimeTxt = rootView.findViewById(id);
      if (mainBaseTimeTxt == null) {
        break missingId;
      }

      id = R.id.mainBaseTitleImg;
      ImageView mainBaseTitleImg = rootView.findViewById(id);
      if (mainBaseTitleImg == null) {
        break missingId;
      }

      id = R.id.mainBaseTitleTxt;
      TextView mainBaseTitleTxt = rootView.findViewById(id);
      if (mainBaseTitleTxt == null) {
        break missingId;
      }

      id = R.id.mainBaseUnitTxt;
      TextView mainBaseUnitTxt = rootView.findViewById(id);
      if (mainBaseUnitTxt == null) {
        break missingId;
      }

      return new SportModuleDataBaseViewBinding((ConstraintLayout) rootView, mainBaseContentTxt,
          mainBaseLayout, mainBaseMeasureBtn, mainBaseTimeTxt, mainBaseTitleImg, mainBaseTitleTxt,
          mainBaseUnitTxt);
    }
    // Reached only through a break, with id holding the last id assigned. If mainBaseTimeTxt is
    // absent, the message carries that id's resource name even though mainBaseContentTxt and
    // mainBaseMeasureBtn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
