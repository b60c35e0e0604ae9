/*
 * Binds the layout sport_module_ad_img_item, a LinearLayout root with one required ImageView,
 * adMainImg. bind checks for that view and throws if it is absent; the inflate overloads inflate
 * the layout and then call bind.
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

public final class SportModuleAdImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adMainImg;

  /**
   * Only bind constructs this, so adMainImg is known to be non-null.
   */
  private SportModuleAdImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adMainImg) {
    this.rootView = rootView;
    this.adMainImg = adMainImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView below does
    // it, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_ad_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdImgItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A missing ad_main_img breaks out of this block and ends in the exception below.
    missingId: {
      id = R.id.ad_main_img;
      ImageView adMainImg = rootView.findViewById(id);
      if (adMainImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new SportModuleAdImgItemBinding((LinearLayout) rootView, adMainImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
