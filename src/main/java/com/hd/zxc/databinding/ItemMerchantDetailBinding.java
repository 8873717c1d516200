/*
 * Inflates the item_merchant_detail layout and binds sixteen child views under a LinearLayout
 * root: eleven TextViews, one ImageView and four LinearLayout containers. The inflate overloads
 * hand the inflated root to bind, which resolves every ID in declaration order and passes the
 * results, in that same order, to the private constructor. Adding a view to the layout means
 * adding a field, a constructor parameter, a lookup step and an argument, each in matching
 * position.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemMerchantDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView effectivePrice;

  @NonNull
  public final TextView ieFormal;

  @NonNull
  public final TextView ieNum;

  @NonNull
  public final TextView ieVip;

  @NonNull
  public final TextView invalidPrice;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The four container fields start here. Their lookups cast to LinearLayout, so changing the
   * container type in the layout requires changing these field types as well.
   */
  @NonNull
  public final LinearLayout lltJiaNum;

  @NonNull
  public final LinearLayout lltNum;

  @NonNull
  public final LinearLayout lltPayNum;

  @NonNull
  public final LinearLayout lltVipNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView uid;

  /**
   * The parameters are positional, and the four LinearLayout arguments sit next to each other with
   * identical types. Swapping two of them in a call still compiles but binds the wrong container.
   */
  private ItemMerchantDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView effectivePrice, @NonNull TextView ieFormal, @NonNull TextView ieNum,
      @NonNull TextView ieVip, @NonNull TextView invalidPrice, @NonNull ImageView ivHeader,
      @NonNull LinearLayout lltJiaNum, @NonNull LinearLayout lltNum, @NonNull LinearLayout lltPayNum,
      @NonNull LinearLayout lltVipNum, @NonNull TextView name, @NonNull TextView payPrice,
      @NonNull TextView phone, @NonNull TextView tvNo, @NonNull TextView uid) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.effectivePrice = effectivePrice;
    this.ieFormal = ieFormal;
    this.ieNum = ieNum;
    this.ieVip = ieVip;
    this.invalidPrice = invalidPrice;
    this.ivHeader = ivHeader;
    this.lltJiaNum = lltJiaNum;
    this.lltNum = lltNum;
    this.lltPayNum = lltPayNum;
    this.lltVipNum = lltVipNum;
    this.name = name;
    this.payPrice = payPrice;
    this.phone = phone;
    this.tvNo = tvNo;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    // Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With sixteen sequential lookups, the exception reports only the earliest missing ID in this
    // order, createTime first and uid last. Fixing that one can reveal the next missing ID on the
    // following run.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.effectivePrice;
      TextView effectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (effectivePrice == null) {
        break missingId;
      }

      id = R.id.ieFormal;
      TextView ieFormal = ViewBindings.findChildViewById(rootView, id);
      if (ieFormal == null) {
        break missingId;
      }

      id = R.id.ieNum;
      TextView ieNum = ViewBindings.findChildViewById(rootView, id);
      if (ieNum == null) {
        break missingId;
      }

      id = R.id.ieVip;
      TextView ieVip = ViewBindings.findChildViewById(rootView, id);
      if (ieVip == null) {
        break missingId;
      }

      id = R.id.invalidPrice;
      TextView invalidPrice = ViewBindings.findChildViewById(rootView, id);
      if (invalidPrice == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lltJiaNum;
      LinearLayout lltJiaNum = ViewBindings.findChildViewById(rootView, id);
      if (lltJiaNum == null) {
        break missingId;
      }

      id = R.id.lltNum;
      LinearLayout lltNum = ViewBindings.findChildViewById(rootView, id);
      if (lltNum == null) {
        break missingId;
      }

      id = R.id.lltPayNum;
      LinearLayout lltPayNum = ViewBindings.findChildViewById(rootView, id);
      if (lltPayNum == null) {
        break missingId;
      }

      id = R.id.lltVipNum;
      LinearLayout lltVipNum = ViewBindings.findChildViewById(rootView, id);
      if (lltVipNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The layout ID is tv_no in snake case while the field is tvNo. The R.id name, not the field
      // name, is what appears in the exception text.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly.
      return new ItemMerchantDetailBinding((LinearLayout) rootView, createTime, effectivePrice,
          ieFormal, ieNum, ieVip, invalidPrice, ivHeader, lltJiaNum, lltNum, lltPayNum, lltVipNum,
          name, payPrice, phone, tvNo, uid);
    }
    // id names whichever lookup failed. For example, a missing lltVipNum gives a message ending in
    // id/lltVipNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
