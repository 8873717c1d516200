/*
 * Binds the shop_cate_zz_upload layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree, optionally adds it to a parent, and passes the new root to bind. bind
 * finds both children by id before building the object. A missing child ends with a
 * NullPointerException naming the first id not found.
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

public final class ShopCateZzUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopCateZz;

  @NonNull
  public final TextView tvShopCateZzName;

  private ShopCateZzUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopCateZz,
      @NonNull TextView tvShopCateZzName) {
    this.rootView = rootView;
    this.ivShopCateZz = ivShopCateZz;
    this.tvShopCateZzName = tvShopCateZzName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCateZzUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCateZzUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, and a null
    // parent with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.shop_cate_zz_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCateZzUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The image is looked up before the name, so if both are absent the message names
    // iv_shop_cate_zz and the second lookup never runs.
    missingId: {
      id = R.id.iv_shop_cate_zz;
      ImageView ivShopCateZz = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCateZz == null) {
        break missingId;
      }

      id = R.id.tv_shop_cate_zz_name;
      TextView tvShopCateZzName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCateZzName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // therefore fails with ClassCastException instead of the missing-view error.
      return new ShopCateZzUploadBinding((LinearLayout) rootView, ivShopCateZz, tvShopCateZzName);
    }
    // getResourceName turns the failing id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
