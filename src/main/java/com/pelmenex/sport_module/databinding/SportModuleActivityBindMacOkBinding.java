/*
 * Binds the four required views of the sport_module_activity_bind_mac_ok layout under a
 * ConstraintLayout root: two Buttons and two TextViews. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each id in order and returns an instance only
 * when all are present, otherwise it throws with the missing id's resource name. Callers use the
 * fields directly, for example to set listeners on the buttons.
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

public final class SportModuleActivityBindMacOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bt2WifiSet;

  @NonNull
  public final Button btOk;

  /**
   * Typed as TextView, so bind assigns its lookup to a TextView and any other view class with this
   * id throws ClassCastException.
   */
  @NonNull
  public final TextView ivBindOk;

  @NonNull
  public final TextView tv2Guide;

  private SportModuleActivityBindMacOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bt2WifiSet, @NonNull Button btOk, @NonNull TextView ivBindOk,
      @NonNull TextView tv2Guide) {
    this.rootView = rootView;
    this.bt2WifiSet = bt2WifiSet;
    this.btOk = btOk;
    this.ivBindOk = ivBindOk;
    this.tv2Guide = tv2Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBindMacOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBindMacOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout params; attaching is done below, and a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_activity_bind_mac_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBindMacOkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first lookup, so if bt_2_wifi_set is absent the error names it and no other id is
      // searched.
      id = R.id.bt_2_wifi_set;
      Button bt2WifiSet = rootView.findViewById(id);
      if (bt2WifiSet == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_bind_ok;
      TextView ivBindOk = rootView.findViewById(id);
      if (ivBindOk == null) {
        break missingId;
      }

      id = R.id.tv_2_guide;
      TextView tv2Guide = rootView.findViewById(id);
      if (tv2Guide == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SportModuleActivityBindMacOkBinding((ConstraintLayout) rootView, bt2WifiSet, btOk,
          ivBindOk, tv2Guide);
    }
    // Resolves the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
