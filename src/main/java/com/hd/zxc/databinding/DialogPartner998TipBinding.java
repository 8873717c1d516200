/*
 * Gives typed access to the views of the dialog_partner998_tip layout so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind resolves every child ID under the root, casts the
 * root to RelativeLayout and hands everything to the private constructor, so a binding exists only
 * when each view was found. The fields are final and set once in the constructor.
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

public final class DialogPartner998TipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, whose return type narrows
   * the ViewBinding contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView ivAppCode;

  @NonNull
  public final ImageView ivBg998;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final RelativeLayout rltView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAppCode;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareSave;

  /**
   * Called only from bind after all thirteen child lookups returned a view, so each non-null field
   * refers to a view found under rootView.
   */
  private DialogPartner998TipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout center, @NonNull ImageView ivAppCode, @NonNull ImageView ivBg998,
      @NonNull ImageView ivTop1, @NonNull ImageView ivTop2, @NonNull ImageView ivTop3,
      @NonNull LinearLayout lltBottom, @NonNull RelativeLayout rltView, @NonNull RelativeLayout top,
      @NonNull TextView tvAppCode, @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareSave) {
    this.rootView = rootView;
    this.center = center;
    this.ivAppCode = ivAppCode;
    this.ivBg998 = ivBg998;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.lltBottom = lltBottom;
    this.rltView = rltView;
    this.top = top;
    this.tvAppCode = tvAppCode;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSave = tvShareSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and the returned root is left detached.
   */
  @NonNull
  public static DialogPartner998TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so it can supply LayoutParams while inflate still
   * returns the layout root rather than the parent, which is the view bind needs.
   */
  @NonNull
  public static DialogPartner998TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_partner998_tip, parent, false);
    // Attaching is a separate step; with attachToParent true the parent must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, since the cast before construction throws
   * ClassCastException for a root that is not a RelativeLayout. Lookups search below rootView, and
   * their order decides only which ID is named when several are missing.
   */
  @NonNull
  public static DialogPartner998TipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the labelled block so it still holds the failed lookup's ID after
    // break skips the return.
    missingId: {
      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ivAppCode;
      ImageView ivAppCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCode == null) {
        break missingId;
      }

      id = R.id.iv_bg_998;
      ImageView ivBg998 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg998 == null) {
        break missingId;
      }

      id = R.id.ivTop1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.ivTop2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.ivTop3;
      ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.rlt_view;
      RelativeLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAppCode;
      TextView tvAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      return new DialogPartner998TipBinding((RelativeLayout) rootView, center, ivAppCode, ivBg998,
          ivTop1, ivTop2, ivTop3, lltBottom, rltView, top, tvAppCode, tvShareCircle, tvShareFriend,
          tvShareSave);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failed ivTop2
    // lookup yields a message ending in id/ivTop2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a partial binding keeps the @NonNull promise on every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
