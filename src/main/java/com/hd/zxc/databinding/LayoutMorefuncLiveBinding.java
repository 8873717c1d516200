/*
 * Binds three children of the layout_morefunc_live resource, an ImageView, a TextView and a
 * RecyclerView, under an RLinearLayout root. Both inflate overloads pass the root to bind, which
 * finds iv_close, tv_gift_title and vp_list in that order and throws a NullPointerException naming
 * the first id not found.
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

public final class LayoutMorefuncLiveBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final RecyclerView vpList;

  private LayoutMorefuncLiveBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGiftTitle, @NonNull RecyclerView vpList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGiftTitle = tvGiftTitle;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMorefuncLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMorefuncLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_morefunc_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMorefuncLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: a tree lacking tv_gift_title passes the iv_close check, breaks at the second, and
    // the message ends in id/tv_gift_title; vp_list is never searched.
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

      id = R.id.vp_list;
      RecyclerView vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new LayoutMorefuncLiveBinding((RLinearLayout) rootView, ivClose, tvGiftTitle, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
