/*
 * Wraps the web screen layout in an object whose fields hold its views. Both inflate overloads
 * load the layout and pass the root to bind. bind looks up eight child views by ID and stores
 * them, with the root, in final fields. If any ID is absent, bind throws instead of returning a
 * partly filled binding, so every field is non-null once an instance exists.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityWebviewBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so only a layout whose top element is a
   * ConstraintLayout can back this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControl;

  @NonNull
  public final TextView buttonBackward;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonForward;

  @NonNull
  public final WebView pelmenexPrivaeView;

  @NonNull
  public final RelativeLayout navLayout;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final ProgressBar webviewProgress;

  private MyModuleActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControl, @NonNull TextView buttonBackward,
      @NonNull TextView buttonClose, @NonNull TextView buttonForward,
      @NonNull WebView pelmenexPrivaeView, @NonNull RelativeLayout navLayout,
      @NonNull TextView webTitle, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.buttonBackward = buttonBackward;
    this.buttonClose = buttonClose;
    this.buttonForward = buttonForward;
    this.pelmenexPrivaeView = pelmenexPrivaeView;
    this.navLayout = navLayout;
    this.webTitle = webTitle;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout params
    // suited to it. Attaching is done afterwards with addView, because inflating with attach true
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.my_module_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the ID being sought, so the first
      // missing view in that order is the one reported. For example, if only button_close is
      // absent, the first two lookups succeed, id stays at R.id.button_close, and the message
      // names that entry.
      id = R.id.bottom_control;
      ConstraintLayout bottomControl = rootView.findViewById(id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.button_backward;
      TextView buttonBackward = rootView.findViewById(id);
      if (buttonBackward == null) {
        break missingId;
      }

      id = R.id.button_close;
      TextView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_forward;
      TextView buttonForward = rootView.findViewById(id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.pelmenex_privae_view;
      WebView pelmenexPrivaeView = rootView.findViewById(id);
      if (pelmenexPrivaeView == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      RelativeLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        break missingId;
      }

      // If the top element is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new MyModuleActivityWebviewBinding((ConstraintLayout) rootView, bottomControl,
          buttonBackward, buttonClose, buttonForward, pelmenexPrivaeView, navLayout, webTitle,
          webviewProgress);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the layout
    // entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
