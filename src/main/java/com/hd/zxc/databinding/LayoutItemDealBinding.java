/*
 * Exposes the six children of the layout_item_deal resource, rooted at a plain LinearLayout, as
 * final fields. inflate always routes through bind, which searches the root's tree for each id in
 * a fixed order, so bind works equally on a root inflated elsewhere. No instance is built unless
 * every child is present.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class LayoutItemDealBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is missing the exception names llt_detal regardless of which
   * other children are also absent.
   */
  @NonNull
  public final LinearLayout lltDetal;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDetalName;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvRate;

  private LayoutItemDealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltDetal,
      @NonNull TextView tvBuy, @NonNull TextView tvDetalName, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.lltDetal = lltDetal;
    this.tvBuy = tvBuy;
    this.tvDetalName = tvDetalName;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; the addView below attaches
    // the root and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llt_detal;
      LinearLayout lltDetal = ViewBindings.findChildViewById(rootView, id);
      if (lltDetal == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_detal_name;
      TextView tvDetalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalName == null) {
        break missingId;
      }

      // The R.id names must match the XML ids exactly, including the camel-case tv_finalPrice and
      // tv_marketPrice.
      id = R.id.tv_finalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all six ids were found.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutItemDealBinding((LinearLayout) rootView, lltDetal, tvBuy, tvDetalName,
          tvFinalPrice, tvMarketPrice, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
