/*
 * Binds the layout_send_live resource, rooted at a RelativeLayout, exposing an EditText, two
 * LinearLayouts, an RTextView and the root itself. inflate passes the root to bind, which looks up
 * four ids in order and throws naming the first missing one. llOutsideView is not looked up but
 * taken from the root, so it and getRoot return the same RelativeLayout.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RTextView;

public final class LayoutSendLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout llConfirmArea;

  @NonNull
  public final LinearLayout llInputView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout llOutsideView;

  @NonNull
  public final RTextView tvSend;

  private LayoutSendLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputMessage, @NonNull LinearLayout llConfirmArea,
      @NonNull LinearLayout llInputView, @NonNull RelativeLayout llOutsideView,
      @NonNull RTextView tvSend) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.llConfirmArea = llConfirmArea;
    this.llInputView = llInputView;
    this.llOutsideView = llOutsideView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if ll_input_view is missing, the message names it and tv_send is never searched.
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_confirm_area;
      LinearLayout llConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmArea == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      // Needs no null check and cannot trigger the exception; the stale id is overwritten next.
      RelativeLayout llOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, which throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutSendLiveBinding((RelativeLayout) rootView, etInputMessage, llConfirmArea,
          llInputView, llOutsideView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
