/*
 * Binds the profile editing layout, whose NestedScrollView root contains an included gender
 * section, two MySeekBar controls, six text views and an ImageView. inflate creates the tree and
 * delegates to bind, which walks ten IDs in order. The gender entry is found as a plain View and
 * handed to LibCommonLayoutGenderBinding.bind, so callers reach its children through that nested
 * binding object rather than through fields here. When all lookups succeed, the private
 * constructor stores the references; otherwise bind throws NullPointerException with the resource
 * name of the first ID that was not found.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.databinding.LibCommonLayoutGenderBinding;
import com.pelmenex.lib_common.views.MySeekBar;
import com.pelmenex.my_module.R;

/**
 * 编辑v2个人信息界面
 */
public final class MyModuleActivityProfileCategoryV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding object rather than a View; it is created from the view found under
   * R.id.layout_gender.
   */
  @NonNull
  public final LibCommonLayoutGenderBinding layoutGender;

  @NonNull
  public final ImageView lottieSave;

  @NonNull
  public final MySeekBar sbHeight;

  @NonNull
  public final MySeekBar sbWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Only bind calls this constructor, and only after every lookup and the nested bind have
   * succeeded.
   */
  private MyModuleActivityProfileCategoryV2Binding(@NonNull NestedScrollView rootView,
      @NonNull LibCommonLayoutGenderBinding layoutGender, @NonNull ImageView lottieSave,
      @NonNull MySeekBar sbHeight, @NonNull MySeekBar sbWeight, @NonNull TextView tvBirthday,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvPersonalInformation, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.layoutGender = layoutGender;
    this.lottieSave = lottieSave;
    this.sbHeight = sbHeight;
    this.sbWeight = sbWeight;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityProfileCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityProfileCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes parent serve only for layout parameters; any attaching happens in the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.my_module_activity_profile_category_v2, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityProfileCategoryV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the view that was
    // absent.
    missingId: {
      id = R.id.layout_gender;
      // Looked up as a plain View, because typing the included layout's children is left to the
      // nested binding.
      View layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws escapes
      // before lottie_save and the later IDs are checked.
      LibCommonLayoutGenderBinding binding_layoutGender = LibCommonLayoutGenderBinding.bind(layoutGender);

      id = R.id.lottie_save;
      // The assignment casts the found view to the declared type, so a view of an unrelated type
      // under this ID fails with ClassCastException rather than with the missing-view error.
      ImageView lottieSave = rootView.findViewById(id);
      if (lottieSave == null) {
        break missingId;
      }

      id = R.id.sb_height;
      MySeekBar sbHeight = rootView.findViewById(id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_weight;
      MySeekBar sbWeight = rootView.findViewById(id);
      if (sbWeight == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = rootView.findViewById(id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_personal_information;
      TextView tvPersonalInformation = rootView.findViewById(id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new MyModuleActivityProfileCategoryV2Binding((NestedScrollView) rootView,
          binding_layoutGender, lottieSave, sbHeight, sbWeight, tvBirthday, tvHeight, tvHeightUnit,
          tvPersonalInformation, tvWeight, tvWeightUnit);
    }
    // Converts the last recorded ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
