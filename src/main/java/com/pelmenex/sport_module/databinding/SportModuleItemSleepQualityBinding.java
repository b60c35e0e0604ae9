/*
 * Builds or wraps the sleep quality item layout and exposes its RelativeLayout root, one ImageView
 * and two TextViews as typed fields. Callers either use inflate, which creates the view tree and
 * then delegates to bind, or call bind on a tree they already hold. bind resolves each child by id
 * once, so later code reads the fields without any lookups. A missing child stops binding with a
 * NullPointerException that names the absent id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * This class implements a {@link ViewBinding} to a view.
 */
@SuppressWarnings("unused")
public final class SportModuleItemSleepQualityBinding implements ViewBinding {

  /**
   * bind casts the view it is given to RelativeLayout, so a layout whose root is another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private SportModuleItemSleepQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and the parent
    // only shapes its LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_quality, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out on the first null skips the remaining lookups, so only the first missing id
    // reaches the message even if several are absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SportModuleItemSleepQualityBinding((RelativeLayout) rootView, ivIcon, tvMsg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
