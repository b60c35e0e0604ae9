/*
 * Gives typed access to the seven child views of the device_module_fragment_lf_2_search layout, so
 * callers don't repeat findViewById lookups. Both inflate overloads inflate that layout and pass
 * the root to bind. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent. The private constructor stores each view in a final field, so a binding that
 * exists always holds every view.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.lib_common.views.OurTextView;

public final class DeviceModuleFragmentLf2SearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bleSearchAgain;

  @NonNull
  public final TextView btnBgSearch;

  @NonNull
  public final LinearLayout lfGifLayout;

  @NonNull
  public final ImageView lfGitImg;

  @NonNull
  public final OurTextView lfWeightTxt;

  @NonNull
  public final RelativeLayout searchAgainLayout;

  @NonNull
  public final LinearLayout searchNothing;

  private DeviceModuleFragmentLf2SearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bleSearchAgain, @NonNull TextView btnBgSearch,
      @NonNull LinearLayout lfGifLayout, @NonNull ImageView lfGitImg,
      @NonNull OurTextView lfWeightTxt, @NonNull RelativeLayout searchAgainLayout,
      @NonNull LinearLayout searchNothing) {
    this.rootView = rootView;
    this.bleSearchAgain = bleSearchAgain;
    this.btnBgSearch = btnBgSearch;
    this.lfGifLayout = lfGifLayout;
    this.lfGitImg = lfGitImg;
    this.lfWeightTxt = lfWeightTxt;
    this.searchAgainLayout = searchAgainLayout;
    this.searchNothing = searchNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The override narrows the return type to RelativeLayout, so callers can use layout-specific
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentLf2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentLf2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root;
    // attaching happens in the next step, if at all.
    View root = inflater.inflate(R.layout.device_module_fragment_lf_2_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentLf2SearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if lf_git_img is absent, the first three lookups succeed and the error names lf_git_img.
    missingId: {
      id = R.id.ble_search_again;
      Button bleSearchAgain = rootView.findViewById(id);
      if (bleSearchAgain == null) {
        break missingId;
      }

      id = R.id.btn_bg_search;
      TextView btnBgSearch = rootView.findViewById(id);
      if (btnBgSearch == null) {
        break missingId;
      }

      id = R.id.lf_gif_layout;
      LinearLayout lfGifLayout = rootView.findViewById(id);
      if (lfGifLayout == null) {
        break missingId;
      }

      id = R.id.lf_git_img;
      ImageView lfGitImg = rootView.findViewById(id);
      if (lfGitImg == null) {
        break missingId;
      }

      id = R.id.lf_weight_txt;
      OurTextView lfWeightTxt = rootView.findViewById(id);
      if (lfWeightTxt == null) {
        break missingId;
      }

      id = R.id.search_again_layout;
      RelativeLayout searchAgainLayout = rootView.findViewById(id);
      if (searchAgainLayout == null) {
        break missingId;
      }

      id = R.id.search_nothing;
      LinearLayout searchNothing = rootView.findViewById(id);
      if (searchNothing == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DeviceModuleFragmentLf2SearchBinding((RelativeLayout) rootView, bleSearchAgain,
          btnBgSearch, lfGifLayout, lfGitImg, lfWeightTxt, searchAgainLayout, searchNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
