/*
 * Wraps a layout whose RelativeLayout root holds a background view, a horizontal drawing view, an
 * ImageView, a TextView and a custom horizontal scroll view. inflate creates the tree and
 * delegates to bind. bind checks all five ids in a fixed order and throws with the name of the
 * first one absent. Every field of a returned instance is therefore non-null.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawViewHorizontal;
import com.pelmenex.ecg.view.MyHorizontalScrollView;

public final class ActivityFullItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EcgBgView ecgBg;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw;

  @NonNull
  public final ImageView ecgImageView;

  @NonNull
  public final TextView ecgType;

  @NonNull
  public final MyHorizontalScrollView itemHorizontalScrollView;

  private ActivityFullItemBinding(@NonNull RelativeLayout rootView, @NonNull EcgBgView ecgBg,
      @NonNull EcgDrawViewHorizontal ecgDraw, @NonNull ImageView ecgImageView,
      @NonNull TextView ecgType, @NonNull MyHorizontalScrollView itemHorizontalScrollView) {
    this.rootView = rootView;
    this.ecgBg = ecgBg;
    this.ecgDraw = ecgDraw;
    this.ecgImageView = ecgImageView;
    this.ecgType = ecgType;
    this.itemHorizontalScrollView = itemHorizontalScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the missing view.
    // The resource name is then built outside the block from that single value.
    missingId: {
      id = R.id.ecgBg;
      // The three custom view types are resolved by class at these assignments. A layout that
      // keeps the id but swaps in another view class throws ClassCastException here rather than
      // reporting a missing id.
      EcgBgView ecgBg = rootView.findViewById(id);
      if (ecgBg == null) {
        break missingId;
      }

      id = R.id.ecgDraw;
      EcgDrawViewHorizontal ecgDraw = rootView.findViewById(id);
      if (ecgDraw == null) {
        break missingId;
      }

      id = R.id.ecgImageView;
      ImageView ecgImageView = rootView.findViewById(id);
      if (ecgImageView == null) {
        break missingId;
      }

      // The ids mix camelCase (ecgBg, ecgDraw, ecgImageView) and snake_case (ecg_type,
      // item_horizontalScrollView). The layout must use exactly these spellings for the lookups to
      // succeed.
      id = R.id.ecg_type;
      TextView ecgType = rootView.findViewById(id);
      if (ecgType == null) {
        break missingId;
      }

      id = R.id.item_horizontalScrollView;
      MyHorizontalScrollView itemHorizontalScrollView = rootView.findViewById(id);
      if (itemHorizontalScrollView == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ActivityFullItemBinding((RelativeLayout) rootView, ecgBg, ecgDraw, ecgImageView,
          ecgType, itemHorizontalScrollView);
    }
    // A missing ecgDraw yields "Missing required view with ID: " followed by a name ending in
    // id/ecgDraw, because getResourceName returns the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
