/*
 * Holds typed references to the activity_return_order_details layout under a LinearLayout root: a
 * RecyclerView, five TextViews and a NavTitleBinding for the included title. inflate produces the
 * view tree and passes it to bind. bind resolves the seven ids in a fixed order and throws
 * NullPointerException naming the first one absent. Otherwise it builds the instance through the
 * private constructor, so every public field is non-null once a binding exists.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityReturnOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView orderStutas;

  @NonNull
  public final TextView returnNumber;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final TextView returnTime;

  @NonNull
  public final TextView ruturnTips;

  /**
   * Held as a NavTitleBinding built from the included title view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final NavTitleBinding title;

  private ActivityReturnOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRv, @NonNull TextView orderStutas,
      @NonNull TextView returnNumber, @NonNull TextView returnPrice,
      @NonNull TextView returnTime, @NonNull TextView ruturnTips, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.goodsRv = goodsRv;
    this.orderStutas = orderStutas;
    this.returnNumber = returnNumber;
    this.returnPrice = returnPrice;
    this.returnTime = returnTime;
    this.ruturnTips = ruturnTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching happens below when asked. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_return_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.order_stutas;
      TextView orderStutas = ViewBindings.findChildViewById(rootView, id);
      if (orderStutas == null) {
        break missingId;
      }

      id = R.id.return_number;
      TextView returnNumber = ViewBindings.findChildViewById(rootView, id);
      if (returnNumber == null) {
        break missingId;
      }

      id = R.id.return_price;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.return_time;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.ruturn_tips;
      TextView ruturnTips = ViewBindings.findChildViewById(rootView, id);
      if (ruturnTips == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Anything NavTitleBinding.bind throws escapes here; it is the last lookup, so all six other
      // views were already found.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityReturnOrderDetailsBinding((LinearLayout) rootView, goodsRv, orderStutas,
          returnNumber, returnPrice, returnTime, ruturnTips, binding_title);
    }
    // Example: with goods_rv and order_stutas present and return_number absent, id holds
    // R.id.return_number here. The message names it, and the three later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
