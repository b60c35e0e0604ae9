/*
 * Binds my_module_activity_about, a RelativeLayout root with an ImageView and three TextViews.
 * Either inflate method builds the tree and delegates to bind. bind resolves the four children in
 * order and constructs the holder only when all are present; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView textUrlUse;

  @NonNull
  public final TextView versionName;

  private MyModuleActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutImg, @NonNull TextView textUrl, @NonNull TextView textUrlUse,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.textUrl = textUrl;
    this.textUrlUse = textUrlUse;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind gets the right
    // view whatever the flag says.
    View root = inflater.inflate(R.layout.my_module_activity_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups cover the whole subtree. When text_url and version_name are both absent, id stops
      // at text_url and only that name is reported.
      id = R.id.about_img;
      ImageView aboutImg = rootView.findViewById(id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = rootView.findViewById(id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.text_url_use;
      TextView textUrlUse = rootView.findViewById(id);
      if (textUrlUse == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new MyModuleActivityAboutBinding((RelativeLayout) rootView, aboutImg, textUrl,
          textUrlUse, versionName);
    }
    // A missing text_url_use yields a message ending in id/text_url_use, from the
    // package:type/entry form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
