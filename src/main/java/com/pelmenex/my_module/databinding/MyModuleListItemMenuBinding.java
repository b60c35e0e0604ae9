/*
 * Holds typed references to the root LinearLayout of the my_module_list_item_menu layout and to
 * its two ImageViews and one TextView. inflate builds the view tree, adds it to a parent only when
 * asked, and passes it to bind. bind looks each child up by id in a fixed order and stops at the
 * first one that is absent, so a returned binding always has every field set.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleListItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemMenuLogoImage;

  @NonNull
  public final ImageView listItemMenuNavImage;

  @NonNull
  public final TextView listItemMenuTitleView;

  private MyModuleListItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemMenuLogoImage, @NonNull ImageView listItemMenuNavImage,
      @NonNull TextView listItemMenuTitleView) {
    this.rootView = rootView;
    this.listItemMenuLogoImage = listItemMenuLogoImage;
    this.listItemMenuNavImage = listItemMenuNavImage;
    this.listItemMenuTitleView = listItemMenuTitleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it;
    // attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleListItemMenuBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; for
    // example, if the logo is found but the nav image is not, the block exits with id equal to
    // list_item_menu_nav_image.
    missingId: {
      id = R.id.list_item_menu_logo_image;
      ImageView listItemMenuLogoImage = rootView.findViewById(id);
      if (listItemMenuLogoImage == null) {
        break missingId;
      }

      id = R.id.list_item_menu_nav_image;
      ImageView listItemMenuNavImage = rootView.findViewById(id);
      if (listItemMenuNavImage == null) {
        break missingId;
      }

      id = R.id.list_item_menu_title_view;
      TextView listItemMenuTitleView = rootView.findViewById(id);
      if (listItemMenuTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyModuleListItemMenuBinding((LinearLayout) rootView, listItemMenuLogoImage,
          listItemMenuNavImage, listItemMenuTitleView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
