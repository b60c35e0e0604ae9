/*
 * Binds the sport_module_main_guide_view2 layout: a ConstraintLayout root holding two TextViews
 * and the ImageView mainDataGuide2mg. inflate creates the layout and delegates to bind, which
 * resolves the three IDs and either returns a complete binding or throws. Callers then reach the
 * views through the public final fields and getRoot.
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

public final class SportModuleMainGuideView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainDataGuide2Btn;

  @NonNull
  public final TextView mainDataGuide2Text;

  @NonNull
  public final ImageView mainDataGuide2mg;

  private SportModuleMainGuideView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainDataGuide2Btn, @NonNull TextView mainDataGuide2Text,
      @NonNull ImageView mainDataGuide2mg) {
    this.rootView = rootView;
    this.mainDataGuide2Btn = mainDataGuide2Btn;
    this.mainDataGuide2Text = mainDataGuide2Text;
    this.mainDataGuide2mg = mainDataGuide2mg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleMainGuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleMainGuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_main_guide_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleMainGuideView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainDataGuide2Btn;
      TextView mainDataGuide2Btn = (TextView) rootView.findViewById(id);
      if (mainDataGuide2Btn == null) {
        break missingId;
      }

      id = R.id.mainDataGuide2Text;
      TextView mainDataGuide2Text = (TextView) rootView.findViewById(id);
      if (mainDataGuide2Text == null) {
        break missingId;
      }

      // Lookups run Btn, then Text, then mg, and the first null stops the search. If both Text and
      // mg are absent, id still holds R.id.mainDataGuide2Text when the block is left.
      id = R.id.mainDataGuide2mg;
      ImageView mainDataGuide2mg = (ImageView) rootView.findViewById(id);
      if (mainDataGuide2mg == null) {
        break missingId;
      }

      return new SportModuleMainGuideView2Binding((ConstraintLayout) rootView, mainDataGuide2Btn,
          mainDataGuide2Text, mainDataGuide2mg);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
