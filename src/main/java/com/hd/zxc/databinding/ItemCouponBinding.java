/*
 * Binds the item_coupon layout. Both inflate overloads read the layout and pass its root to bind.
 * bind finds ten required child views by id and keeps them in public final fields next to the
 * root. Because every route ends in bind, the same checks always apply. A layout without one of
 * those ids fails in bind with a NullPointerException that names the id, so no field is ever left
 * null.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rltCoupon;

  @NonNull
  public final TextView tvCouponBalance;

  @NonNull
  public final TextView tvCouponBalanceTip;

  @NonNull
  public final TextView tvCouponSource;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTotal;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, after every view has been checked non-null.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rltCoupon,
      @NonNull TextView tvCouponBalance, @NonNull TextView tvCouponBalanceTip,
      @NonNull TextView tvCouponSource, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTotal, @NonNull TextView tvInvalid, @NonNull TextView tvUse,
      @NonNull TextView tvUsed, @NonNull View view) {
    this.rootView = rootView;
    this.rltCoupon = rltCoupon;
    this.tvCouponBalance = tvCouponBalance;
    this.tvCouponBalanceTip = tvCouponBalanceTip;
    this.tvCouponSource = tvCouponSource;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTotal = tvCouponTotal;
    this.tvInvalid = tvInvalid;
    this.tvUse = tvUse;
    this.tvUsed = tvUsed;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, and addView below does the attaching. This way bind always receives the
    // inflated row root, never the parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlt_coupon;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent.
      RelativeLayout rltCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rltCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance;
      TextView tvCouponBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_tip;
      TextView tvCouponBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_source;
      TextView tvCouponSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSource == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_total;
      TextView tvCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTotal == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all ten lookups have passed.
      return new ItemCouponBinding((LinearLayout) rootView, rltCoupon, tvCouponBalance,
          tvCouponBalanceTip, tvCouponSource, tvCouponTime, tvCouponTotal, tvInvalid, tvUse, tvUsed,
          view);
    }
    // Example: if tv_coupon_time is absent, id still holds R.id.tv_coupon_time from the step that
    // broke out. The message names that id even when later views are also missing, because those
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
