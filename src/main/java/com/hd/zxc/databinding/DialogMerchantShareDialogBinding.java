/*
 * Keeps direct references to the views of the dialog_merchant_share_dialog layout, whose root is a
 * RelativeLayout. An instance comes either from one of the two inflate methods, both of which end
 * in bind, or from passing an already inflated root straight to bind. bind finds all eight child
 * views by id before the private constructor runs. So a binding only exists once every view has
 * been found, and its fields then stay fixed for its whole life.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogMerchantShareDialogBinding implements ViewBinding {
  /**
   * Holds the view that bind received, typed as RelativeLayout so that getRoot can return it
   * without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg998;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivWxCode;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final RelativeLayout rltView;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareSave;

  /**
   * Private, so bind is the only way in; every argument has already been checked non-null there.
   */
  private DialogMerchantShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg998, @NonNull ImageView ivHand, @NonNull ImageView ivWxCode,
      @NonNull LinearLayout lltBottom, @NonNull RelativeLayout rltView,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareSave) {
    this.rootView = rootView;
    this.ivBg998 = ivBg998;
    this.ivHand = ivHand;
    this.ivWxCode = ivWxCode;
    this.lltBottom = lltBottom;
    this.rltView = rltView;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSave = tvShareSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have nothing to resolve against, so the
    // returned root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the new view when it attaches, and bind needs the layout's own root. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_merchant_share_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor call and lands on
    // the error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.iv_bg_998;
      // The declared type works as a cast, so a view that has this id but a different class fails
      // with ClassCastException rather than the missing-view error.
      ImageView ivBg998 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg998 == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivWxCode;
      ImageView ivWxCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCode == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.rlt_view;
      RelativeLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's RelativeLayout root; passing any other view
      // type throws ClassCastException here.
      return new DialogMerchantShareDialogBinding((RelativeLayout) rootView, ivBg998, ivHand,
          ivWxCode, lltBottom, rltView, tvShareCircle, tvShareFriend, tvShareSave);
    }
    // Example: if every view up to rlt_view is found but tv_share_circle is not, id is
    // R.id.tv_share_circle at this point, and the message ends with its name in
    // package:id/tv_share_circle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
