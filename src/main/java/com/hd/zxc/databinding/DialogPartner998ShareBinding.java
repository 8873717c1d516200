/*
 * Keeps direct references to the eight child views of the dialog_partner_998_share layout, whose
 * root is a LinearLayout. The inflate methods inflate the layout and pass the root to bind. bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up each child by
 * id in a fixed order and calls the private constructor only once all eight are found. Otherwise
 * it throws a NullPointerException that names the first missing id, so no half-filled binding is
 * ever returned.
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

public final class DialogPartner998ShareBinding implements ViewBinding {
  /**
   * The root given to bind, kept as LinearLayout so getRoot can return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg998Top;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout rltView;

  @NonNull
  public final TextView tv998Rights;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCircle;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private DialogPartner998ShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg998Top, @NonNull ImageView ivCode, @NonNull RelativeLayout rltView,
      @NonNull TextView tv998Rights, @NonNull TextView tvClose, @NonNull TextView tvRightsTitle,
      @NonNull TextView tvShare, @NonNull TextView tvShareCircle) {
    this.rootView = rootView;
    this.ivBg998Top = ivBg998Top;
    this.ivCode = ivCode;
    this.rltView = rltView;
    this.tv998Rights = tv998Rights;
    this.tvClose = tvClose;
    this.tvRightsTitle = tvRightsTitle;
    this.tvShare = tvShare;
    this.tvShareCircle = tvShareCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartner998ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartner998ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the root that bind casts, not the parent;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_partner_998_share, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartner998ShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id set to the
    // failing view's id.
    missingId: {
      id = R.id.iv_bg_998_top;
      ImageView ivBg998Top = ViewBindings.findChildViewById(rootView, id);
      if (ivBg998Top == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // rlt_view is searched for only below this binding's own root, so views that share this id
      // in other inflated layouts do not interfere.
      id = R.id.rlt_view;
      RelativeLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
        break missingId;
      }

      id = R.id.tv_998_rights;
      // The declared type acts as a cast, so a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      TextView tv998Rights = ViewBindings.findChildViewById(rootView, id);
      if (tv998Rights == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_rights_title;
      TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root, or it throws
      // ClassCastException.
      return new DialogPartner998ShareBinding((LinearLayout) rootView, ivBg998Top, ivCode, rltView,
          tv998Rights, tvClose, tvRightsTitle, tvShare, tvShareCircle);
    }
    // Example: if all views through tv_share are found but tv_share_circle is not, id is
    // R.id.tv_share_circle, and the message gives its name in package:id/tv_share_circle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
