/*
 * Maps the activity_end_live layout onto typed fields: a LinearLayout root with an ImageView, an
 * RTextView and seven TextViews. inflate creates the view tree from the layout and hands its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * nine children one after another and stops at the first that is absent, so the constructor only
 * runs with every argument non-null.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityEndLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final TextView tvCoinGift;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final TextView tvNumPrise;

  @NonNull
  public final TextView tvNumView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has checked each argument for null first.
   */
  private ActivityEndLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RTextView tvBack, @NonNull TextView tvCoinGift, @NonNull TextView tvLiveTip,
      @NonNull TextView tvName, @NonNull TextView tvNumFans, @NonNull TextView tvNumPrise,
      @NonNull TextView tvNumView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBack = tvBack;
    this.tvCoinGift = tvCoinGift;
    this.tvLiveTip = tvLiveTip;
    this.tvName = tvName;
    this.tvNumFans = tvNumFans;
    this.tvNumPrise = tvNumPrise;
    this.tvNumView = tvNumView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_end_live, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; the @Nullable
      // on parent holds only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // The lookup is generic, so declaring RTextView here casts whatever view carries tv_back; a
      // plain TextView with that ID would fail with ClassCastException on this line instead of
      // taking the missing-view path.
      RTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_coin_gift;
      TextView tvCoinGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGift == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      TextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_fans;
      TextView tvNumFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFans == null) {
        break missingId;
      }

      id = R.id.tv_num_prise;
      TextView tvNumPrise = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPrise == null) {
        break missingId;
      }

      id = R.id.tv_num_view;
      TextView tvNumView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, which happens
      // when bind is given the root of a different layout.
      return new ActivityEndLiveBinding((LinearLayout) rootView, ivClose, tvBack, tvCoinGift,
          tvLiveTip, tvName, tvNumFans, tvNumPrise, tvNumView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
