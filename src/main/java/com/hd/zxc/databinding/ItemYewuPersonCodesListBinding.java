/*
 * Binds the item_yewu_person_codes_list layout, a LinearLayout root with two image views, ivImgBig
 * and ivImgSmall, and eight text views from tvCodeId through tvYewuPersonPhone. bind looks up the
 * ten children in field order, stops at the first one not found and reports it, and only when all
 * ten exist passes them to the private constructor. The inflate overloads only create the tree, so
 * every instance carries ten non-null child fields plus the root.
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

public final class ItemYewuPersonCodesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgBig;

  @NonNull
  public final ImageView ivImgSmall;

  @NonNull
  public final TextView tvCodeId;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvCodeShop;

  @NonNull
  public final TextView tvCodeShopAddress;

  @NonNull
  public final TextView tvCodeTime;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvYewuPersonName;

  @NonNull
  public final TextView tvYewuPersonPhone;

  /**
   * Private and reached only from bind; the argument order matches the field order, so adding a
   * view means changing this list, the assignments and the call at the end of bind together.
   */
  private ItemYewuPersonCodesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgBig, @NonNull ImageView ivImgSmall, @NonNull TextView tvCodeId,
      @NonNull TextView tvCodeName, @NonNull TextView tvCodeShop,
      @NonNull TextView tvCodeShopAddress, @NonNull TextView tvCodeTime,
      @NonNull TextView tvIncome, @NonNull TextView tvYewuPersonName,
      @NonNull TextView tvYewuPersonPhone) {
    this.rootView = rootView;
    this.ivImgBig = ivImgBig;
    this.ivImgSmall = ivImgSmall;
    this.tvCodeId = tvCodeId;
    this.tvCodeName = tvCodeName;
    this.tvCodeShop = tvCodeShop;
    this.tvCodeShopAddress = tvCodeShopAddress;
    this.tvCodeTime = tvCodeTime;
    this.tvIncome = tvIncome;
    this.tvYewuPersonName = tvYewuPersonName;
    this.tvYewuPersonPhone = tvYewuPersonPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYewuPersonCodesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYewuPersonCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yewu_person_codes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYewuPersonCodesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The search runs in declaration order, so its cost grows with each view: with all ten
      // present, there are ten descendant searches before the instance is built.
      id = R.id.iv_img_big;
      ImageView ivImgBig = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBig == null) {
        break missingId;
      }

      id = R.id.iv_img_small;
      ImageView ivImgSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSmall == null) {
        break missingId;
      }

      id = R.id.tv_code_id;
      TextView tvCodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeId == null) {
        break missingId;
      }

      id = R.id.tv_code_name;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_code_shop;
      TextView tvCodeShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShop == null) {
        break missingId;
      }

      // Example: with tv_code_shop_address missing, the five earlier lookups succeed, id holds
      // R.id.tv_code_shop_address at the break, and the four views after it are never searched.
      id = R.id.tv_code_shop_address;
      TextView tvCodeShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_code_time;
      TextView tvCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_yewu_person_name;
      TextView tvYewuPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvYewuPersonName == null) {
        break missingId;
      }

      id = R.id.tv_yewu_person_phone;
      TextView tvYewuPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYewuPersonPhone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemYewuPersonCodesListBinding((LinearLayout) rootView, ivImgBig, ivImgSmall,
          tvCodeId, tvCodeName, tvCodeShop, tvCodeShopAddress, tvCodeTime, tvIncome,
          tvYewuPersonName, tvYewuPersonPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
