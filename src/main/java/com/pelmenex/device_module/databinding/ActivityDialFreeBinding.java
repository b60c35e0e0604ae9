/*
 * Binds the views of the dial page layout. inflate builds the layout and hands its root to bind,
 * which looks up each required view by id in a fixed order and keeps it in a final field; the dial
 * image part is bound through its own binding class. The first id that is not found ends the
 * lookup and throws a NullPointerException naming that id, so a binding is only ever built with
 * every view present.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmenex.device_module.R;

/** Holds the views of activity_dial_free; dialFreeHeadImg is the included dial image. */
public final class ActivityDialFreeBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts whatever view it is given to
   * FrameLayout, so the root must be one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar dialFreeProgressBar;

  /**
   * This binding of the included part is built by its own bind from the view with id
   * dial_free_head_img. Its inner views are reached through this field.
   */
  @NonNull
  public final DeviceModuleDialImageLayoutBinding dialFreeHeadImg;

  @NonNull
  public final ImageView dialFreeUpHeadImg;

  @NonNull
  public final View dialSendShelterView;

  @NonNull
  public final RelativeLayout dialInstallLayout;

  @NonNull
  public final TextView dialFreeErrorText;

  @NonNull
  public final TextView dialProgressText;

  @NonNull
  public final View dialCustomInstallPro;

  @NonNull
  public final TextView dialCustomInstallTxt;

  @NonNull
  public final TextView dialFreeHeadTitleTxt;

  @NonNull
  public final TextView dialFreeHeadContentText;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found;
   * that is why each field can carry NonNull.
   */
  private ActivityDialFreeBinding(FrameLayout rootView_, RecyclerView recyclerView, ProgressBar dialFreeProgressBar, DeviceModuleDialImageLayoutBinding dialFreeHeadImg, ImageView dialFreeUpHeadImg, View dialSendShelterView, RelativeLayout dialInstallLayout, TextView dialFreeErrorText, TextView dialProgressText, View dialCustomInstallPro, TextView dialCustomInstallTxt, TextView dialFreeHeadTitleTxt, TextView dialFreeHeadContentText) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.dialFreeProgressBar = dialFreeProgressBar;
    this.dialFreeHeadImg = dialFreeHeadImg;
    this.dialFreeUpHeadImg = dialFreeUpHeadImg;
    this.dialSendShelterView = dialSendShelterView;
    this.dialInstallLayout = dialInstallLayout;
    this.dialFreeErrorText = dialFreeErrorText;
    this.dialProgressText = dialProgressText;
    this.dialCustomInstallPro = dialCustomInstallPro;
    this.dialCustomInstallTxt = dialCustomInstallTxt;
    this.dialFreeHeadTitleTxt = dialFreeHeadTitleTxt;
    this.dialFreeHeadContentText = dialFreeHeadContentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the parent's
    // layout params still apply. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dial_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialFreeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Only a run that
    // finds all twelve views reaches the constructor.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dial_free_progress_bar;
      ProgressBar dialFreeProgressBar = rootView.findViewById(id);
      if (dialFreeProgressBar == null) {
        break missingId;
      }

      id = R.id.dial_free_head_img;
      View dialFreeHeadImgView = rootView.findViewById(id);
      if (dialFreeHeadImgView == null) {
        break missingId;
      }
      // The included view is found first and bound only afterwards, so a missing include is
      // reported under its own id.
      DeviceModuleDialImageLayoutBinding dialFreeHeadImg = DeviceModuleDialImageLayoutBinding.bind(dialFreeHeadImgView);

      id = R.id.dial_free_up_head_img;
      ImageView dialFreeUpHeadImg = rootView.findViewById(id);
      if (dialFreeUpHeadImg == null) {
        break missingId;
      }

      id = R.id.dial_send_shelter_view;
      View dialSendShelterView = rootView.findViewById(id);
      if (dialSendShelterView == null) {
        break missingId;
      }

      id = R.id.dial_install_layout;
      RelativeLayout dialInstallLayout = rootView.findViewById(id);
      if (dialInstallLayout == null) {
        break missingId;
      }

      id = R.id.dial_free_error_text;
      TextView dialFreeErrorText = rootView.findViewById(id);
      if (dialFreeErrorText == null) {
        break missingId;
      }

      id = R.id.dial_progress_text;
      TextView dialProgressText = rootView.findViewById(id);
      if (dialProgressText == null) {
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

      id = R.id.dial_free_head_title_txt;
      TextView dialFreeHeadTitleTxt = rootView.findViewById(id);
      if (dialFreeHeadTitleTxt == null) {
        break missingId;
      }

      id = R.id.dial_free_head_content_text;
      TextView dialFreeHeadContentText = rootView.findViewById(id);
      if (dialFreeHeadContentText == null) {
        break missingId;
      }

      // The root is cast last, after every lookup, so a root that is not a FrameLayout fails here
      // with a ClassCastException.
      return new ActivityDialFreeBinding((FrameLayout) rootView, recyclerView, dialFreeProgressBar, dialFreeHeadImg, dialFreeUpHeadImg, dialSendShelterView, dialInstallLayout, dialFreeErrorText, dialProgressText, dialCustomInstallPro, dialCustomInstallTxt, dialFreeHeadTitleTxt, dialFreeHeadContentText);
    }
    // Turns the missing id into its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
