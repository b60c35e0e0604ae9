/*
 * Gives typed access to the first person-center layout, whose root is a CustomScrollView holding
 * five SelectinfoView entries, a save Button and a UID row. The inflate overloads build the view
 * tree and pass it to bind. bind looks up the eight children by ID in declaration order and builds
 * the instance only when all of them exist; otherwise it throws NullPointerException naming the
 * first absent ID. The resulting object holds those references and returns the root from getRoot.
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
import com.pelmenex.my_module.widget.CustomScrollView;
import com.pelmenex.my_module.widget.SelectinfoView;

/**
 * 个人信息界面
 */
public final class MyModuleActivityPersoncenterBinding implements ViewBinding {
  /**
   * The root of the tree, taken from bind's argument by cast rather than by ID lookup.
   */
  @NonNull
  private final CustomScrollView rootView;

  /**
   * 保存按钮
   */
  @NonNull
  public final Button btnSave;

  /**
   * 昵称
   */
  @NonNull
  public final SelectinfoView nicknameMenu;

  /**
   * 生日
   */
  @NonNull
  public final SelectinfoView settingsBirthday;

  /**
   * 性别
   */
  @NonNull
  public final SelectinfoView settingsGender;

  /**
   * 身高
   */
  @NonNull
  public final SelectinfoView settingsHeight;

  /**
   * 体重
   */
  @NonNull
  public final SelectinfoView settingsWeight;

  /**
   * The UID container and its text view are looked up independently, so their nesting is not
   * checked here.
   */
  @NonNull
  public final LinearLayout uidLayout;

  @NonNull
  public final TextView uidView;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private MyModuleActivityPersoncenterBinding(@NonNull CustomScrollView rootView,
      @NonNull Button btnSave, @NonNull SelectinfoView nicknameMenu,
      @NonNull SelectinfoView settingsBirthday, @NonNull SelectinfoView settingsGender,
      @NonNull SelectinfoView settingsHeight, @NonNull SelectinfoView settingsWeight,
      @NonNull LinearLayout uidLayout, @NonNull TextView uidView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nicknameMenu = nicknameMenu;
    this.settingsBirthday = settingsBirthday;
    this.settingsGender = settingsGender;
    this.settingsHeight = settingsHeight;
    this.settingsWeight = settingsWeight;
    this.uidLayout = uidLayout;
    this.uidView = uidView;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-specific layout parameters until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters. The false flag
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.my_module_activity_personcenter, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityPersoncenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before searching, which is what lets the code after the block name the
    // failing view.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nickname_menu;
      SelectinfoView nicknameMenu = rootView.findViewById(id);
      if (nicknameMenu == null) {
        break missingId;
      }

      id = R.id.settings_birthday;
      SelectinfoView settingsBirthday = rootView.findViewById(id);
      if (settingsBirthday == null) {
        break missingId;
      }

      id = R.id.settings_gender;
      SelectinfoView settingsGender = rootView.findViewById(id);
      if (settingsGender == null) {
        break missingId;
      }

      id = R.id.settings_height;
      SelectinfoView settingsHeight = rootView.findViewById(id);
      if (settingsHeight == null) {
        break missingId;
      }

      id = R.id.settings_weight;
      SelectinfoView settingsWeight = rootView.findViewById(id);
      if (settingsWeight == null) {
        break missingId;
      }

      id = R.id.uid_layout;
      LinearLayout uidLayout = rootView.findViewById(id);
      if (uidLayout == null) {
        break missingId;
      }

      id = R.id.uid_view;
      TextView uidView = rootView.findViewById(id);
      if (uidView == null) {
        break missingId;
      }

      // The cast needs the bound view to be a CustomScrollView; binding the root of a different
      // layout fails with ClassCastException.
      return new MyModuleActivityPersoncenterBinding((CustomScrollView) rootView, btnSave,
          nicknameMenu, settingsBirthday, settingsGender, settingsHeight, settingsWeight,
          uidLayout, uidView);
    }
    // The message carries the resource name of the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
