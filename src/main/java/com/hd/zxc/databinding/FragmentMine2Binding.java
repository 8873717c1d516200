/*
 * Gives typed access to the views of the fragment_mine_2 layout, so callers do not have to look
 * views up by id themselves. Either inflate overload inflates the layout and hands the root to
 * bind, or a caller can pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order. It then either returns a binding that holds the root and
 * all nineteen child views, or throws at the first one that is absent. All fields are final and
 * set once in the private constructor, so a binding always refers to views of the single tree
 * under its root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMine2Binding implements ViewBinding {
  /**
   * bind stores the root cast to LinearLayout, so the top element of the layout must be a
   * LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Typed as LinearLayout here, while FragmentMineBinding declares a field of the same name as an
   * ImageView, so code written against one binding cannot use this field the same way on the
   * other.
   */
  @NonNull
  public final LinearLayout lltGold;

  @NonNull
  public final LinearLayout lltMember;

  @NonNull
  public final ImageView mineIvHead;

  /**
   * Also a LinearLayout here but an ImageView in FragmentMineBinding, for the same reason as
   * lltGold above.
   */
  @NonNull
  public final LinearLayout mineLlBalance;

  @NonNull
  public final TextView mineTvNickname;

  @NonNull
  public final RecyclerView rcvCommonFun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlMine;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvShareCodeCopy;

  @NonNull
  public final TextView tvVip;

  private FragmentMine2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMember, @NonNull ImageView ivSetting, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout lltGold,
      @NonNull LinearLayout lltMember, @NonNull ImageView mineIvHead,
      @NonNull LinearLayout mineLlBalance, @NonNull TextView mineTvNickname,
      @NonNull RecyclerView rcvCommonFun, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlMine, @NonNull TextView tvEndTime, @NonNull TextView tvMember,
      @NonNull TextView tvOpenVip, @NonNull TextView tvShareCode, @NonNull TextView tvShareCodeCopy,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.ivMember = ivMember;
    this.ivSetting = ivSetting;
    this.layoutShare = layoutShare;
    this.llSetting = llSetting;
    this.lltGold = lltGold;
    this.lltMember = lltMember;
    this.mineIvHead = mineIvHead;
    this.mineLlBalance = mineLlBalance;
    this.mineTvNickname = mineTvNickname;
    this.rcvCommonFun = rcvCommonFun;
    this.refreshLayout = refreshLayout;
    this.rlMine = rlMine;
    this.tvEndTime = tvEndTime;
    this.tvMember = tvMember;
    this.tvOpenVip = tvOpenVip;
    this.tvShareCode = tvShareCode;
    this.tvShareCodeCopy = tvShareCodeCopy;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a container, and
    // the view is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. false stops it from
    // attaching, because with attaching on, inflate would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_mine_2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to the shared error path below with id already
    // set. Full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ivKefu;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id. A view that exists but has an incompatible type makes this assignment throw a
      // ClassCastException instead of taking the missing-id path.
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llt_gold;
      LinearLayout lltGold = ViewBindings.findChildViewById(rootView, id);
      if (lltGold == null) {
        break missingId;
      }

      id = R.id.llt_member;
      LinearLayout lltMember = ViewBindings.findChildViewById(rootView, id);
      if (lltMember == null) {
        break missingId;
      }

      id = R.id.mine_iv_head;
      ImageView mineIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mineIvHead == null) {
        break missingId;
      }

      id = R.id.mineLlBalance;
      LinearLayout mineLlBalance = ViewBindings.findChildViewById(rootView, id);
      if (mineLlBalance == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname;
      TextView mineTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNickname == null) {
        break missingId;
      }

      id = R.id.rcvCommonFun;
      RecyclerView rcvCommonFun = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommonFun == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMine;
      LinearLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tvShareCodeCopy;
      TextView tvShareCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. Each call builds a new binding, so
      // calling bind twice on one root gives two objects that share the same views.
      return new FragmentMine2Binding((LinearLayout) rootView, ivKefu, ivMember, ivSetting,
          layoutShare, llSetting, lltGold, lltMember, mineIvHead, mineLlBalance, mineTvNickname,
          rcvCommonFun, refreshLayout, rlMine, tvEndTime, tvMember, tvOpenVip, tvShareCode,
          tvShareCodeCopy, tvVip);
    }
    // Example: if every view up to tvShareCodeCopy was found but tvVip is absent, id still holds
    // R.id.tvVip. getResourceName turns it into the full name in package:type/entry form ending in
    // id/tvVip, and that name goes into the message. Only the first missing view in lookup order
    // is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
