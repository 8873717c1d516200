/*
 * Gives typed access to the views of the fragment_mine layout. It pairs a root LinearLayout with
 * twenty-five required child views. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and pass the root to bind. bind resolves each id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. All fields
 * are final and only the private constructor sets them, so a returned binding never has a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or
   * bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip0;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final LinearLayout layoutMineTop;

  @NonNull
  public final LinearLayout layoutMyTui;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * The only child container typed as RelativeLayout; the layout must declare this id on a view
   * compatible with RelativeLayout or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final LinearLayout layoutXieyi;

  @NonNull
  public final LinearLayout layoutYinsi;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Declared as an ImageView in this binding, whereas FragmentMine2Binding has a LinearLayout
   * under the same name, so calls written for one binding's field may not compile against the
   * other.
   */
  @NonNull
  public final ImageView lltGold;

  @NonNull
  public final LinearLayout lltMember;

  @NonNull
  public final ImageView mineIvHead;

  /**
   * Also an ImageView here but a LinearLayout in FragmentMine2Binding; code that treats it as a
   * container must not be shared between the two screens.
   */
  @NonNull
  public final ImageView mineLlBalance;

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
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvShareCodeCopy;

  @NonNull
  public final TextView tvVip;

  /**
   * The parameters follow the same order as the lookups in bind, and bind passes its locals
   * positionally. Adding a view means keeping the field, the parameter, the assignment and the
   * argument in that order together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMerchant, @NonNull ImageView ivSetting, @NonNull ImageView ivVip0,
      @NonNull ImageView ivVip1, @NonNull LinearLayout layoutMineTop,
      @NonNull LinearLayout layoutMyTui, @NonNull LinearLayout layoutShare,
      @NonNull RelativeLayout layoutVip, @NonNull LinearLayout layoutXieyi,
      @NonNull LinearLayout layoutYinsi, @NonNull LinearLayout llSetting, @NonNull ImageView lltGold,
      @NonNull LinearLayout lltMember, @NonNull ImageView mineIvHead,
      @NonNull ImageView mineLlBalance, @NonNull TextView mineTvNickname,
      @NonNull RecyclerView rcvCommonFun, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlMine, @NonNull TextView tvEndTime, @NonNull TextView tvOpenVip,
      @NonNull TextView tvShareCode, @NonNull TextView tvShareCodeCopy, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.ivMerchant = ivMerchant;
    this.ivSetting = ivSetting;
    this.ivVip0 = ivVip0;
    this.ivVip1 = ivVip1;
    this.layoutMineTop = layoutMineTop;
    this.layoutMyTui = layoutMyTui;
    this.layoutShare = layoutShare;
    this.layoutVip = layoutVip;
    this.layoutXieyi = layoutXieyi;
    this.layoutYinsi = layoutYinsi;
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
    this.tvOpenVip = tvOpenVip;
    this.tvShareCode = tvShareCode;
    this.tvShareCodeCopy = tvShareCodeCopy;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is also what the inflate overloads produced.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left for the next step, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id already pointing at the missing view; success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivKefu;
      // findChildViewById searches the children of rootView and yields null when none has the id,
      // which is the only case that takes the break.
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_merchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Lookups use the layout ids, whose spelling can differ from the field names, such as
      // iv_vip_0 for ivVip0. Search the layout for the id form, not the field name.
      id = R.id.iv_vip_0;
      ImageView ivVip0 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip0 == null) {
        break missingId;
      }

      id = R.id.iv_vip_1;
      ImageView ivVip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.layoutMineTop;
      LinearLayout layoutMineTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineTop == null) {
        break missingId;
      }

      id = R.id.layoutMyTui;
      LinearLayout layoutMyTui = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTui == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      RelativeLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layoutXieyi;
      LinearLayout layoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (layoutXieyi == null) {
        break missingId;
      }

      id = R.id.layoutYinsi;
      LinearLayout layoutYinsi = ViewBindings.findChildViewById(rootView, id);
      if (layoutYinsi == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llt_gold;
      // Declared as an ImageView. If the view with this id has a type ImageView cannot hold, this
      // line throws a ClassCastException rather than reaching the missing-id message.
      ImageView lltGold = ViewBindings.findChildViewById(rootView, id);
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
      ImageView mineLlBalance = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-five views were found; the cast of rootView to LinearLayout
      // is the last requirement checked. Each call creates a separate binding object over the same
      // views.
      return new FragmentMineBinding((LinearLayout) rootView, ivKefu, ivMerchant, ivSetting, ivVip0,
          ivVip1, layoutMineTop, layoutMyTui, layoutShare, layoutVip, layoutXieyi, layoutYinsi,
          llSetting, lltGold, lltMember, mineIvHead, mineLlBalance, mineTvNickname, rcvCommonFun,
          refreshLayout, rlMine, tvEndTime, tvOpenVip, tvShareCode, tvShareCodeCopy, tvVip);
    }
    // Example: if tvEndTime is absent but everything before it was found, id holds R.id.tvEndTime,
    // and the message carries its full resource name ending in id/tvEndTime. Only that first
    // missing view is named; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
