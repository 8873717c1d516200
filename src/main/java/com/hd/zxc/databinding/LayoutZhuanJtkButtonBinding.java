/*
 * Binds an inflated layout_zhuan_jtk_button tree, a LinearLayout root, to three typed children.
 * The inflate overloads create the tree and pass it to bind, which resolves bg_jtk, iv_img and
 * tv_name in that order. If all three exist, bind calls the private constructor; otherwise it
 * throws naming the first missing id.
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

public final class LayoutZhuanJtkButtonBinding implements ViewBinding {
  /**
   * Root of the bound tree; distinct from bgJtk even though both are LinearLayout, because bind
   * finds bgJtk by searching below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgJtk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private LayoutZhuanJtkButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgJtk,
      @NonNull ImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgJtk = bgJtk;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhuanJtkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhuanJtkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_zhuan_jtk_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhuanJtkButtonBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id at that lookup. For example, if iv_img is absent, id
    // stays R.id.iv_img and tv_name is not searched.
    missingId: {
      id = R.id.bg_jtk;
      LinearLayout bgJtk = ViewBindings.findChildViewById(rootView, id);
      if (bgJtk == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // three children were found.
      return new LayoutZhuanJtkButtonBinding((LinearLayout) rootView, bgJtk, ivImg, tvName);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception says
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
