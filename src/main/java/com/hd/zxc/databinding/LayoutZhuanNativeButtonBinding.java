/*
 * Binds an inflated layout_zhuan_native_button tree, a RelativeLayout root, to four typed
 * children. The inflate overloads build the tree, attach it only on request, and pass it to bind.
 * bind looks up iv_btn, rlt_btn_bg, tv_btn_fanli and tv_btn_title in that order. It returns a
 * holder through the private constructor only if all four are present, and otherwise throws naming
 * the first absent id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class LayoutZhuanNativeButtonBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is separate from rltBtnBg even though both are
   * RelativeLayout, because bind looks that child up below the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout rltBtnBg;

  @NonNull
  public final TextView tvBtnFanli;

  @NonNull
  public final TextView tvBtnTitle;

  /**
   * Only bind calls this; the two TextView parameters sit next to each other, so swapping them in
   * the call would compile but mix up the fields.
   */
  private LayoutZhuanNativeButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn,
      @NonNull RelativeLayout rltBtnBg, @NonNull TextView tvBtnFanli,
      @NonNull TextView tvBtnTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.rltBtnBg = rltBtnBg;
    this.tvBtnFanli = tvBtnFanli;
    this.tvBtnTitle = tvBtnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhuanNativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhuanNativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gets parent-appropriate layout params without attaching;
    // attachToParent then requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_zhuan_native_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhuanNativeButtonBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id set to it. For example, a missing tv_btn_fanli leaves id
    // at R.id.tv_btn_fanli, and tv_btn_title is never searched.
    missingId: {
      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.rlt_btn_bg;
      RelativeLayout rltBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (rltBtnBg == null) {
        break missingId;
      }

      id = R.id.tv_btn_fanli;
      TextView tvBtnFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFanli == null) {
        break missingId;
      }

      id = R.id.tv_btn_title;
      TextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutZhuanNativeButtonBinding((RelativeLayout) rootView, ivBtn, rltBtnBg,
          tvBtnFanli, tvBtnTitle);
    }
    // Turns the failing id into its package:type/entry resource name, so the thrown message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
