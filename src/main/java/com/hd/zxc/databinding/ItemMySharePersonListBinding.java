/*
 * Holds typed references to the views of the item_my_share_person_list layout: one image, one
 * nested LinearLayout and six text views under a LinearLayout root. Callers either go through
 * inflate, which builds the view tree and then calls bind, or hand an already inflated view
 * straight to bind. bind looks up every required child id in a fixed order and only then calls the
 * private constructor, so each public field is assigned once and is never null. If any id is
 * absent, bind stops at the first gap and throws an exception naming that id.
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

public final class ItemMySharePersonListBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and returned by getRoot so the ViewBinding contract
   * yields the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lltCenter;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance only comes out of bind, after all eight child views were found.
   */
  private ItemMySharePersonListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout lltCenter, @NonNull TextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvNo, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lltCenter = lltCenter;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySharePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySharePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params,
    // and attaching is done by hand below so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_my_share_person_list, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySharePersonListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llt_center;
      LinearLayout lltCenter = ViewBindings.findChildViewById(rootView, id);
      if (lltCenter == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemMySharePersonListBinding((LinearLayout) rootView, ivHead, lltCenter, tvFlag,
          tvName, tvNickName, tvNo, tvPhone, tvTime);
    }
    // Reached only through a break; for example, if iv_head and llt_center are found but tv_flag
    // is not, id equals R.id.tv_flag and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
