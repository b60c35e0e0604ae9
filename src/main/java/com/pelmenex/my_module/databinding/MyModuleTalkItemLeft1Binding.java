/*
 * Inflates or wraps the my_module_talk_item_left1 layout and holds its LinearLayout root together
 * with an ImageView and an androidx RecyclerView found by id. inflate delegates to bind, which
 * checks both children before building the instance, so a returned binding never has a null field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPullImg;

  @NonNull
  public final RecyclerView itemRecycler;

  private MyModuleTalkItemLeft1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPullImg, @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.itemPullImg = itemPullImg;
    this.itemRecycler = itemRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached LinearLayout that the caller can add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_talk_item_left1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // item_pull_img is checked first, so when both ids are absent the exception reports only
      // item_pull_img.
      id = R.id.item_pull_img;
      ImageView itemPullImg = rootView.findViewById(id);
      if (itemPullImg == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of another type passes the id
      // checks and then throws ClassCastException here.
      return new MyModuleTalkItemLeft1Binding((LinearLayout) rootView, itemPullImg, itemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
