/*
 * Binds the item_wps_list layout, whose BLLinearLayout root holds a RoundedImageView goodsImg, the
 * text views goodsName, goodsNum and oldPrice, and a PriceTextView goodsPrice. bind looks up the
 * children one by one and stops at the first missing one. itemView is not looked up but is the
 * root itself, so getRoot() and itemView return the same object. Each inflate overload only makes
 * the tree and hands it to bind.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.custom.PriceTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public final class ItemWpsListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RoundedImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final PriceTextView goodsPrice;

  /**
   * This is the same view as rootView, kept under a second name.
   */
  @NonNull
  public final BLLinearLayout itemView;

  @NonNull
  public final TextView oldPrice;

  private ItemWpsListBinding(@NonNull BLLinearLayout rootView,
      @NonNull RoundedImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull PriceTextView goodsPrice,
      @NonNull BLLinearLayout itemView, @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.itemView = itemView;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_wps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWpsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.goodsImg;
      RoundedImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      PriceTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // No lookup here: the child search covers only the root's descendants and would not find the
      // root, so itemView is the root cast directly. id stays R.id.goodsPrice, since this step
      // cannot fail.
      BLLinearLayout itemView = (BLLinearLayout) rootView;

      // This lookup comes after the root cast; for example, with every other view present and
      // oldPrice absent, the message names oldPrice.
      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      return new ItemWpsListBinding((BLLinearLayout) rootView, goodsImg, goodsName, goodsNum,
          goodsPrice, itemView, oldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
