/*
 * Binds the item_goods_list layout: a RelativeLayout root with one ImageView and three TextViews,
 * exposed as typed final fields. Its children and lookup order match ItemGoodsExpressBinding, but
 * it inflates a different layout resource. Callers use an inflate overload, which inflates and
 * then calls bind, or call bind on an existing root. bind throws at the first child it cannot
 * find, so no returned instance holds a null view.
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

public final class ItemGoodsListBinding implements ViewBinding {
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

  private ItemGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodsImg,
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
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false sizes the root from the parent's layout params.
    // Whether it is attached is left to the check below.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Lookups go goods_img, goods_tv_info, goods_tv_name, goods_tv_price. If both goods_img and
      // goods_tv_price are missing, only goods_img is reported.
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

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemGoodsListBinding((RelativeLayout) rootView, goodsImg, goodsTvInfo, goodsTvName,
          goodsTvPrice);
    }
    // The thrown message carries the resource name of the missing view, e.g.
    // package:id/goods_tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
