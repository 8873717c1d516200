/*
 * Binds the textview_shop_cate layout, whose LinearLayout root holds an ImageView iv_shop_cate_del
 * and a TextView tv_shop_cate_name. bind finds those two children by ID and also exposes the root
 * a second time as lltShopCate. Callers can therefore reach the root either through getRoot or
 * through that field.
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

public final class TextviewShopCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopCateDel;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout lltShopCate;

  @NonNull
  public final TextView tvShopCateName;

  private TextviewShopCateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopCateDel, @NonNull LinearLayout lltShopCate,
      @NonNull TextView tvShopCateName) {
    this.rootView = rootView;
    this.ivShopCateDel = ivShopCateDel;
    this.lltShopCate = lltShopCate;
    this.tvShopCateName = tvShopCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewShopCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewShopCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_shop_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewShopCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_cate_del;
      ImageView ivShopCateDel = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCateDel == null) {
        break missingId;
      }

      // No lookup is made here because lltShopCate is the root itself, so this step cannot report
      // a missing view and leaves id unchanged. If the root is not a LinearLayout, a
      // ClassCastException is thrown here, before tv_shop_cate_name is searched.
      LinearLayout lltShopCate = (LinearLayout) rootView;

      id = R.id.tv_shop_cate_name;
      TextView tvShopCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCateName == null) {
        break missingId;
      }

      return new TextviewShopCateBinding((LinearLayout) rootView, ivShopCateDel, lltShopCate,
          tvShopCateName);
    }
    // id names whichever of the two lookups returned null first; iv_shop_cate_del is checked
    // before tv_shop_cate_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
