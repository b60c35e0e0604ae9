/*
 * Binds an item layout with a LinearLayout root containing a nested LinearLayout and a TextView.
 * inflate creates the tree and calls bind, which finds ll_datas and then tv_title. bind returns
 * the wrapper holding both plus the root, or throws with the resource name of the first missing
 * id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemS2QuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, and kept as a separate field from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDatas;

  @NonNull
  public final TextView tvTitle;

  private SportModuleItemS2QuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDatas, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDatas = llDatas;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemS2QuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemS2QuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attach false means inflate returns this layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.sport_module_item_s2_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemS2QuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_datas;
      LinearLayout llDatas = rootView.findViewById(id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new SportModuleItemS2QuestionsBinding((LinearLayout) rootView, llDatas, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
