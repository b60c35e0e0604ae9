/*
 * Binds the item-move layout, a LinearLayout root with one required ImageView. The inflate
 * overloads create the view tree and pass it to bind, which finds the image by ID and throws with
 * its resource name if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutBpItemMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImgCenter;

  private SportModuleLayoutBpItemMoveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImgCenter) {
    this.rootView = rootView;
    this.guideImgCenter = guideImgCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutBpItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root; that root is added to parent
   * only when requested, and bind then wraps it.
   */
  @NonNull
  public static SportModuleLayoutBpItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_bp_item_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutBpItemMoveBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. The check is inline: a missing
    // guide_img_center throws NullPointerException naming that ID.
    int id = R.id.guide_img_center;
    ImageView guideImgCenter = rootView.findViewById(id);
    if (guideImgCenter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, so a top element that is not a LinearLayout throws ClassCastException
    // here.
    return new SportModuleLayoutBpItemMoveBinding((LinearLayout) rootView, guideImgCenter);
  }
}
