/*
 * Binds the item_my_shops_list layout to typed fields: one image and seven text views under a
 * LinearLayout root. inflate builds the view tree from the layout resource and passes its root to
 * bind, while bind alone can wrap a view that was inflated elsewhere. bind checks the eight child
 * ids one after another and only constructs the binding once all are present, so the public fields
 * are final and non-null for the lifetime of the instance. The first id that cannot be found stops
 * the checks and is reported by resource name in the thrown exception.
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

public final class ItemMyShopsListBinding implements ViewBinding {
  /**
   * The item root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopLeader;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemMyShopsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvCode, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopId, @NonNull TextView tvShopLeader,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCode = tvCode;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvShopAddress = tvShopAddress;
    this.tvShopId = tvShopId;
    this.tvShopLeader = tvShopLeader;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the item root itself rather than the
    // parent; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_my_shops_list, parent, false);
    // With true, parent must not be null, since it receives the new root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labelled block relies on it to report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shop_leader;
      TextView tvShopLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLeader == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemMyShopsListBinding((LinearLayout) rootView, ivImg, tvCode, tvDel, tvEdit,
          tvShopAddress, tvShopId, tvShopLeader, tvShopName);
    }
    // Only reached after a break; for instance, if tv_del is the first absent view, id is
    // R.id.tv_del and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
