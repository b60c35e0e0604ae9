/*
 * Binds the views of the my_module_activity_newprofile_category layout, which has a LinearLayout
 * root, to typed final fields. The fields form four groups of image, label and value for birthday,
 * gender, height and weight, plus a Button and two TextViews named as lines. inflate creates the
 * tree and bind resolves all fifteen children by id. The binding is constructed only when every
 * lookup returns a view; otherwise bind throws and names the first absent id.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityNewprofileCategoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so another root class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayImg;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final ImageView heightImg;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightValue;

  /**
   * Typed as TextView, so bind casts whatever view carries horizontal_line to TextView, and a view
   * of another class under that id throws ClassCastException.
   */
  @NonNull
  public final TextView horizontalLine;

  @NonNull
  public final TextView verticalLine;

  @NonNull
  public final ImageView weightImg;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  private MyModuleActivityNewprofileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthdayImg, @NonNull TextView birthdayLabel,
      @NonNull TextView birthdayValue, @NonNull Button btnNext, @NonNull ImageView genderImg,
      @NonNull TextView genderLabel, @NonNull TextView genderValue, @NonNull ImageView heightImg,
      @NonNull TextView heightLabel, @NonNull TextView heightValue,
      @NonNull TextView horizontalLine, @NonNull TextView verticalLine,
      @NonNull ImageView weightImg, @NonNull TextView weightLabel, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.birthdayImg = birthdayImg;
    this.birthdayLabel = birthdayLabel;
    this.birthdayValue = birthdayValue;
    this.btnNext = btnNext;
    this.genderImg = genderImg;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.heightImg = heightImg;
    this.heightLabel = heightLabel;
    this.heightValue = heightValue;
    this.horizontalLine = horizontalLine;
    this.verticalLine = verticalLine;
    this.weightImg = weightImg;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the inflated root rather than the parent, which is the
    // view bind searches. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_category, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.birthday_img;
      ImageView birthdayImg = (ImageView) rootView.findViewById(id);
      if (birthdayImg == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      TextView birthdayLabel = (TextView) rootView.findViewById(id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_value;
      TextView birthdayValue = (TextView) rootView.findViewById(id);
      if (birthdayValue == null) {
        break missingId;
      }

      // btn_next is also an id in the birthday layout. findViewById here searches only under this
      // binding's root, so the two uses do not clash.
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gender_img;
      ImageView genderImg = (ImageView) rootView.findViewById(id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = (TextView) rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_value;
      TextView genderValue = (TextView) rootView.findViewById(id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.height_img;
      ImageView heightImg = (ImageView) rootView.findViewById(id);
      if (heightImg == null) {
        break missingId;
      }

      id = R.id.height_label;
      TextView heightLabel = (TextView) rootView.findViewById(id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.height_value;
      TextView heightValue = (TextView) rootView.findViewById(id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      TextView horizontalLine = (TextView) rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      TextView verticalLine = (TextView) rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.weight_img;
      ImageView weightImg = (ImageView) rootView.findViewById(id);
      if (weightImg == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = (TextView) rootView.findViewById(id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = (TextView) rootView.findViewById(id);
      if (weightValue == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every field of the new binding is
      // non-null, as its @NonNull annotations declare.
      return new MyModuleActivityNewprofileCategoryBinding((LinearLayout) rootView, birthdayImg,
          birthdayLabel, birthdayValue, btnNext, genderImg, genderLabel, genderValue, heightImg,
          heightLabel, heightValue, horizontalLine, verticalLine, weightImg, weightLabel,
          weightValue);
    }
    // Example: if birthday_img through vertical_line are found but weight_img is absent, id holds
    // R.id.weight_img. The message ends with a name such as package:id/weight_img, and
    // weight_label and weight_value are never looked up, even if they are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
