/*
 * Wraps an inflated dial-editing layout and gives typed access to its nine child views plus the
 * ConstraintLayout root. inflate builds the view tree from R.layout.activity_mtk_dial_edit, may
 * add it to a parent, and hands it to bind. bind looks up every child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. Once built, an
 * instance does not change, so callers read the public fields directly.
 */
package com.pelmenex.device_module.databinding;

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

import com.pelmenex.device_module.R;

public final class ActivityMtkDialEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * bind() throws before construction if any child is missing, so a bound instance never holds null.
   */
  @NonNull
  public final View dialCustomBgView;

  @NonNull
  public final TextView dialCustomChooseBtn;

  @NonNull
  public final ImageView dialCustomImg;

  @NonNull
  public final RelativeLayout dialCustomInstallLayout;

  @NonNull
  public final View dialCustomInstallPro;

  @NonNull
  public final TextView dialCustomInstallTxt;

  @NonNull
  public final View dialCustomLayoutLine;

  @NonNull
  public final ImageView dialCustomUpImg;

  @NonNull
  public final View dialSendShelterView;

  /**
   * Points at the very same ConstraintLayout as rootView_, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so bind is its only caller; it copies the references as given, with no checks of its
   * own.
   */
  private ActivityMtkDialEditBinding(@NonNull ConstraintLayout rootView_, @Nullable View dialCustomBgView,
      @Nullable TextView dialCustomChooseBtn, @Nullable ImageView dialCustomImg,
      @Nullable RelativeLayout dialCustomInstallLayout, @Nullable View dialCustomInstallPro,
      @Nullable TextView dialCustomInstallTxt, @Nullable View dialCustomLayoutLine,
      @Nullable ImageView dialCustomUpImg, @Nullable View dialSendShelterView,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.dialCustomBgView = dialCustomBgView;
    this.dialCustomChooseBtn = dialCustomChooseBtn;
    this.dialCustomImg = dialCustomImg;
    this.dialCustomInstallLayout = dialCustomInstallLayout;
    this.dialCustomInstallPro = dialCustomInstallPro;
    this.dialCustomInstallTxt = dialCustomInstallTxt;
    this.dialCustomLayoutLine = dialCustomLayoutLine;
    this.dialCustomUpImg = dialCustomUpImg;
    this.dialSendShelterView = dialSendShelterView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMtkDialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtkDialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, which is what
    // bind expects; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_mtk_dial_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtkDialEditBinding bind(@NonNull View rootView) {
    // Every child view is required; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets success return from inside it, while any break skips that return and
    // falls through to the code that reports id.
    missingId: {
      // Checks run in declaration order, so if both dial_custom_img and dial_send_shelter_view are
      // missing, the error names dial_custom_img.
      id = R.id.dial_custom_bg_view;
      View dialCustomBgView = rootView.findViewById(id);
      if (dialCustomBgView == null) {
        break missingId;
      }

      id = R.id.dial_custom_choose_btn;
      TextView dialCustomChooseBtn = rootView.findViewById(id);
      if (dialCustomChooseBtn == null) {
        break missingId;
      }

      id = R.id.dial_custom_img;
      ImageView dialCustomImg = rootView.findViewById(id);
      if (dialCustomImg == null) {
        break missingId;
      }

      id = R.id.dial_custom_install_layout;
      RelativeLayout dialCustomInstallLayout = rootView.findViewById(id);
      if (dialCustomInstallLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_install_pro;
      View dialCustomInstallPro = rootView.findViewById(id);
      if (dialCustomInstallPro == null) {
        break missingId;
      }

      id = R.id.dial_custom_install_txt;
      TextView dialCustomInstallTxt = rootView.findViewById(id);
      if (dialCustomInstallTxt == null) {
        break missingId;
      }

      id = R.id.dial_custom_layout_line;
      View dialCustomLayoutLine = rootView.findViewById(id);
      if (dialCustomLayoutLine == null) {
        break missingId;
      }

      id = R.id.dial_custom_up_img;
      ImageView dialCustomUpImg = rootView.findViewById(id);
      if (dialCustomUpImg == null) {
        break missingId;
      }

      id = R.id.dial_send_shelter_view;
      View dialSendShelterView = rootView.findViewById(id);
      if (dialSendShelterView == null) {
        break missingId;
      }

      // Both casts act on the same object; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new ActivityMtkDialEditBinding(rootView_, dialCustomBgView, dialCustomChooseBtn,
          dialCustomImg, dialCustomInstallLayout, dialCustomInstallPro, dialCustomInstallTxt,
          dialCustomLayoutLine, dialCustomUpImg, dialSendShelterView, rootViewLayout);
    }
    // Runs only after a break, with id still holding the last lookup attempted; getResourceName
    // gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
