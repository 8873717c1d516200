/*
 * Binds the views of the layout_gift_live resource to typed final fields. Both inflate overloads
 * inflate the resource and pass its root to bind, which can also take a root inflated elsewhere.
 * bind resolves six children in a fixed order and builds an instance only when all are found,
 * otherwise throwing with the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class LayoutGiftLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which narrows the ViewBinding
   * return type to RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final RecyclerView vpList;

  private LayoutGiftLiveBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvMoney, @NonNull TextView tvRecharge,
      @NonNull RTextView tvSend, @NonNull RecyclerView vpList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGiftTitle = tvGiftTitle;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup.
    // Example: if tv_money is absent, iv_close and tv_gift_title pass, id is R.id.tv_money and the
    // message ends in id/tv_money.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp_list;
      RecyclerView vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGiftLiveBinding((RLinearLayout) rootView, ivClose, tvGiftTitle, tvMoney,
          tvRecharge, tvSend, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
