/*
 * Holds typed references to the activity_wuliao_code_apply layout: an ImageView, the LinearLayouts
 * lltAddressChoice and lltShopChoice, four TextViews and the included title bar. The inflate
 * overloads inflate the layout and give its root to bind. bind finds the eight required views in
 * order, turns the title view into a NavTitleBinding, and passes them all to the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * ID, so a caller gets either a complete binding or none.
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

public final class ActivityWuliaoCodeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lltAddressChoice;

  @NonNull
  public final LinearLayout lltShopChoice;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuliaoCodeApply;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityWuliaoCodeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout lltAddressChoice,
      @NonNull LinearLayout lltShopChoice, @NonNull NavTitleBinding title,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvWuliaoCodeApply) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lltAddressChoice = lltAddressChoice;
    this.lltShopChoice = lltShopChoice;
    this.title = title;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvWuliaoCodeApply = tvWuliaoCodeApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuliaoCodeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliaoCodeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is never attached during inflation, which keeps bind working on
    // this layout's root. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_wuliao_code_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliaoCodeApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every lookup writes its ID to id first, so a break on null carries the
    // failing ID to the throw after the block. Success leaves through the return instead.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llt_address_choice;
      LinearLayout lltAddressChoice = ViewBindings.findChildViewById(rootView, id);
      if (lltAddressChoice == null) {
        break missingId;
      }

      id = R.id.llt_shop_choice;
      LinearLayout lltShopChoice = ViewBindings.findChildViewById(rootView, id);
      if (lltShopChoice == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title's own children are resolved by NavTitleBinding.bind, not by this
      // method.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wuliao_code_apply;
      TextView tvWuliaoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliaoCodeApply == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityWuliaoCodeApplyBinding((LinearLayout) rootView, ivImg, lltAddressChoice,
          lltShopChoice, binding_title, tvDeliveryAddress, tvShopName, tvTitle, tvWuliaoCodeApply);
    }
    // Example: if only tv_title is absent, the six lookups before it succeed, id is R.id.tv_title
    // when the break happens, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
