/*
 * Binds the LinearLayout root of item_my_codes_list to one ImageView and eight TextViews. The two
 * inflate overloads funnel into bind, which checks each child by R.id in field order and then
 * builds the instance through the private constructor. Any ItemMyCodesListBinding a caller holds
 * therefore has all nine views non-null. A layout missing any of these ids gets a
 * NullPointerException from bind, never a partial binding.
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

public final class ItemMyCodesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCodeId;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvCodeShop;

  @NonNull
  public final TextView tvCodeTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYewuPerson;

  @NonNull
  public final TextView tvYewuPersonBind;

  @NonNull
  public final TextView tvYewuPersonUnbind;

  /**
   * Stores references only; bind performs every check before calling it.
   */
  private ItemMyCodesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvCodeId, @NonNull TextView tvCodeName, @NonNull TextView tvCodeShop,
      @NonNull TextView tvCodeTime, @NonNull TextView tvStatus, @NonNull TextView tvYewuPerson,
      @NonNull TextView tvYewuPersonBind, @NonNull TextView tvYewuPersonUnbind) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCodeId = tvCodeId;
    this.tvCodeName = tvCodeName;
    this.tvCodeShop = tvCodeShop;
    this.tvCodeTime = tvCodeTime;
    this.tvStatus = tvStatus;
    this.tvYewuPerson = tvYewuPerson;
    this.tvYewuPersonBind = tvYewuPersonBind;
    this.tvYewuPersonUnbind = tvYewuPersonUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCodesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attaching off, so the root's XML layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only drives layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_codes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a failure here leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyCodesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Breaking out skips the return and leaves id on the lookup that came back null. For example,
    // if tv_code_shop is absent, the three lookups before it succeed and the break happens with id
    // == R.id.tv_code_shop.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_code_time;
      TextView tvCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yewu_person;
      TextView tvYewuPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvYewuPerson == null) {
        break missingId;
      }

      id = R.id.tv_yewu_person_bind;
      TextView tvYewuPersonBind = ViewBindings.findChildViewById(rootView, id);
      if (tvYewuPersonBind == null) {
        break missingId;
      }

      id = R.id.tv_yewu_person_unbind;
      TextView tvYewuPersonUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvYewuPersonUnbind == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException here.
      return new ItemMyCodesListBinding((LinearLayout) rootView, ivImg, tvCodeId, tvCodeName,
          tvCodeShop, tvCodeTime, tvStatus, tvYewuPerson, tvYewuPersonBind, tvYewuPersonUnbind);
    }
    // The tv_code_shop example produces a message ending in id/tv_code_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
