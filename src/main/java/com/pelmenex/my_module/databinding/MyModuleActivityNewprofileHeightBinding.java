/*
 * Wraps the layout resource my_module_activity_newprofile_height. The inflate overloads create the
 * tree and pass it to bind, which fetches every required child by ID and hands the typed
 * references to the private constructor, where they become public final fields. The lookups share
 * one ID variable, so a failed search reports the exact view that is absent through a
 * NullPointerException. A view of an unexpected class fails its cast instead. getRoot returns the
 * root LinearLayout.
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

public final class MyModuleActivityNewprofileHeightBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowArea;

  @NonNull
  public final LinearLayout birthdayLineOffImg;

  @NonNull
  public final LinearLayout birthdayLineOnImg;

  @NonNull
  public final LinearLayout birthdayOffImg;

  @NonNull
  public final LinearLayout birthdayOnImg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout cnLayout;

  @NonNull
  public final LinearLayout enLayout;

  /**
   * heightPickerCn, heightPickerEn and unitPicker are all typed WangWheelView, so the matching
   * nodes in the layout must be that class or a subclass for bind's casts to pass.
   */
  @NonNull
  public final WangWheelView heightPickerCn;

  @NonNull
  public final WangWheelView heightPickerEn;

  @NonNull
  public final TextView heightSelectTxt;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final WangWheelView unitPicker;

  @NonNull
  public final LinearLayout weightLineOffImg;

  @NonNull
  public final LinearLayout weightLineOnImg;

  @NonNull
  public final LinearLayout weightOffImg;

  @NonNull
  public final LinearLayout weightOnImg;

  /**
   * Reachable only from bind, which calls it after every one of the seventeen child lookups and
   * the root cast have succeeded, so no field is ever null.
   */
  private MyModuleActivityNewprofileHeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext, @NonNull LinearLayout cnLayout,
      @NonNull LinearLayout enLayout, @NonNull WangWheelView heightPickerCn,
      @NonNull WangWheelView heightPickerEn, @NonNull TextView heightSelectTxt,
      @NonNull TextView heightTitle, @NonNull WangWheelView unitPicker,
      @NonNull LinearLayout weightLineOffImg, @NonNull LinearLayout weightLineOnImg,
      @NonNull LinearLayout weightOffImg, @NonNull LinearLayout weightOnImg) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.cnLayout = cnLayout;
    this.enLayout = enLayout;
    this.heightPickerCn = heightPickerCn;
    this.heightPickerEn = heightPickerEn;
    this.heightSelectTxt = heightSelectTxt;
    this.heightTitle = heightTitle;
    this.unitPicker = unitPicker;
    this.weightLineOffImg = weightLineOffImg;
    this.weightLineOnImg = weightLineOnImg;
    this.weightOffImg = weightOffImg;
    this.weightOnImg = weightOnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attach; the root then has no container from
   * which to build its layout params.
   */
  @NonNull
  public static MyModuleActivityNewprofileHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the call returns the layout's root instead of the parent;
    // attachToParent is honoured by the explicit addView below, which needs a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileHeightBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup breaks out, it still names the view whose
    // search came back empty.
    int id;
    // A null result at any step jumps past the return to the error code after this block; success
    // at every step returns from inside it.
    missingId: {
      id = R.id.below_area;
      LinearLayout belowArea = (LinearLayout) rootView.findViewById(id);
      if (belowArea == null) {
        break missingId;
      }

      id = R.id.birthday_line_off_img;
      LinearLayout birthdayLineOffImg = (LinearLayout) rootView.findViewById(id);
      if (birthdayLineOffImg == null) {
        break missingId;
      }

      id = R.id.birthday_line_on_img;
      LinearLayout birthdayLineOnImg = (LinearLayout) rootView.findViewById(id);
      if (birthdayLineOnImg == null) {
        break missingId;
      }

      id = R.id.birthday_off_img;
      LinearLayout birthdayOffImg = (LinearLayout) rootView.findViewById(id);
      if (birthdayOffImg == null) {
        break missingId;
      }

      id = R.id.birthday_on_img;
      LinearLayout birthdayOnImg = (LinearLayout) rootView.findViewById(id);
      if (birthdayOnImg == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The search order matters only for error reporting: if both cn_layout and unit_picker were
      // absent, the message names cn_layout, because it is looked up first and ends the search.
      id = R.id.cn_layout;
      LinearLayout cnLayout = (LinearLayout) rootView.findViewById(id);
      if (cnLayout == null) {
        break missingId;
      }

      id = R.id.en_layout;
      LinearLayout enLayout = (LinearLayout) rootView.findViewById(id);
      if (enLayout == null) {
        break missingId;
      }

      id = R.id.height_picker_cn;
      WangWheelView heightPickerCn = (WangWheelView) rootView.findViewById(id);
      if (heightPickerCn == null) {
        break missingId;
      }

      id = R.id.height_picker_en;
      WangWheelView heightPickerEn = (WangWheelView) rootView.findViewById(id);
      if (heightPickerEn == null) {
        break missingId;
      }

      id = R.id.height_select_txt;
      TextView heightSelectTxt = (TextView) rootView.findViewById(id);
      if (heightSelectTxt == null) {
        break missingId;
      }

      id = R.id.height_title;
      TextView heightTitle = (TextView) rootView.findViewById(id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.unit_picker;
      WangWheelView unitPicker = (WangWheelView) rootView.findViewById(id);
      if (unitPicker == null) {
        break missingId;
      }

      id = R.id.weight_line_off_img;
      LinearLayout weightLineOffImg = (LinearLayout) rootView.findViewById(id);
      if (weightLineOffImg == null) {
        break missingId;
      }

      id = R.id.weight_line_on_img;
      LinearLayout weightLineOnImg = (LinearLayout) rootView.findViewById(id);
      if (weightLineOnImg == null) {
        break missingId;
      }

      id = R.id.weight_off_img;
      LinearLayout weightOffImg = (LinearLayout) rootView.findViewById(id);
      if (weightOffImg == null) {
        break missingId;
      }

      id = R.id.weight_on_img;
      LinearLayout weightOnImg = (LinearLayout) rootView.findViewById(id);
      if (weightOnImg == null) {
        break missingId;
      }

      // The root cast happens last, after all children were found, so a root of the wrong class
      // throws ClassCastException only when every child exists.
      return new MyModuleActivityNewprofileHeightBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext, cnLayout,
          enLayout, heightPickerCn, heightPickerEn, heightSelectTxt, heightTitle, unitPicker,
          weightLineOffImg, weightLineOnImg, weightOffImg, weightOnImg);
    }
    // Resolves the stored numeric ID to its package:type/entry name; for a missing height_title
    // the message ends in ":id/height_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
