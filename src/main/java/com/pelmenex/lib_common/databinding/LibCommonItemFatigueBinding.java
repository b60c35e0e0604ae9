/*
 * Binds a layout whose ConstraintLayout root holds a FatigueLineView and a MyTextView tag. bind
 * looks up the line view first, then the tag, and throws a NullPointerException naming the first
 * missing ID. The inflate overloads create the tree and hand it to bind.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.views.MyTextView;
import com.pelmenex.lib_common.views.fatigueview2.FatigueLineView;

public final class LibCommonItemFatigueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.flv_fatigue, an ID distinct from the R.id.flv_fatigue_line used by
   * LibCommonActivityViewDemoBinding.
   */
  @NonNull
  public final FatigueLineView flvFatigue;

  @NonNull
  public final MyTextView tvTag;

  private LibCommonItemFatigueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FatigueLineView flvFatigue, @NonNull MyTextView tvTag) {
    this.rootView = rootView;
    this.flvFatigue = flvFatigue;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonItemFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonItemFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) passes a null parent and false, so the view gets no parent layout params
    // and stays detached.
    View root = inflater.inflate(R.layout.lib_common_item_fatigue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonItemFatigueBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.flv_fatigue;
      FatigueLineView flvFatigue = rootView.findViewById(id);
      if (flvFatigue == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      MyTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Nothing here is taken from the root. The root serves only as the cast ConstraintLayout
      // behind getRoot.
      return new LibCommonItemFatigueBinding((ConstraintLayout) rootView, flvFatigue, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
