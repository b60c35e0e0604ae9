/*
 * Binds a two-level FrameLayout layout: the root serves as the outer container, and one inner
 * FrameLayout found by ID serves as the content container. bind performs that single lookup and
 * throws, naming the ID, if it fails. inflate feeds freshly inflated views into bind.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same view as rootView. bind sets it by casting the root, never by lookup.
   */
  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the view is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      FrameLayout outmostContainer = (FrameLayout) rootView;

      return new LayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
          outmostContainer);
    }
    // Only one lookup can fail here, so id is always R.id.content_container when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
