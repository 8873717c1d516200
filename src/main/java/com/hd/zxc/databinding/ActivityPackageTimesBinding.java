/*
 * Binds the activity_package_times layout, rooted in a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout, four TextViews, and a NavTitleBinding for the included title. Construction
 * runs one way: inflate builds the view tree and calls bind. bind finds each of the seven ids in
 * turn and only then calls the private constructor, so each view it stores has passed a null
 * check. A missing view ends bind with a NullPointerException carrying the resource name of the
 * first id not found.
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

public final class ActivityPackageTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding wrapping the included title view; its children are reached through this object.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvBalanceDj;

  @NonNull
  public final TextView tvBalanceViable;

  @NonNull
  public final TextView tvExpenseRecord;

  @NonNull
  public final TextView tvPayRecord;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityPackageTimesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvDetail, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NavTitleBinding title, @NonNull TextView tvBalanceDj,
      @NonNull TextView tvBalanceViable, @NonNull TextView tvExpenseRecord,
      @NonNull TextView tvPayRecord) {
    this.rootView = rootView;
    this.lvDetail = lvDetail;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvBalanceDj = tvBalanceDj;
    this.tvBalanceViable = tvBalanceViable;
    this.tvExpenseRecord = tvExpenseRecord;
    this.tvPayRecord = tvPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving
    // attachment to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageTimesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the rest; if lv_detail and
      // tv_pay_record are both missing, only lv_detail is reported.
      id = R.id.lv_detail;
      RecyclerView lvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The raw title view is turned into its nested binding here, before the remaining TextViews
      // are checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvBalanceDj;
      TextView tvBalanceDj = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDj == null) {
        break missingId;
      }

      id = R.id.tvBalanceViable;
      TextView tvBalanceViable = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceViable == null) {
        break missingId;
      }

      id = R.id.tv_expense_record;
      TextView tvExpenseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseRecord == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is any other type.
      return new ActivityPackageTimesBinding((LinearLayout) rootView, lvDetail, refreshLayout,
          binding_title, tvBalanceDj, tvBalanceViable, tvExpenseRecord, tvPayRecord);
    }
    // getResourceName turns the numeric id left by the break into a readable name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
