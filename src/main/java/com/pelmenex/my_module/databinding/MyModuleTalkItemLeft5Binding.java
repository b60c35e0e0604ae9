/*
 * Inflates or wraps the my_module_talk_item_left5 layout and keeps its RelativeLayout root with
 * three TextViews: item_answer_txt, talk_item_solve and talk_item_unsolved. bind resolves them in
 * that order and builds the binding only when all three are present, and both inflate overloads
 * return whatever bind returns.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAnswerTxt;

  @NonNull
  public final TextView talkItemSolve;

  @NonNull
  public final TextView talkItemUnsolved;

  private MyModuleTalkItemLeft5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAnswerTxt, @NonNull TextView talkItemSolve,
      @NonNull TextView talkItemUnsolved) {
    this.rootView = rootView;
    this.itemAnswerTxt = itemAnswerTxt;
    this.talkItemSolve = talkItemSolve;
    this.talkItemUnsolved = talkItemUnsolved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the inflater returns the layout's own
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.my_module_talk_item_left5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_answer_txt;
      TextView itemAnswerTxt = rootView.findViewById(id);
      if (itemAnswerTxt == null) {
        break missingId;
      }

      // Reached only when item_answer_txt was found. If talk_item_solve is missing, id now holds
      // its id and talk_item_unsolved is skipped.
      id = R.id.talk_item_solve;
      TextView talkItemSolve = rootView.findViewById(id);
      if (talkItemSolve == null) {
        break missingId;
      }

      id = R.id.talk_item_unsolved;
      TextView talkItemUnsolved = rootView.findViewById(id);
      if (talkItemUnsolved == null) {
        break missingId;
      }

      // All three locals are non-null here, matching the @NonNull fields; the RelativeLayout cast
      // throws ClassCastException for any other root type.
      return new MyModuleTalkItemLeft5Binding((RelativeLayout) rootView, itemAnswerTxt,
          talkItemSolve, talkItemUnsolved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
