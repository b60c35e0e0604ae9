/*
 * Holds typed references to the views of the second person-center layout, so callers do not need
 * repeated findViewById calls. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated tree straight to bind. bind
 * resolves fifteen child views by ID in a fixed order. Only when all fifteen are present does it
 * call the private constructor, so every public field of a returned instance is non-null. getRoot
 * hands back the same ConstraintLayout that bind received.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

/**
 * v2个人信息界面
 */
public final class MyModuleActivityPersonCenterV2Binding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed through getRoot; bind takes it from
   * its argument by cast, not by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * The six RelativeLayout fields and their matching TextView fields come from separate lookups,
   * and bind does not check that one sits inside the other.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlUid;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores its arguments as they are, with no checks of its own. All validation happens in bind
   * before this private constructor is reached.
   */
  private MyModuleActivityPersonCenterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivPortrait,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlHeight,
      @NonNull RelativeLayout rlUid, @NonNull RelativeLayout rlWeight,
      @NonNull TextView tvAccount, @NonNull TextView tvBirthday, @NonNull TextView tvGender,
      @NonNull TextView tvHeight, @NonNull TextView tvNickname, @NonNull TextView tvUid,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivPortrait = ivPortrait;
    this.rlAccount = rlAccount;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlHeight = rlHeight;
    this.rlUid = rlUid;
    this.rlWeight = rlWeight;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityPersonCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout parameters until the
    // caller attaches it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityPersonCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // attaching the view. Attaching is then done below, and only on request.
    View root = inflater.inflate(R.layout.my_module_activity_person_center_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a missing child makes bind throw after the view may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityPersonCenterV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is written before each lookup, so on break it still holds the ID that failed. The labeled
    // block lets every failure share the single throw after it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = rootView.findViewById(id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_uid;
      RelativeLayout rlUid = rootView.findViewById(id);
      if (rlUid == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = rootView.findViewById(id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, even when all children were found.
      return new MyModuleActivityPersonCenterV2Binding((ConstraintLayout) rootView, cl, ivPortrait,
          rlAccount, rlBirthday, rlGender, rlHeight, rlUid, rlWeight, tvAccount, tvBirthday,
          tvGender, tvHeight, tvNickname, tvUid, tvWeight);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
