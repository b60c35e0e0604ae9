/*
 * Wraps the sport_module_custom_walk_number layout so callers reach its five child views through
 * typed final fields. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called directly on a view that already holds this layout. It looks up each child by id
 * and builds the instance through the private constructor, or throws if any child is absent.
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

import com.example.androidtest.sport.VariableNumbersView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleCustomWalkNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSegment;

  @NonNull
  public final MyTextView tvTarget;

  @NonNull
  public final MyTextView tvType;

  @NonNull
  public final com.example.androidtest.sport.VariableNumbersView walkNumber;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after every lookup has
   * returned a non-null view; that is what backs the NonNull markers on the fields.
   */
  private SportModuleCustomWalkNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvSegment, @NonNull MyTextView tvTarget,
      @NonNull MyTextView tvType, @NonNull VariableNumbersView walkNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSegment = tvSegment;
    this.tvTarget = tvTarget;
    this.tvType = tvType;
    this.walkNumber = walkNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleCustomWalkNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleCustomWalkNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by addView below when asked.
    View root = inflater.inflate(R.layout.sport_module_custom_walk_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleCustomWalkNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the failed lookup's id. For example, if iv_icon and tv_segment
    // are found but tv_target is not, the message carries tv_target's resource name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_segment;
      TextView tvSegment = rootView.findViewById(id);
      if (tvSegment == null) {
        break missingId;
      }

      id = R.id.tv_target;
      MyTextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.walkNumber;
      VariableNumbersView walkNumber = rootView.findViewById(id);
      if (walkNumber == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind expects a ConstraintLayout at the
      // root of the given view.
      return new SportModuleCustomWalkNumberBinding((ConstraintLayout) rootView, ivIcon, tvSegment,
          tvTarget, tvType, walkNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
