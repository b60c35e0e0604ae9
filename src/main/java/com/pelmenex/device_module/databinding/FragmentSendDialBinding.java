/*
 * Binds a screen whose ConstraintLayout root holds three TextViews, a plain View, a LinearLayout,
 * a RelativeLayout and a RecyclerView, all resolved by id. The root is stored twice: as the
 * private rootLayout returned by getRoot and as the public rootView field. bind passes one
 * reference to both constructor slots, so the two always hold the same object. inflate builds the
 * tree, and bind returns the full holder or throws NullPointerException naming the first missing
 * id.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class FragmentSendDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView chooseArea;

  /**
   * Declared as a plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View dialInstallPro;

  @NonNull
  public final LinearLayout llSendDial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSendDial;

  /**
   * Always the same object as rootLayout, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sendDial;

  @NonNull
  public final TextView tvTitle;

  private FragmentSendDialBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView chooseArea, @NonNull View dialInstallPro, @NonNull LinearLayout llSendDial,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSendDial,
      @NonNull ConstraintLayout rootView, @NonNull TextView sendDial, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.chooseArea = chooseArea;
    this.dialInstallPro = dialInstallPro;
    this.llSendDial = llSendDial;
    this.recyclerView = recyclerView;
    this.rlSendDial = rlSendDial;
    this.rootView = rootView;
    this.sendDial = sendDial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSendDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.fragment_send_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDialBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if tv_title is the only id absent, all earlier lookups and the cast succeed, id
    // ends at R.id.tv_title, and the message names it.
    missingId: {
      id = R.id.choose_area;
      TextView chooseArea = rootView.findViewById(id);
      if (chooseArea == null) {
        break missingId;
      }

      id = R.id.dial_install_pro;
      View dialInstallPro = rootView.findViewById(id);
      if (dialInstallPro == null) {
        break missingId;
      }

      id = R.id.ll_send_dial;
      LinearLayout llSendDial = rootView.findViewById(id);
      if (llSendDial == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_send_dial;
      RelativeLayout rlSendDial = rootView.findViewById(id);
      if (rlSendDial == null) {
        break missingId;
      }

      // The root cast happens between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only after choose_area through rl_send_dial are found, and before
      // send_dial and tv_title are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.send_dial;
      TextView sendDial = rootView.findViewById(id);
      if (sendDial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSendDialBinding(rootLayout, chooseArea, dialInstallPro, llSendDial,
          recyclerView, rlSendDial, rootLayout, sendDial, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
