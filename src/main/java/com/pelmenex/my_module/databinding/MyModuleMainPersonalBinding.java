/*
 * Holds typed references to the root NestedScrollView of the my_module_main_personal layout and to
 * five children: four TextViews and a RecyclerView. inflate creates the tree, attaches it to a
 * parent only on request, and defers to bind. bind resolves the children by id in a fixed order;
 * the first one not found ends the lookup with a NullPointerException naming that id, so no
 * partially filled binding is ever returned.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleMainPersonalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView personNameTxt;

  /**
   * Typed as TextView, so the view carrying this id in the layout must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView personPhoneImg;

  @NonNull
  public final RecyclerView personalRecycler;

  @NonNull
  public final TextView personalSignUp;

  @NonNull
  public final TextView personalTitleTxt;

  private MyModuleMainPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView personNameTxt, @NonNull TextView personPhoneImg,
      @NonNull RecyclerView personalRecycler, @NonNull TextView personalSignUp,
      @NonNull TextView personalTitleTxt) {
    this.rootView = rootView;
    this.personNameTxt = personNameTxt;
    this.personPhoneImg = personPhoneImg;
    this.personalRecycler = personalRecycler;
    this.personalSignUp = personalSignUp;
    this.personalTitleTxt = personalTitleTxt;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleMainPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleMainPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.my_module_main_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleMainPersonalBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of lookups decides which id is reported: with personalRecycler and personalSignUp
    // both absent, only personalRecycler is named, since the block exits at the first null.
    missingId: {
      id = R.id.personNameTxt;
      TextView personNameTxt = rootView.findViewById(id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.personPhoneImg;
      TextView personPhoneImg = rootView.findViewById(id);
      if (personPhoneImg == null) {
        break missingId;
      }

      id = R.id.personalRecycler;
      // findViewById searches the whole subtree under the scroll view, so the RecyclerView may sit
      // at any depth.
      RecyclerView personalRecycler = rootView.findViewById(id);
      if (personalRecycler == null) {
        break missingId;
      }

      id = R.id.personalSignUp;
      TextView personalSignUp = rootView.findViewById(id);
      if (personalSignUp == null) {
        break missingId;
      }

      id = R.id.personalTitleTxt;
      TextView personalTitleTxt = rootView.findViewById(id);
      if (personalTitleTxt == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new MyModuleMainPersonalBinding((NestedScrollView) rootView, personNameTxt,
          personPhoneImg, personalRecycler, personalSignUp, personalTitleTxt);
    }
    // id still holds the last value set before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
