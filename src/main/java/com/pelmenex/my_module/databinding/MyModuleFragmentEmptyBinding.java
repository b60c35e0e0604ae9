/*
 * Binds an empty-fragment layout with a title bar and title text to typed fields. inflate hands
 * the root to bind. bind uses the root itself as the content field and resolves the two other
 * views by ID. It throws naming the first ID that is absent, so a returned binding has no null
 * field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyFragmentContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlebarLayout;

  /**
   * emptyFragmentContent and rootView are passed the same object by bind.
   */
  private MyModuleFragmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyFragmentContent, @NonNull TextView title,
      @NonNull LinearLayout titlebarLayout) {
    this.rootView = rootView;
    this.emptyFragmentContent = emptyFragmentContent;
    this.title = title;
    this.titlebarLayout = titlebarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches afterwards so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.my_module_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The content layout is the root itself, taken before id is first set. Only the title and
      // titlebar_layout lookups can reach the throw, so id is always assigned when it is read
      // below.
      LinearLayout emptyFragmentContent = (LinearLayout) rootView;

      // If title is absent, the block is left with id at R.id.title and titlebar_layout is never
      // searched.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      LinearLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      return new MyModuleFragmentEmptyBinding((LinearLayout) rootView, emptyFragmentContent, title,
          titlebarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
