/*
 * Binds nine children of the layout_recharge_live resource under an RLinearLayout root: three
 * ImageViews, two LinearLayout containers, an RTextView, two TextViews and a RecyclerView. Both
 * inflate overloads end in bind, which checks the nine ids in declaration order and builds an
 * instance only when all are found. A single missing id stops the search and produces a
 * NullPointerException naming it, so a layout missing several views reports only the first in that
 * order.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class LayoutRechargeLiveBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final ImageView ivZs;

  /**
   * Looked up independently of ivYue and ivZs; bind does not check how these views are nested.
   */
  @NonNull
  public final LinearLayout layoutYue;

  @NonNull
  public final LinearLayout layoutZs;

  @NonNull
  public final RTextView tvApply;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RecyclerView vpList;

  private LayoutRechargeLiveBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivYue, @NonNull ImageView ivZs, @NonNull LinearLayout layoutYue,
      @NonNull LinearLayout layoutZs, @NonNull RTextView tvApply, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvMoney, @NonNull RecyclerView vpList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivYue = ivYue;
    this.ivZs = ivZs;
    this.layoutYue = layoutYue;
    this.layoutZs = layoutZs;
    this.tvApply = tvApply;
    this.tvGiftTitle = tvGiftTitle;
    this.tvMoney = tvMoney;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recharge_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if layout_zs is missing, the first four lookups pass, id holds R.id.layout_zs, and
    // tv_apply through vp_list are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = ViewBindings.findChildViewById(rootView, id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = ViewBindings.findChildViewById(rootView, id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.layout_yue;
      LinearLayout layoutYue = ViewBindings.findChildViewById(rootView, id);
      if (layoutYue == null) {
        break missingId;
      }

      id = R.id.layout_zs;
      LinearLayout layoutZs = ViewBindings.findChildViewById(rootView, id);
      if (layoutZs == null) {
        break missingId;
      }

      // tv_apply must be an RTextView in the XML; a plain TextView there fails with
      // ClassCastException at this assignment.
      id = R.id.tv_apply;
      RTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.vp_list;
      RecyclerView vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still requires the root to be an RLinearLayout.
      return new LayoutRechargeLiveBinding((RLinearLayout) rootView, ivClose, ivYue, ivZs,
          layoutYue, layoutZs, tvApply, tvGiftTitle, tvMoney, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message ends in id/ plus
    // the missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
