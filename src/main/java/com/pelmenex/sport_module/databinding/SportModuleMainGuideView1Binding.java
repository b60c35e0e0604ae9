/*
 * Gives typed access to two TextViews and an ImageView in the sport_module_main_guide_view1
 * layout, so callers do not repeat view searches. Both inflate overloads build that layout and
 * pass its root to bind, and bind can also wrap a view tree that already exists. bind checks three
 * IDs in a fixed order and constructs the binding only after all of them are found, so a returned
 * instance never holds a null view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleMainGuideView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainDataGuide1Btn;

  @NonNull
  public final ImageView mainDataGuide1Img;

  @NonNull
  public final TextView mainDataGuide1Text;

  private SportModuleMainGuideView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainDataGuide1Btn, @NonNull ImageView mainDataGuide1Img,
      @NonNull TextView mainDataGuide1Text) {
    this.rootView = rootView;
    this.mainDataGuide1Btn = mainDataGuide1Btn;
    this.mainDataGuide1Img = mainDataGuide1Img;
    this.mainDataGuide1Text = mainDataGuide1Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleMainGuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleMainGuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the call returns the layout's own root, with parent only
    // supplying layout params. Attaching is done by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_main_guide_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleMainGuideView1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.mainDataGuide1Btn;
      TextView mainDataGuide1Btn = (TextView) rootView.findViewById(id);
      if (mainDataGuide1Btn == null) {
        break missingId;
      }

      id = R.id.mainDataGuide1Img;
      ImageView mainDataGuide1Img = (ImageView) rootView.findViewById(id);
      if (mainDataGuide1Img == null) {
        break missingId;
      }

      id = R.id.mainDataGuide1Text;
      TextView mainDataGuide1Text = (TextView) rootView.findViewById(id);
      if (mainDataGuide1Text == null) {
        break missingId;
      }

      return new SportModuleMainGuideView1Binding((ConstraintLayout) rootView, mainDataGuide1Btn,
          mainDataGuide1Img, mainDataGuide1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
