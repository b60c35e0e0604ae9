/*
 * Holds typed references to the root RelativeLayout of the my_module_photos layout and to its
 * children: a LinearLayout and three TextViews. inflate creates the tree, attaches it on request,
 * and calls bind. bind looks up pho_can, pho_cancel, photo_album and photograph in order and
 * throws on the first absent one. phoMain is not looked up at all; it is the root itself.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModulePhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout phoCan;

  @NonNull
  public final TextView phoCancel;

  /**
   * Same object as the root view; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout phoMain;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView photograph;

  private MyModulePhotosBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout phoCan,
      @NonNull TextView phoCancel, @NonNull RelativeLayout phoMain,
      @NonNull TextView photoAlbum, @NonNull TextView photograph) {
    this.rootView = rootView;
    this.phoCan = phoCan;
    this.phoCancel = phoCancel;
    this.phoMain = phoMain;
    this.photoAlbum = photoAlbum;
    this.photograph = photograph;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModulePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModulePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attaching needs a non-null parent in
    // the branch below.
    View root = inflater.inflate(R.layout.my_module_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModulePhotosBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view; for
    // example, a missing photo_album exits with id equal to R.id.photo_album.
    missingId: {
      id = R.id.pho_can;
      LinearLayout phoCan = rootView.findViewById(id);
      if (phoCan == null) {
        break missingId;
      }

      id = R.id.pho_cancel;
      TextView phoCancel = rootView.findViewById(id);
      if (phoCancel == null) {
        break missingId;
      }

      // No search and no break here, so id still holds pho_cancel; it is reassigned before the
      // next lookup can break. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout phoMain = (RelativeLayout) rootView;

      id = R.id.photo_album;
      TextView photoAlbum = rootView.findViewById(id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      // rootView and phoMain are the same object, so getRoot() and phoMain refer to one layout.
      return new MyModulePhotosBinding((RelativeLayout) rootView, phoCan, phoCancel, phoMain,
          photoAlbum, photograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
