/*
 * Binds the feedback chat layout to typed fields: an image picker view, the send area, the message
 * list, the text box and the send image. inflate passes the root to bind, which resolves five
 * views by ID. The sixth field, talkHistoryLin, is taken from the root itself. A missing ID makes
 * bind throw with that ID's name, so no field is left null.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFeedbackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackSelectImg;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final LinearLayout talkHistoryLin;

  @NonNull
  public final RecyclerView talkList;

  @NonNull
  public final EditText talkSendEdit;

  @NonNull
  public final ImageView talkSendImg;

  /**
   * talkHistoryLin receives the same object as rootView, so getRoot and that field refer to one
   * view.
   */
  private MyModuleFeedbackMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackSelectImg, @NonNull LinearLayout sendLayout,
      @NonNull LinearLayout talkHistoryLin, @NonNull RecyclerView talkList,
      @NonNull EditText talkSendEdit, @NonNull ImageView talkSendImg) {
    this.rootView = rootView;
    this.feedbackSelectImg = feedbackSelectImg;
    this.sendLayout = sendLayout;
    this.talkHistoryLin = talkHistoryLin;
    this.talkList = talkList;
    this.talkSendEdit = talkSendEdit;
    this.talkSendImg = talkSendImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view handed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.my_module_feedback_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFeedbackMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order sets the reported ID: feedback_select_img, send_layout, talk_list,
      // talk_send_edit, then talk_send_img.
      id = R.id.feedback_select_img;
      ImageView feedbackSelectImg = rootView.findViewById(id);
      if (feedbackSelectImg == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      // The history layout is the root view itself, so there is no lookup and id is not changed. A
      // later failure still reports its own ID.
      LinearLayout talkHistoryLin = (LinearLayout) rootView;

      id = R.id.talk_list;
      RecyclerView talkList = rootView.findViewById(id);
      if (talkList == null) {
        break missingId;
      }

      id = R.id.talk_send_edit;
      EditText talkSendEdit = rootView.findViewById(id);
      if (talkSendEdit == null) {
        break missingId;
      }

      id = R.id.talk_send_img;
      ImageView talkSendImg = rootView.findViewById(id);
      if (talkSendImg == null) {
        break missingId;
      }

      // rootView is cast a second time here, so a root that is not a LinearLayout has already
      // failed at the talkHistoryLin cast above.
      return new MyModuleFeedbackMainBinding((LinearLayout) rootView, feedbackSelectImg, sendLayout,
          talkHistoryLin, talkList, talkSendEdit, talkSendImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
