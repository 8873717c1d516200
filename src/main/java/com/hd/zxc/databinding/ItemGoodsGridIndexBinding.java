/*
 * Wraps the item_goods_grid_index layout, whose root is a BLLinearLayout. It holds a
 * RoundedImageView, two TextViews and a PriceTextView. The inflate overloads build the tree and
 * call bind. bind looks up the four children by ID and stops with an exception at the first
 * missing one. The itemView field is not a separate child: it is the root itself, so itemView and
 * getRoot() return the same object. Every field of a returned binding is non-null and final.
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

public final class ItemGoodsGridIndexBinding implements ViewBinding {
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

  @NonNull
  public final BLLinearLayout itemView;

  private ItemGoodsGridIndexBinding(@NonNull BLLinearLayout rootView,
      @NonNull RoundedImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull PriceTextView goodsPrice, @NonNull BLLinearLayout itemView) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGridIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGridIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, because attachToRoot is false. Attaching
    // happens through addView below, when requested.
    View root = inflater.inflate(R.layout.item_goods_grid_index, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGridIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Children are checked in this order: goods_img, goods_name, goods_num, goods_price. The
      // exception reports the first one not found.
      id = R.id.goods_img;
      RoundedImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      PriceTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // itemView is taken from the root instead of being searched for among the children, so this
      // step cannot fail the lookup. It does throw ClassCastException if the root is not a
      // BLLinearLayout.
      BLLinearLayout itemView = (BLLinearLayout) rootView;

      // Both the root argument and itemView refer to the same view instance.
      return new ItemGoodsGridIndexBinding((BLLinearLayout) rootView, goodsImg, goodsName, goodsNum,
          goodsPrice, itemView);
    }
    // id holds the failing lookup. For example, a missing goods_num gives a message ending in
    // package:id/goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
