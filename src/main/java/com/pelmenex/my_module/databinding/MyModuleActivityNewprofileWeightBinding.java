/*
 * Wraps the layout resource my_module_activity_newprofile_weight. The inflate overloads produce
 * the view tree, bind looks up each of the fifteen required children by ID, and the private
 * constructor keeps those typed references as public final fields. A shared ID variable tracks the
 * current lookup. The first absent view therefore ends binding with a NullPointerException that
 * names it. getRoot returns the root LinearLayout for callers to display or attach.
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

public final class MyModuleActivityNewprofileWeightBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; a root of another class throws
   * ClassCastException in bind after all child lookups succeed.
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

  /**
   * unitPicker, weightFractionPicker, weightIntegerPickerCn and weightIntegerPickerEn are typed
   * WangWheelView, so their layout nodes must be that class or a subclass or bind's cast fails.
   */
  @NonNull
  public final WangWheelView unitPicker;

  @NonNull
  public final LinearLayout weightFractionLayout;

  @NonNull
  public final WangWheelView weightFractionPicker;

  @NonNull
  public final LinearLayout weightIntegerLayoutCn;

  @NonNull
  public final LinearLayout weightIntegerLayoutEn;

  @NonNull
  public final WangWheelView weightIntegerPickerCn;

  @NonNull
  public final WangWheelView weightIntegerPickerEn;

  @NonNull
  public final TextView weightSelectTxt;

  @NonNull
  public final TextView weightTitle;

  private MyModuleActivityNewprofileWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext,
      @NonNull WangWheelView unitPicker, @NonNull LinearLayout weightFractionLayout,
      @NonNull WangWheelView weightFractionPicker, @NonNull LinearLayout weightIntegerLayoutCn,
      @NonNull LinearLayout weightIntegerLayoutEn, @NonNull WangWheelView weightIntegerPickerCn,
      @NonNull WangWheelView weightIntegerPickerEn, @NonNull TextView weightSelectTxt,
      @NonNull TextView weightTitle) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.unitPicker = unitPicker;
    this.weightFractionLayout = weightFractionLayout;
    this.weightFractionPicker = weightFractionPicker;
    this.weightIntegerLayoutCn = weightIntegerLayoutCn;
    this.weightIntegerLayoutEn = weightIntegerLayoutEn;
    this.weightIntegerPickerCn = weightIntegerPickerCn;
    this.weightIntegerPickerEn = weightIntegerPickerEn;
    this.weightSelectTxt = weightSelectTxt;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attach, so the root's own layout attributes have no container to be
   * converted against.
   */
  @NonNull
  public static MyModuleActivityNewprofileWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, not the parent, which bind requires;
    // attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileWeightBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so after a break it identifies the missing view
    // for the error message.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; only the return at the
    // end of the block leaves it otherwise.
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

      id = R.id.unit_picker;
      WangWheelView unitPicker = (WangWheelView) rootView.findViewById(id);
      if (unitPicker == null) {
        break missingId;
      }

      // Steps run in declaration order and stop at the first absence: with every view up to
      // unit_picker present but weight_fraction_layout missing, id stays at
      // R.id.weight_fraction_layout and the later pickers are never searched.
      id = R.id.weight_fraction_layout;
      LinearLayout weightFractionLayout = (LinearLayout) rootView.findViewById(id);
      if (weightFractionLayout == null) {
        break missingId;
      }

      id = R.id.weight_fraction_picker;
      WangWheelView weightFractionPicker = (WangWheelView) rootView.findViewById(id);
      if (weightFractionPicker == null) {
        break missingId;
      }

      id = R.id.weight_integer_layout_cn;
      LinearLayout weightIntegerLayoutCn = (LinearLayout) rootView.findViewById(id);
      if (weightIntegerLayoutCn == null) {
        break missingId;
      }

      id = R.id.weight_integer_layout_en;
      LinearLayout weightIntegerLayoutEn = (LinearLayout) rootView.findViewById(id);
      if (weightIntegerLayoutEn == null) {
        break missingId;
      }

      id = R.id.weight_integer_picker_cn;
      WangWheelView weightIntegerPickerCn = (WangWheelView) rootView.findViewById(id);
      if (weightIntegerPickerCn == null) {
        break missingId;
      }

      id = R.id.weight_integer_picker_en;
      WangWheelView weightIntegerPickerEn = (WangWheelView) rootView.findViewById(id);
      if (weightIntegerPickerEn == null) {
        break missingId;
      }

      id = R.id.weight_select_txt;
      TextView weightSelectTxt = (TextView) rootView.findViewById(id);
      if (weightSelectTxt == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = (TextView) rootView.findViewById(id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root cast here is the last check
      // before the instance is built.
      return new MyModuleActivityNewprofileWeightBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext, unitPicker,
          weightFractionLayout, weightFractionPicker, weightIntegerLayoutCn, weightIntegerLayoutEn,
          weightIntegerPickerCn, weightIntegerPickerEn, weightSelectTxt, weightTitle);
    }
    // getResourceName yields the package:type/entry name of the stored ID, so a missing
    // weight_title gives a message ending in ":id/weight_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
