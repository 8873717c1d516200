/*
 * Gives typed access to the child views of the item_order_list layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up each child
 * by ID, in the order they are declared, and either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find. The resulting object only holds
 * references; getRoot returns the root for use as an item view.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTvLook;

  @NonNull
  public final TextView orderTvSend;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStutas;

  @NonNull
  public final TextView tvTotal;

  /**
   * Called solely from bind, after each argument was checked against null.
   */
  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout info,
      @NonNull TextView orderCode, @NonNull TextView orderTvLook, @NonNull TextView orderTvSend,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvNumber, @NonNull TextView tvStutas,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.info = info;
    this.orderCode = orderCode;
    this.orderTvLook = orderTvLook;
    this.orderTvSend = orderTvSend;
    this.rvGoods = rvGoods;
    this.tvNumber = tvNumber;
    this.tvStutas = tvStutas;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and it is left
   * unattached.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent, which is
    // what bind expects. Attaching, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout on success, so it must be this layout's root, not a parent or
   * child.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks out here with id holding the missing view's ID. For example, if
    // tvNumber is missing, id is R.id.tvNumber and tvStutas is never looked up.
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_tv_look;
      TextView orderTvLook = ViewBindings.findChildViewById(rootView, id);
      if (orderTvLook == null) {
        break missingId;
      }

      id = R.id.order_tv_send;
      TextView orderTvSend = ViewBindings.findChildViewById(rootView, id);
      if (orderTvSend == null) {
        break missingId;
      }

      // From here on, the IDs are camel case, so the field names copy them unchanged.
      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStutas;
      TextView tvStutas = ViewBindings.findChildViewById(rootView, id);
      if (tvStutas == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only when every lookup found its view.
      return new ItemOrderListBinding((RelativeLayout) rootView, info, orderCode, orderTvLook,
          orderTvSend, rvGoods, tvNumber, tvStutas, tvTotal);
    }
    // The resource name, of the form package:id/entry, makes the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
