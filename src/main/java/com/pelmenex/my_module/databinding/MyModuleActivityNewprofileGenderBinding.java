/*
 * Wraps the layout resource my_module_activity_newprofile_gender: the inflate overloads build the
 * view tree, bind walks it to fetch each required child by ID, and the private constructor stores
 * every reference in a public final field so callers reach the views without repeated lookups.
 * Binding fails fast. The first ID with no matching view ends the search and raises a
 * NullPointerException naming that resource. A view of the wrong class raises ClassCastException
 * at its cast. getRoot hands back the root LinearLayout that all the other fields live under.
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

public final class MyModuleActivityNewprofileGenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so a layout whose root is another class fails with ClassCastException before any
   * instance exists.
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
   * Declared as WangWheelView, so the view with ID gender_picker must be that class or a subclass,
   * or bind's cast throws.
   */
  @NonNull
  public final WangWheelView genderPicker;

  @NonNull
  public final TextView genderSelectTxt;

  @NonNull
  public final LinearLayout heightLineOffImg;

  @NonNull
  public final LinearLayout heightLineOnImg;

  @NonNull
  public final LinearLayout heightOffImg;

  @NonNull
  public final LinearLayout heightOnImg;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final LinearLayout weightLineOffImg;

  @NonNull
  public final LinearLayout weightLineOnImg;

  @NonNull
  public final LinearLayout weightOffImg;

  @NonNull
  public final LinearLayout weightOnImg;

  private MyModuleActivityNewprofileGenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext,
      @NonNull WangWheelView genderPicker, @NonNull TextView genderSelectTxt,
      @NonNull LinearLayout heightLineOffImg, @NonNull LinearLayout heightLineOnImg,
      @NonNull LinearLayout heightOffImg, @NonNull LinearLayout heightOnImg,
      @NonNull TextView titleGender, @NonNull LinearLayout weightLineOffImg,
      @NonNull LinearLayout weightLineOnImg, @NonNull LinearLayout weightOffImg,
      @NonNull LinearLayout weightOnImg) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.genderPicker = genderPicker;
    this.genderSelectTxt = genderSelectTxt;
    this.heightLineOffImg = heightLineOffImg;
    this.heightLineOnImg = heightLineOnImg;
    this.heightOffImg = heightOffImg;
    this.heightOnImg = heightOnImg;
    this.titleGender = titleGender;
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
   * Inflates with no parent and no attach, so no container is available to turn the root's layout
   * attributes into layout params; use the three-argument overload when the container is known.
   */
  @NonNull
  public static MyModuleActivityNewprofileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs, while a non-null parent still supplies layout params. The root is added
    // afterwards only when attachToParent is true, so parent must then be non-null or addView is
    // called on null.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileGenderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labeled block; the block itself ends in a return, so the
    // code after it is reached only through a break.
    missingId: {
      id = R.id.below_area;
      LinearLayout belowArea = (LinearLayout) rootView.findViewById(id);
      if (belowArea == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: with below_area present but
      // birthday_line_off_img absent, id is left at R.id.birthday_line_off_img and none of the
      // later views are searched.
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

      id = R.id.gender_picker;
      WangWheelView genderPicker = (WangWheelView) rootView.findViewById(id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.gender_select_txt;
      TextView genderSelectTxt = (TextView) rootView.findViewById(id);
      if (genderSelectTxt == null) {
        break missingId;
      }

      id = R.id.height_line_off_img;
      LinearLayout heightLineOffImg = (LinearLayout) rootView.findViewById(id);
      if (heightLineOffImg == null) {
        break missingId;
      }

      id = R.id.height_line_on_img;
      LinearLayout heightLineOnImg = (LinearLayout) rootView.findViewById(id);
      if (heightLineOnImg == null) {
        break missingId;
      }

      id = R.id.height_off_img;
      LinearLayout heightOffImg = (LinearLayout) rootView.findViewById(id);
      if (heightOffImg == null) {
        break missingId;
      }

      id = R.id.height_on_img;
      LinearLayout heightOnImg = (LinearLayout) rootView.findViewById(id);
      if (heightOnImg == null) {
        break missingId;
      }

      id = R.id.title_gender;
      TextView titleGender = (TextView) rootView.findViewById(id);
      if (titleGender == null) {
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

      // rootView is cast to LinearLayout only after all seventeen child lookups succeed, so a
      // wrong root class surfaces here rather than at the start.
      return new MyModuleActivityNewprofileGenderBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext,
          genderPicker, genderSelectTxt, heightLineOffImg, heightLineOnImg, heightOffImg,
          heightOnImg, titleGender, weightLineOffImg, weightLineOnImg, weightOffImg, weightOnImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; a
    // missing btn_next yields "Missing required view with ID: " followed by the resource package
    // and ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
