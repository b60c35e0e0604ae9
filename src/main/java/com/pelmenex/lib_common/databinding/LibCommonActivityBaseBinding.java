/*
 * Binds the base activity layout: a RelativeLayout root containing a TitleBar and a LinearLayout
 * content area. bind finds the title bar first, then the content layout, and reports the first one
 * missing by its resource name. The root is exposed both through getRoot and as rlRoot. inflate
 * creates the tree and passes it to bind.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.TitleBar;

public final class LibCommonActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  /**
   * The LinearLayout found under R.id.common_base_content_layout. bind throws rather than leave it
   * null.
   */
  @NonNull
  public final LinearLayout commonBaseContentLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  private LibCommonActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull LinearLayout commonBaseContentLayout,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.commonBaseContentLayout = commonBaseContentLayout;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_common_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // If the title bar is missing, the content layout is never searched for. Fixing one missing
    // view may therefore reveal the next one on the following run.
    missingId: {
      id = R.id.base_title_bar;
      TitleBar baseTitleBar = rootView.findViewById(id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.common_base_content_layout;
      LinearLayout commonBaseContentLayout = rootView.findViewById(id);
      if (commonBaseContentLayout == null) {
        break missingId;
      }

      // rlRoot needs no check because it is the root cast to RelativeLayout. A wrong root type
      // fails here with ClassCastException instead of the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new LibCommonActivityBaseBinding((RelativeLayout) rootView, baseTitleBar,
          commonBaseContentLayout, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
