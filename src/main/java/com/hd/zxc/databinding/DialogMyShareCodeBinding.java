/*
 * Keeps direct references to the fifteen child views of the dialog_my_share_code layout under its
 * RelativeLayout root. The two inflate methods inflate that layout and hand the root to bind. bind
 * can also be called by itself on a root that was inflated elsewhere. bind looks up each child by
 * id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws
 * before any instance exists, so callers never see a binding with some fields unset.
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

public final class DialogMyShareCodeBinding implements ViewBinding {
  /**
   * The root handed to bind, kept with its concrete RelativeLayout type for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields follow the layout's view ids; center and top are RelativeLayout containers and must
   * have that class in the layout, or the cast in bind fails.
   */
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
  public final ImageView ivWxCode;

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

  @NonNull
  public final TextView tvWxCode;

  /**
   * Private so that only bind, after all fifteen lookups succeed, can create an instance; the
   * parameter order must match the call at the end of bind.
   */
  private DialogMyShareCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout center, @NonNull ImageView ivAppCode, @NonNull ImageView ivBg998,
      @NonNull ImageView ivTop1, @NonNull ImageView ivTop2, @NonNull ImageView ivTop3,
      @NonNull ImageView ivWxCode, @NonNull LinearLayout lltBottom,
      @NonNull RelativeLayout rltView, @NonNull RelativeLayout top, @NonNull TextView tvAppCode,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareSave, @NonNull TextView tvWxCode) {
    this.rootView = rootView;
    this.center = center;
    this.ivAppCode = ivAppCode;
    this.ivBg998 = ivBg998;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.ivWxCode = ivWxCode;
    this.lltBottom = lltBottom;
    this.rltView = rltView;
    this.top = top;
    this.tvAppCode = tvAppCode;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSave = tvShareSave;
    this.tvWxCode = tvWxCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
    // use RelativeLayout methods directly.
    return rootView;
  }

  @NonNull
  public static DialogMyShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that inflate returns the new root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_my_share_code, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyShareCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was missing so the
    // error path below can name it.
    missingId: {
      id = R.id.center;
      // The assignment checks the view's class, so a view with this id but another type throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.ivWxCode;
      ImageView ivWxCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCode == null) {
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

      // The ids are checked in the written order and the first one that is absent decides the
      // message. For example, if both top and tvAppCode are absent, only top is reported.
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

      id = R.id.tvWxCode;
      TextView tvWxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCode == null) {
        break missingId;
      }

      // Casting rootView requires the caller to pass this layout's RelativeLayout root itself, not
      // a child or a root of another type.
      return new DialogMyShareCodeBinding((RelativeLayout) rootView, center, ivAppCode, ivBg998,
          ivTop1, ivTop2, ivTop3, ivWxCode, lltBottom, rltView, top, tvAppCode, tvShareCircle,
          tvShareFriend, tvShareSave, tvWxCode);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception shows
    // which view id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
