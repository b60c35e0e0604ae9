/*
 * Binds the my_module_activity_app_setting_v2 layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads end in bind, which looks up eight required children by id in a
 * fixed order and throws a NullPointerException naming the first one not found. The layout's root
 * is also exposed as the public rootView field. bind fills that field by casting the root rather
 * than by a lookup, so it holds the same object getRoot returns.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityAppSettingV2Binding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below refers to this same object, so the trailing
   * underscore is what keeps the two names apart.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDfu;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * Not a child view: bind sets it to the root itself, so binding.rootView == binding.getRoot()
   * always holds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDfu;

  @NonNull
  public final TextView tvDfuTip;

  /**
   * The first parameter feeds getRoot and rootView2 feeds the public rootView field; bind passes
   * the same root for both.
   */
  private MyModuleActivityAppSettingV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogout, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlDfu,
      @NonNull RelativeLayout rlLog, @NonNull RelativeLayout rlUnit,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvDfu, @NonNull TextView tvDfuTip) {
    this.rootView_ = rootView;
    this.btnLogout = btnLogout;
    this.rlAbout = rlAbout;
    this.rlChangePassword = rlChangePassword;
    this.rlDfu = rlDfu;
    this.rlLog = rlLog;
    this.rlUnit = rlUnit;
    this.rootView = rootView2;
    this.tvDfu = tvDfu;
    this.tvDfuTip = tvDfuTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MyModuleActivityAppSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAppSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_app_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAppSettingV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // Lookups run in this order and the block is left at the first null. If rl_dfu is missing,
      // id holds R.id.rl_dfu at the break, and later views are never searched.
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_dfu;
      RelativeLayout rlDfu = rootView.findViewById(id);
      if (rlDfu == null) {
        break missingId;
      }

      id = R.id.rl_log;
      RelativeLayout rlLog = rootView.findViewById(id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used as is, so this step never breaks out of the
      // block. It does throw ClassCastException when the root is not a RelativeLayout, and then
      // tv_dfu is never looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_dfu;
      TextView tvDfu = rootView.findViewById(id);
      if (tvDfu == null) {
        break missingId;
      }

      id = R.id.tv_dfu_tip;
      TextView tvDfuTip = rootView.findViewById(id);
      if (tvDfuTip == null) {
        break missingId;
      }

      return new MyModuleActivityAppSettingV2Binding((RelativeLayout) rootView, btnLogout, rlAbout,
          rlChangePassword, rlDfu, rlLog, rlUnit, rootView2, tvDfu, tvDfuTip);
    }
    // getResourceName gives the package:type/entry form of the failed id and throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
