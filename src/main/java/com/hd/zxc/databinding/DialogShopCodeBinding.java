/*
 * Binds the dialog_shop_code layout, rooted in a RelativeLayout, to an image view, two nested
 * LinearLayouts and four text views. bind resolves the seven children by ID in a fixed order and
 * either builds the binding or throws for the first one absent. Both inflate overloads inflate the
 * layout and then call bind.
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

public final class DialogShopCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout lltBottom;

  /**
   * Declared as LinearLayout, so the rlt_view element must be a LinearLayout or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rltView;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShopCodeTitle;

  private DialogShopCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout lltBottom, @NonNull LinearLayout rltView,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareSave, @NonNull TextView tvShopCodeTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.lltBottom = lltBottom;
    this.rltView = rltView;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSave = tvShareSave;
    this.tvShopCodeTitle = tvShopCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the RelativeLayout root; attaching, when
    // asked, follows with an explicit addView.
    View root = inflater.inflate(R.layout.dialog_shop_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.rlt_view;
      LinearLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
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

      // This ID is camelCase while the others in this layout are snake_case; the lookup uses it
      // exactly as R.id.tvShopCodeTitle.
      id = R.id.tvShopCodeTitle;
      TextView tvShopCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCodeTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast only succeeds when bind receives the layout's root, not one of its
      // children.
      return new DialogShopCodeBinding((RelativeLayout) rootView, ivCode, lltBottom, rltView,
          tvShareCircle, tvShareFriend, tvShareSave, tvShopCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate see it only at
    // run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
