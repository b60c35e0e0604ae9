/*
 * Wraps the weight-user item layout, whose ConstraintLayout root also serves as the clUser field,
 * plus two ImageViews and two TextViews found by ID. inflate creates the tree and delegates to
 * bind. bind casts the root once and then checks the four children in order, failing at the first
 * absent one with its resource name.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemWeightUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, because bind fills it from the root instead
   * of looking up an ID.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  private SportModuleItemWeightUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivIcon, @NonNull ImageView ivTick,
      @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivIcon = ivIcon;
    this.ivTick = ivTick;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemWeightUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the item root, then adds it to parent only
   * when attachToParent is true; the layout params still come from parent during inflation.
   */
  @NonNull
  public static SportModuleItemWeightUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_weight_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemWeightUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and cannot take the missing-ID path; a root of another
      // type throws ClassCastException before any child is searched. id stays unassigned here, but
      // every break comes after an assignment, so the error path always has a value.
      ConstraintLayout clUser = (ConstraintLayout) rootView;

      // Lookups run in the order iv_icon, iv_tick, tv_icon, tv_name; if iv_tick is absent, id
      // still holds R.id.iv_tick and the message names it.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clUser receive the same
      // instance.
      return new SportModuleItemWeightUserBinding((ConstraintLayout) rootView, clUser, ivIcon,
          ivTick, tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
