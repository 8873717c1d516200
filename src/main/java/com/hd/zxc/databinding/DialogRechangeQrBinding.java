/*
 * Gives typed access to the views of the dialog_rechange_qr layout under a RelativeLayout root:
 * two images, two containers and four text views. Callers inflate through either inflate overload
 * or pass an existing view to bind; both paths end in bind. bind resolves the eight children in a
 * fixed order and either returns a complete binding or throws naming the first ID it could not
 * find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogRechangeQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  /**
   * lltBottom holds a RelativeLayout and rltView a LinearLayout here, the reverse of the
   * same-named fields in DialogPartner998TipBinding, so code written against one binding's
   * container types does not carry over.
   */
  @NonNull
  public final RelativeLayout lltBottom;

  @NonNull
  public final LinearLayout rltView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWx;

  private DialogRechangeQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull RelativeLayout lltBottom, @NonNull LinearLayout rltView,
      @NonNull TextView tvAlipay, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.lltBottom = lltBottom;
    this.rltView = rltView;
    this.tvAlipay = tvAlipay;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechangeQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and its own layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechangeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs rather than the
    // parent; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rechange_qr, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it; lookups search its
   * descendants, so nesting depth in the layout does not matter.
   */
  @NonNull
  public static DialogRechangeQrBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared before the labelled block so it survives the break and still names the failed
    // lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      RelativeLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.rlt_view;
      LinearLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogRechangeQrBinding((RelativeLayout) rootView, ivClose, ivCode, lltBottom,
          rltView, tvAlipay, tvSave, tvTip, tvWx);
    }
    // For example, if only tv_wx is absent, the seven earlier lookups succeed and the message ends
    // in id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps the @NonNull promise on all eight public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
