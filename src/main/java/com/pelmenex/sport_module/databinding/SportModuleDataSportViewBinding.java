/*
 * Wraps the sport_module_data_sport_view layout so callers reach its nine child views through
 * typed fields instead of repeated lookups. Instances come only from bind, which both inflate
 * overloads call after inflating the layout, so every field of a returned binding is non-null and
 * points into one view tree. The root must be a ConstraintLayout, and mainSportLayout and
 * getRoot() are that same object. If a required view is absent from the tree, construction ends
 * with a NullPointerException that names its resource.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.recycler.RecyclerCoverFlow;

public final class SportModuleDataSportViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView mainSportCountTxt;

  @NonNull
  public final TextView mainSportCountUnitTxt;

  @NonNull
  public final RecyclerCoverFlow mainSportImgRecycler;

  /**
   * Not looked up by ID: bind stores the cast root here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainSportLayout;

  /**
   * Found under R.id.main_sport_time_layout, the only ID in this layout written in snake case
   * rather than matching the field name.
   */
  @NonNull
  public final LinearLayout mainSportTimeLayout;

  @NonNull
  public final MyTextView mainSportTimeTxt;

  @NonNull
  public final TextView mainSportTimeUnitTxt;

  @NonNull
  public final ImageView mainSportTitleImg;

  @NonNull
  public final TextView mainSportTitleTxt;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance; the
   * arguments are stored as given.
   */
  private SportModuleDataSportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView mainSportCountTxt, @NonNull TextView mainSportCountUnitTxt,
      @NonNull RecyclerCoverFlow mainSportImgRecycler, @NonNull ConstraintLayout mainSportLayout,
      @NonNull LinearLayout mainSportTimeLayout, @NonNull MyTextView mainSportTimeTxt,
      @NonNull TextView mainSportTimeUnitTxt, @NonNull ImageView mainSportTitleImg,
      @NonNull TextView mainSportTitleTxt) {
    this.rootView = rootView;
    this.mainSportCountTxt = mainSportCountTxt;
    this.mainSportCountUnitTxt = mainSportCountUnitTxt;
    this.mainSportImgRecycler = mainSportImgRecycler;
    this.mainSportLayout = mainSportLayout;
    this.mainSportTimeLayout = mainSportTimeLayout;
    this.mainSportTimeTxt = mainSportTimeTxt;
    this.mainSportTimeUnitTxt = mainSportTimeUnitTxt;
    this.mainSportTitleImg = mainSportTitleImg;
    this.mainSportTitleTxt = mainSportTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static SportModuleDataSportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's LayoutParams match the parent's type, and
   * keeps attachToRoot false so inflate returns this layout's root rather than parent. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static SportModuleDataSportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_sport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns the first match. A view whose
   * ID matches but whose class differs from the declared type throws ClassCastException on
   * assignment instead of being reported as missing.
   */
  @NonNull
  public static SportModuleDataSportViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the ID that failed.
    // Breaking out of this block is the only way to reach the error path.
    missingId: {
      id = R.id.mainSportCountTxt;
      MyTextView mainSportCountTxt = rootView.findViewById(id);
      if (mainSportCountTxt == null) {
        break missingId;
      }

      id = R.id.mainSportCountUnitTxt;
      TextView mainSportCountUnitTxt = rootView.findViewById(id);
      if (mainSportCountUnitTxt == null) {
        break missingId;
      }

      id = R.id.mainSportImgRecycler;
      RecyclerCoverFlow mainSportImgRecycler = rootView.findViewById(id);
      if (mainSportImgRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the three lookups above have succeeded.
      ConstraintLayout mainSportLayout = (ConstraintLayout) rootView;

      id = R.id.main_sport_time_layout;
      LinearLayout mainSportTimeLayout = rootView.findViewById(id);
      if (mainSportTimeLayout == null) {
        break missingId;
      }

      id = R.id.mainSportTimeTxt;
      MyTextView mainSportTimeTxt = rootView.findViewById(id);
      if (mainSportTimeTxt == null) {
        break missingId;
      }

      id = R.id.mainSportTimeUnitTxt;
      TextView mainSportTimeUnitTxt = rootView.findViewById(id);
      if (mainSportTimeUnitTxt == null) {
        break missingId;
      }

      id = R.id.mainSportTitleImg;
      ImageView mainSportTitleImg = rootView.findViewById(id);
      if (mainSportTitleImg == null) {
        break missingId;
      }

      id = R.id.mainSportTitleTxt;
      TextView mainSportTitleTxt = rootView.findViewById(id);
      if (mainSportTitleTxt == null) {
        break missingId;
      }

      return new SportModuleDataSportViewBinding((ConstraintLayout) rootView, mainSportCountTxt,
          mainSportCountUnitTxt, mainSportImgRecycler, mainSportLayout, mainSportTimeLayout,
          mainSportTimeTxt, mainSportTimeUnitTxt, mainSportTitleImg, mainSportTitleTxt);
    }
    // getResourceName returns the full package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
