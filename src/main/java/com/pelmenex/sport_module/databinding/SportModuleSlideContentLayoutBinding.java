/*
 * Binds the sport_module_slide_content_layout view tree, a LinearLayout holding three
 * image-and-text pairs for bike, run and walk entries. Inflating and binding share one path:
 * inflate creates the views and passes the root to bind. bind fetches the six children by id and
 * throws with the resource name of the first one it cannot find. Callers read the public fields,
 * and the object has no setters or other state.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSlideContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six child fields come in image/text pairs in the order bike, run, walk, which matches both
   * the constructor and the lookups in bind.
   */
  @NonNull
  public final ImageView dataSportItemBikeImg;

  @NonNull
  public final TextView dataSportItemBikeText;

  @NonNull
  public final ImageView dataSportItemRunImg;

  @NonNull
  public final TextView dataSportItemRunText;

  @NonNull
  public final ImageView dataSportItemWalkImg;

  @NonNull
  public final TextView dataSportItemWalkText;

  private SportModuleSlideContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataSportItemBikeImg, @NonNull TextView dataSportItemBikeText,
      @NonNull ImageView dataSportItemRunImg, @NonNull TextView dataSportItemRunText,
      @NonNull ImageView dataSportItemWalkImg, @NonNull TextView dataSportItemWalkText) {
    this.rootView = rootView;
    this.dataSportItemBikeImg = dataSportItemBikeImg;
    this.dataSportItemBikeText = dataSportItemBikeText;
    this.dataSportItemRunImg = dataSportItemRunImg;
    this.dataSportItemRunText = dataSportItemRunText;
    this.dataSportItemWalkImg = dataSportItemWalkImg;
    this.dataSportItemWalkText = dataSportItemWalkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSlideContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root stays detached and
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSlideContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects. The parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.sport_module_slide_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSlideContentLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // These ids use the camel-case names declared in the layout rather than underscore names, so
      // renaming an id in the layout must be mirrored here.
      id = R.id.dataSportItemBikeImg;
      ImageView dataSportItemBikeImg = (ImageView) rootView.findViewById(id);
      if (dataSportItemBikeImg == null) {
        break missingId;
      }

      id = R.id.dataSportItemBikeText;
      TextView dataSportItemBikeText = (TextView) rootView.findViewById(id);
      if (dataSportItemBikeText == null) {
        break missingId;
      }

      id = R.id.dataSportItemRunImg;
      ImageView dataSportItemRunImg = (ImageView) rootView.findViewById(id);
      if (dataSportItemRunImg == null) {
        break missingId;
      }

      id = R.id.dataSportItemRunText;
      TextView dataSportItemRunText = (TextView) rootView.findViewById(id);
      if (dataSportItemRunText == null) {
        break missingId;
      }

      id = R.id.dataSportItemWalkImg;
      ImageView dataSportItemWalkImg = (ImageView) rootView.findViewById(id);
      if (dataSportItemWalkImg == null) {
        break missingId;
      }

      // This is the last lookup. If only the walk text is missing, the five earlier views are
      // found, id ends as R.id.dataSportItemWalkText, and the error names that view.
      id = R.id.dataSportItemWalkText;
      TextView dataSportItemWalkText = (TextView) rootView.findViewById(id);
      if (dataSportItemWalkText == null) {
        break missingId;
      }

      return new SportModuleSlideContentLayoutBinding((LinearLayout) rootView,
          dataSportItemBikeImg, dataSportItemBikeText, dataSportItemRunImg, dataSportItemRunText,
          dataSportItemWalkImg, dataSportItemWalkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
