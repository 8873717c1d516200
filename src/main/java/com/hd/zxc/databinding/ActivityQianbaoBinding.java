/*
 * Maps the activity_qianbao layout onto typed fields: a RecyclerView, a SmartRefreshLayout from
 * the scwang smart refresh library, four TextViews and the included title as a NavTitleBinding.
 * Either inflate overload produces the view tree and hands its root to bind. bind checks each id
 * in a fixed order and throws an exception naming the first one it cannot find, so the fields are
 * all non-null once an instance exists.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQianbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RecyclerView, so the layout's lv_detail view must be one; bind enforces this through
   * the typed assignment.
   */
  @NonNull
  public final RecyclerView lvDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvBalanceViable;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Four TextViews are adjacent at the end, so swapping two arguments here or in bind would
   * compile but mislabel the views.
   */
  private ActivityQianbaoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvDetail,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NavTitleBinding title,
      @NonNull TextView tvBalanceTotal, @NonNull TextView tvBalanceViable, @NonNull TextView tvCash,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.lvDetail = lvDetail;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvBalanceViable = tvBalanceViable;
    this.tvCash = tvCash;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is deferred so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_qianbao, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianbaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If lv_detail is found but refreshLayout is absent, id equals R.id.refreshLayout when the
    // break fires, and that name appears in the exception.
    missingId: {
      id = R.id.lv_detail;
      RecyclerView lvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under refreshLayout must be a SmartRefreshLayout, or this assignment throws
      // ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title root is wrapped by NavTitleBinding.bind before the remaining TextViews are
      // checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvBalanceTotal;
      TextView tvBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tvBalanceViable;
      TextView tvBalanceViable = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceViable == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityQianbaoBinding((LinearLayout) rootView, lvDetail, refreshLayout,
          binding_title, tvBalanceTotal, tvBalanceViable, tvCash, tvRecharge);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
