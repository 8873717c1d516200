/*
 * Binds the item_goods_express layout, whose root is a RelativeLayout. It holds one ImageView and
 * three TextViews reachable as typed final fields. Either inflate overload inflates the layout and
 * delegates to bind. bind finds the four children by ID and throws on the first that is absent, so
 * a returned binding never holds a null view. bind also works on a root inflated elsewhere,
 * provided it came from this layout.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemGoodsExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsTvInfo;

  @NonNull
  public final TextView goodsTvName;

  @NonNull
  public final TextView goodsTvPrice;

  private ItemGoodsExpressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodsImg,
      @NonNull TextView goodsTvInfo, @NonNull TextView goodsTvName, @NonNull TextView goodsTvPrice) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsTvInfo = goodsTvInfo;
    this.goodsTvName = goodsTvName;
    this.goodsTvPrice = goodsTvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so that the attaching decision is made by the check below.
    View root = inflater.inflate(R.layout.item_goods_express, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsExpressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Order of lookups: goods_img, goods_tv_info, goods_tv_name, goods_tv_price. The first one
      // missing in this order is the one reported.
      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_tv_info;
      TextView goodsTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvInfo == null) {
        break missingId;
      }

      id = R.id.goods_tv_name;
      TextView goodsTvName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvName == null) {
        break missingId;
      }

      id = R.id.goods_tv_price;
      TextView goodsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different type throws ClassCastException on this
      // cast.
      return new ItemGoodsExpressBinding((RelativeLayout) rootView, goodsImg, goodsTvInfo,
          goodsTvName, goodsTvPrice);
    }
    // Turns the failed ID into a resource name. A missing goods_tv_name, for example, gives a
    // message ending in package:id/goods_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
