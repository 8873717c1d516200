/*
 * Gives typed access to the child views of the item_order_list_all layout, whose root is a
 * RelativeLayout. Its fields include every field of ItemOrderList2Binding, under the same IDs,
 * plus an image, a second LinearLayout and several more TextViews. inflate builds the tree and
 * hands its root to bind. bind resolves each child in a fixed order and either builds the binding
 * through the private constructor or throws for the first ID it cannot find. Once built, the
 * object holds final references only, so it can be cached, for example by a list holder, and
 * reused without lookups.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemOrderListAllBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout rather than the interface's plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose ID matches its name in bind, for example tvBuyAgain
   * from R.id.tv_buy_again.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lltOther;

  @NonNull
  public final LinearLayout lltWeipin;

  @NonNull
  public final RecyclerView orderRvGoods;

  @NonNull
  public final TextView orderStutas;

  @NonNull
  public final TextView orderTvCancel;

  @NonNull
  public final TextView orderTvComment;

  @NonNull
  public final TextView orderTvDel;

  @NonNull
  public final TextView orderTvExpress;

  @NonNull
  public final TextView orderTvGot;

  @NonNull
  public final TextView orderTvLook;

  @NonNull
  public final TextView orderTvNumber;

  @NonNull
  public final TextView orderTvPay;

  @NonNull
  public final TextView orderTvShouhou;

  @NonNull
  public final TextView orderTvTotal;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherStutas;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order must match the argument order in bind's return statement. Because most
   * parameters share the TextView type, swapping two would still compile but put views in the
   * wrong fields.
   */
  private ItemOrderListAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout lltOther, @NonNull LinearLayout lltWeipin,
      @NonNull RecyclerView orderRvGoods, @NonNull TextView orderStutas,
      @NonNull TextView orderTvCancel, @NonNull TextView orderTvComment,
      @NonNull TextView orderTvDel, @NonNull TextView orderTvExpress, @NonNull TextView orderTvGot,
      @NonNull TextView orderTvLook, @NonNull TextView orderTvNumber, @NonNull TextView orderTvPay,
      @NonNull TextView orderTvShouhou, @NonNull TextView orderTvTotal, @NonNull TextView shopName,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvFanli, @NonNull TextView tvName,
      @NonNull TextView tvOtherName, @NonNull TextView tvOtherStutas, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lltOther = lltOther;
    this.lltWeipin = lltWeipin;
    this.orderRvGoods = orderRvGoods;
    this.orderStutas = orderStutas;
    this.orderTvCancel = orderTvCancel;
    this.orderTvComment = orderTvComment;
    this.orderTvDel = orderTvDel;
    this.orderTvExpress = orderTvExpress;
    this.orderTvGot = orderTvGot;
    this.orderTvLook = orderTvLook;
    this.orderTvNumber = orderTvNumber;
    this.orderTvPay = orderTvPay;
    this.orderTvShouhou = orderTvShouhou;
    this.orderTvTotal = orderTvTotal;
    this.shopName = shopName;
    this.tvBuyAgain = tvBuyAgain;
    this.tvFanli = tvFanli;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvOtherStutas = tvOtherStutas;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemOrderListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself, which bind
    // needs. The parent, when present, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_order_list_all, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is the RelativeLayout of this
   * layout.
   */
  @NonNull
  public static ItemOrderListAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup, so after any break it names exactly the view that was
    // missing.
    missingId: {
      // Lookup order decides which ID is reported when several are absent. If iv_img and tv_price
      // are both missing, only iv_img appears in the exception.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llt_other;
      LinearLayout lltOther = ViewBindings.findChildViewById(rootView, id);
      if (lltOther == null) {
        break missingId;
      }

      id = R.id.llt_weipin;
      LinearLayout lltWeipin = ViewBindings.findChildViewById(rootView, id);
      if (lltWeipin == null) {
        break missingId;
      }

      id = R.id.order_rv_goods;
      RecyclerView orderRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (orderRvGoods == null) {
        break missingId;
      }

      id = R.id.order_stutas;
      TextView orderStutas = ViewBindings.findChildViewById(rootView, id);
      if (orderStutas == null) {
        break missingId;
      }

      id = R.id.order_tv_cancel;
      TextView orderTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCancel == null) {
        break missingId;
      }

      id = R.id.order_tv_comment;
      TextView orderTvComment = ViewBindings.findChildViewById(rootView, id);
      if (orderTvComment == null) {
        break missingId;
      }

      id = R.id.order_tv_del;
      TextView orderTvDel = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDel == null) {
        break missingId;
      }

      id = R.id.order_tv_express;
      TextView orderTvExpress = ViewBindings.findChildViewById(rootView, id);
      if (orderTvExpress == null) {
        break missingId;
      }

      id = R.id.order_tv_got;
      TextView orderTvGot = ViewBindings.findChildViewById(rootView, id);
      if (orderTvGot == null) {
        break missingId;
      }

      id = R.id.order_tv_look;
      TextView orderTvLook = ViewBindings.findChildViewById(rootView, id);
      if (orderTvLook == null) {
        break missingId;
      }

      id = R.id.order_tv_number;
      TextView orderTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTvNumber == null) {
        break missingId;
      }

      id = R.id.order_tv_pay;
      TextView orderTvPay = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPay == null) {
        break missingId;
      }

      id = R.id.order_tv_shouhou;
      TextView orderTvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (orderTvShouhou == null) {
        break missingId;
      }

      id = R.id.order_tv_total;
      TextView orderTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTotal == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike its neighbours, so it must be referenced as
      // R.id.shopName.
      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_fanli;
      TextView tvFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvFanli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_other_stutas;
      TextView tvOtherStutas = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherStutas == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out. The cast requires the root to be a
      // RelativeLayout.
      return new ItemOrderListAllBinding((RelativeLayout) rootView, ivImg, lltOther, lltWeipin,
          orderRvGoods, orderStutas, orderTvCancel, orderTvComment, orderTvDel, orderTvExpress,
          orderTvGot, orderTvLook, orderTvNumber, orderTvPay, orderTvShouhou, orderTvTotal,
          shopName, tvBuyAgain, tvFanli, tvName, tvOtherName, tvOtherStutas, tvPrice);
    }
    // Converts the failing numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
