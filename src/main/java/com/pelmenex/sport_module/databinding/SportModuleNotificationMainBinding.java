/*
 * Binds the sport_module_notification_main layout, a ConstraintLayout root with a Button and a
 * title TextView. inflate builds the layout and passes it to bind, which finds both children by
 * ID. It then returns a binding with neither field null, or throws an exception naming the absent
 * ID.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleNotificationMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationBtn;

  @NonNull
  public final TextView notificationTitleTxt;

  private SportModuleNotificationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationBtn, @NonNull TextView notificationTitleTxt) {
    this.rootView = rootView;
    this.notificationBtn = notificationBtn;
    this.notificationTitleTxt = notificationTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleNotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned. Attaching, if asked for, is a separate addView
    // call on a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_notification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleNotificationMainBinding bind(@NonNull View rootView) {
    int id;
    // notification_btn is checked before notification_title_txt, so when both are absent the
    // exception names notification_btn.
    missingId: {
      id = R.id.notification_btn;
      Button notificationBtn = (Button) rootView.findViewById(id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notification_title_txt;
      TextView notificationTitleTxt = (TextView) rootView.findViewById(id);
      if (notificationTitleTxt == null) {
        break missingId;
      }

      return new SportModuleNotificationMainBinding((ConstraintLayout) rootView, notificationBtn,
          notificationTitleTxt);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
