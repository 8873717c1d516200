/*
 * Gives typed access to the ten child views of the item_chongzhi_product_new layout: an image, a
 * nested LinearLayout, seven text views and a plain View. Both inflate overloads build the tree
 * and pass it to bind, which resolves each id in a fixed order and returns the binding only when
 * every view is present. The first missing id aborts the lookups and is reported by resource name
 * in a NullPointerException. All fields are final and point into the tree returned by getRoot.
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

public final class ItemChongzhiProductNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * Filled by a lookup whose result is assigned to a LinearLayout variable, so a view with id
   * llt_bottom of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPartnerMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Declared as plain View, so any view class carrying id v_bottom_line satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  private ItemChongzhiProductNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull LinearLayout lltBottom, @NonNull TextView tvDesc,
      @NonNull TextView tvMemberMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPartnerMoney, @NonNull TextView tvPrice, @NonNull TextView tvRecharge,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.lltBottom = lltBottom;
    this.tvDesc = tvDesc;
    this.tvMemberMoney = tvMemberMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPartnerMoney = tvPartnerMoney;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChongzhiProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChongzhiProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params while returning
    // the row itself; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chongzhi_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChongzhiProductNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if tv_partner_money alone is missing, the six lookups before it succeed, id stays
    // at R.id.tv_partner_money, and tv_price, tv_recharge and v_bottom_line are never searched.
    missingId: {
      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_money;
      TextView tvMemberMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_partner_money;
      TextView tvPartnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new ItemChongzhiProductNewBinding((LinearLayout) rootView, ivProductImg, lltBottom,
          tvDesc, tvMemberMoney, tvName, tvNum, tvPartnerMoney, tvPrice, tvRecharge, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
