/*
 * Gives typed access to the five child views of the device_module_fragment_lf_search layout.
 * Inflating goes through bind, which looks up each child by ID and returns a binding only when all
 * five are found. Nothing changes after construction, because every field is final and set once.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.view.TitleBar;

public final class DeviceModuleFragmentLfSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bleSearchAgain;

  @NonNull
  public final TextView btnBgSearch;

  @NonNull
  public final RelativeLayout searchAgainLayout;

  @NonNull
  public final TitleBar searchListTitle;

  @NonNull
  public final LinearLayout searchNothing;

  private DeviceModuleFragmentLfSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bleSearchAgain, @NonNull TextView btnBgSearch,
      @NonNull RelativeLayout searchAgainLayout, @NonNull TitleBar searchListTitle,
      @NonNull LinearLayout searchNothing) {
    this.rootView = rootView;
    this.bleSearchAgain = bleSearchAgain;
    this.btnBgSearch = btnBgSearch;
    this.searchAgainLayout = searchAgainLayout;
    this.searchListTitle = searchListTitle;
    this.searchNothing = searchNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, with no copying or wrapping.
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentLfSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentLfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root has layout params from parent (when one is given)
    // but no parent of its own until the following addView.
    View root = inflater.inflate(R.layout.device_module_fragment_lf_search, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; calling with attachToParent true and a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentLfSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: any null lookup breaks out with id
    // still holding the resource ID that failed, which the code after the block reports.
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

      id = R.id.search_again_layout;
      RelativeLayout searchAgainLayout = rootView.findViewById(id);
      if (searchAgainLayout == null) {
        break missingId;
      }

      id = R.id.search_list_title;
      // searchListTitle must be a TitleBar, matching the type declared for this field.
      TitleBar searchListTitle = rootView.findViewById(id);
      if (searchListTitle == null) {
        break missingId;
      }

      id = R.id.search_nothing;
      LinearLayout searchNothing = rootView.findViewById(id);
      if (searchNothing == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a different root type raises ClassCastException
      // instead of the missing-view error.
      return new DeviceModuleFragmentLfSearchBinding((RelativeLayout) rootView, bleSearchAgain,
          btnBgSearch, searchAgainLayout, searchListTitle, searchNothing);
    }
    // getResourceName turns the integer ID into its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
