/*
 * Gives typed access to the child views of the item_order_list2 layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on a view inflated elsewhere. It looks up each required child by ID and
 * passes them all to the private constructor, so a returned binding has every field set. Fields
 * are final and fixed at construction, and getRoot exposes the root. A missing child stops
 * construction with a NullPointerException that names the child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemOrderList2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
   */
  private ItemOrderList2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltWeipin, @NonNull RecyclerView orderRvGoods,
      @NonNull TextView orderStutas, @NonNull TextView orderTvCancel,
      @NonNull TextView orderTvComment, @NonNull TextView orderTvDel,
      @NonNull TextView orderTvExpress, @NonNull TextView orderTvGot,
      @NonNull TextView orderTvLook, @NonNull TextView orderTvNumber, @NonNull TextView orderTvPay,
      @NonNull TextView orderTvShouhou, @NonNull TextView orderTvTotal, @NonNull TextView shopName) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are dropped and the view is left unattached.
   */
  @NonNull
  public static ItemOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.item_order_list2, parent, false);
    // Passing true dereferences parent, so a caller asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing child is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, because the constructor call below casts
   * it.
   */
  @NonNull
  public static ItemOrderList2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call while id still holds the ID
    // that failed. For example, if order_rv_goods is absent, id equals R.id.order_rv_goods on
    // exit, and the lookups after it are never tried.
    missingId: {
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

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The cast throws ClassCastException if the
      // root is some other layout type.
      return new ItemOrderList2Binding((RelativeLayout) rootView, lltWeipin, orderRvGoods,
          orderStutas, orderTvCancel, orderTvComment, orderTvDel, orderTvExpress, orderTvGot,
          orderTvLook, orderTvNumber, orderTvPay, orderTvShouhou, orderTvTotal, shopName);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
