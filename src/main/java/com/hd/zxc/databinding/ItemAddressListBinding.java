/*
 * Binds the item_address_list layout: a LinearLayout root with two TextViews for the address, plus
 * three LinearLayouts, three ImageViews and three TextViews named for default, delete and edit.
 * bind looks up all eleven children in a fixed order, stops at the first missing one and throws
 * naming it; otherwise it passes them to the private constructor, whose final fields then stay
 * tied to that tree.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAddress;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout lltDefault;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  /**
   * The eleven views arrive in the same order bind passes them; several adjacent parameters share
   * a type, so reordering one side would still compile but wire the wrong views.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressAddress,
      @NonNull TextView addressInfo, @NonNull ImageView ivDefault, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDel, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout lltDefault, @NonNull TextView tvDefault, @NonNull TextView tvDel,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.addressAddress = addressAddress;
    this.addressInfo = addressInfo;
    this.ivDefault = ivDefault;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.lltDefault = lltDefault;
    this.tvDefault = tvDefault;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach, and addView below
    // does it when asked.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, which lets the code after the block report the
      // right name after a break.
      id = R.id.address_address;
      TextView addressAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressAddress == null) {
        break missingId;
      }

      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      // The three ImageViews are required like the rest; a layout variant without one of them
      // makes bind throw.
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The container ids use different prefixes, ll_del and ll_edit against llt_default; each
      // must match the layout's id exactly or bind throws here.
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llt_default;
      LinearLayout lltDefault = ViewBindings.findChildViewById(rootView, id);
      if (lltDefault == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Only reached once all eleven views were non-null; the root must be a LinearLayout for the
      // cast.
      return new ItemAddressListBinding((LinearLayout) rootView, addressAddress, addressInfo,
          ivDefault, ivDel, ivEdit, llDel, llEdit, lltDefault, tvDefault, tvDel, tvEdit);
    }
    // With address_info missing, for instance, the first lookup succeeds, the second breaks with
    // id set to address_info, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
