/*
 * Holds typed references to the views of the sport_module_activity_sleep_show layout: two Buttons,
 * a FrameLayout, a TextView and a View under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, which resolves the five ids in order. bind either returns a fully populated
 * holder or throws, so callers never see a partially bound instance.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivitySleepShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btD;

  @NonNull
  public final Button btT;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final TextView tvCalendarShow;

  @NonNull
  public final View vLine;

  private SportModuleActivitySleepShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btD, @NonNull Button btT, @NonNull FrameLayout idContent,
      @NonNull TextView tvCalendarShow, @NonNull View vLine) {
    this.rootView = rootView;
    this.btD = btD;
    this.btT = btT;
    this.idContent = idContent;
    this.tvCalendarShow = tvCalendarShow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the end of parent's children after inflation,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.sport_module_activity_sleep_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_d;
      Button btD = rootView.findViewById(id);
      if (btD == null) {
        break missingId;
      }

      id = R.id.bt_t;
      Button btT = rootView.findViewById(id);
      if (btT == null) {
        break missingId;
      }

      id = R.id.id_content;
      // idContent is typed as a FrameLayout, so a view with this id of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
      FrameLayout idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new SportModuleActivitySleepShowBinding((ConstraintLayout) rootView, btD, btT,
          idContent, tvCalendarShow, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
