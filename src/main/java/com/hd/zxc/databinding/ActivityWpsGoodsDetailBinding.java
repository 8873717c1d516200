/*
 * Holds typed references to the views of the activity_wps_goods_detail layout, so callers can use
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the nineteen required child views by ID in a fixed order, wraps the included
 * title view in a NavTitleBinding, and passes everything to the private constructor. The resulting
 * final fields never change afterwards. If a view is missing, bind throws instead of returning a
 * partly filled object.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.youth.banner.Banner;

public final class ActivityWpsGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView goodsDetailBtnCollect;

  @NonNull
  public final TextView goodsDetailBtnInto;

  @NonNull
  public final LinearLayout goodsDetailBtnIntoB;

  @NonNull
  public final ImageView goodsDetailBtnShare;

  @NonNull
  public final TextView goodsDetailBtnShopBuy;

  @NonNull
  public final TextView goodsDetailBtnShopCar;

  @NonNull
  public final LinearLayout goodsDetailBtnToCar;

  @NonNull
  public final ImageView goodsDetailIvShopLogo;

  @NonNull
  public final TextView goodsDetailIvShopName;

  @NonNull
  public final RecyclerView goodsDetailRvComment;

  @NonNull
  public final RecyclerView goodsDetailRvShopRating;

  @NonNull
  public final WebView goodsDetailWbInfo;

  @NonNull
  public final TextView lookAll;

  /**
   * Binding for the included navigation title, built from the child view with R.id.title rather
   * than kept as a plain view, so that layout's own children are reached through it.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWpsGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottom, @NonNull ImageView goodsDetailBtnCollect,
      @NonNull TextView goodsDetailBtnInto, @NonNull LinearLayout goodsDetailBtnIntoB,
      @NonNull ImageView goodsDetailBtnShare, @NonNull TextView goodsDetailBtnShopBuy,
      @NonNull TextView goodsDetailBtnShopCar, @NonNull LinearLayout goodsDetailBtnToCar,
      @NonNull ImageView goodsDetailIvShopLogo, @NonNull TextView goodsDetailIvShopName,
      @NonNull RecyclerView goodsDetailRvComment, @NonNull RecyclerView goodsDetailRvShopRating,
      @NonNull WebView goodsDetailWbInfo, @NonNull TextView lookAll, @NonNull NavTitleBinding title,
      @NonNull TextView tvDescrip, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.goodsDetailBtnCollect = goodsDetailBtnCollect;
    this.goodsDetailBtnInto = goodsDetailBtnInto;
    this.goodsDetailBtnIntoB = goodsDetailBtnIntoB;
    this.goodsDetailBtnShare = goodsDetailBtnShare;
    this.goodsDetailBtnShopBuy = goodsDetailBtnShopBuy;
    this.goodsDetailBtnShopCar = goodsDetailBtnShopCar;
    this.goodsDetailBtnToCar = goodsDetailBtnToCar;
    this.goodsDetailIvShopLogo = goodsDetailIvShopLogo;
    this.goodsDetailIvShopName = goodsDetailIvShopName;
    this.goodsDetailRvComment = goodsDetailRvComment;
    this.goodsDetailRvShopRating = goodsDetailRvShopRating;
    this.goodsDetailWbInfo = goodsDetailWbInfo;
    this.lookAll = lookAll;
    this.title = title;
    this.tvDescrip = tvDescrip;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's actual root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWpsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attaching is
    // done below, which lets bind receive this layout's root; the inflater would return the parent
    // instead if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_wps_goods_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each lookup first stores its ID in id, so breaking out on a null result
    // leaves id naming the first view that was missing. The return inside the block runs only when
    // all nineteen views are found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none has the ID.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_collect;
      ImageView goodsDetailBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnCollect == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_into;
      TextView goodsDetailBtnInto = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnInto == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_into_b;
      LinearLayout goodsDetailBtnIntoB = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnIntoB == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_share;
      ImageView goodsDetailBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnShare == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_shop_buy;
      TextView goodsDetailBtnShopBuy = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnShopBuy == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_shop_car;
      TextView goodsDetailBtnShopCar = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnShopCar == null) {
        break missingId;
      }

      id = R.id.goods_detail_btn_to_car;
      LinearLayout goodsDetailBtnToCar = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBtnToCar == null) {
        break missingId;
      }

      id = R.id.goods_detail_iv_shop_logo;
      ImageView goodsDetailIvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailIvShopLogo == null) {
        break missingId;
      }

      id = R.id.goods_detail_iv_shop_name;
      TextView goodsDetailIvShopName = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailIvShopName == null) {
        break missingId;
      }

      id = R.id.goods_detail_rv_comment;
      RecyclerView goodsDetailRvComment = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailRvComment == null) {
        break missingId;
      }

      id = R.id.goods_detail_rv_shop_rating;
      RecyclerView goodsDetailRvShopRating = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailRvShopRating == null) {
        break missingId;
      }

      id = R.id.goodsDetailWbInfo;
      WebView goodsDetailWbInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWbInfo == null) {
        break missingId;
      }

      id = R.id.look_all;
      TextView lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout.
      // NavTitleBinding.bind then resolves that layout's own children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvDescrip;
      TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. A root of another type
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityWpsGoodsDetailBinding((RelativeLayout) rootView, banner, bottom,
          goodsDetailBtnCollect, goodsDetailBtnInto, goodsDetailBtnIntoB, goodsDetailBtnShare,
          goodsDetailBtnShopBuy, goodsDetailBtnShopCar, goodsDetailBtnToCar, goodsDetailIvShopLogo,
          goodsDetailIvShopName, goodsDetailRvComment, goodsDetailRvShopRating, goodsDetailWbInfo,
          lookAll, binding_title, tvDescrip, tvName, tvPrice);
    }
    // Example: if banner is found but bottom is not, id still holds R.id.bottom, getResourceName
    // returns a name of the form package:id/bottom, and the exception message ends with that name.
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
