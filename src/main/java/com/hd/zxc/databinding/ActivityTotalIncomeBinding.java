/*
 * Maps the views of the activity_total_income layout, whose root is a CoordinatorLayout, onto
 * typed final fields. inflate builds the layout and delegates to bind. bind finds nine child ids
 * in order, turns the title view into a NavTitleBinding, and constructs the instance only once all
 * are present. If any id is absent the search stops and a NullPointerException reports its
 * resource name.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTotalIncomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BLLinearLayout bllGroupIncome;

  @NonNull
  public final BLLinearLayout bllTuiImcome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built from the view with R.id.title, not the view itself.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAccumulatePrice;

  @NonNull
  public final TextView tvOwnPrice;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvTeamPrice;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityTotalIncomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BLLinearLayout bllGroupIncome, @NonNull BLLinearLayout bllTuiImcome,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NavTitleBinding title, @NonNull TextView tvAccumulatePrice,
      @NonNull TextView tvOwnPrice, @NonNull TextView tvRecommendPrice,
      @NonNull TextView tvTeamPrice) {
    this.rootView = rootView;
    this.bllGroupIncome = bllGroupIncome;
    this.bllTuiImcome = bllTuiImcome;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvAccumulatePrice = tvAccumulatePrice;
    this.tvOwnPrice = tvOwnPrice;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvTeamPrice = tvTeamPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself and the parent only informs layout params. addView is
   * called here when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_total_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if bllGroupIncome and bllTuiImcome are found but recyclerView is not, id still holds
   * R.id.recyclerView at the break and the message names it; refreshLayout and later views are not
   * searched.
   */
  @NonNull
  public static ActivityTotalIncomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bllGroupIncome;
      BLLinearLayout bllGroupIncome = ViewBindings.findChildViewById(rootView, id);
      if (bllGroupIncome == null) {
        break missingId;
      }

      id = R.id.bllTuiImcome;
      BLLinearLayout bllTuiImcome = ViewBindings.findChildViewById(rootView, id);
      if (bllTuiImcome == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      // Binding the title here means a failure inside NavTitleBinding.bind surfaces before
      // tvAccumulatePrice and the rest are looked up.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvAccumulatePrice;
      TextView tvAccumulatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatePrice == null) {
        break missingId;
      }

      id = R.id.tvOwnPrice;
      TextView tvOwnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommendPrice;
      TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tvTeamPrice;
      TextView tvTeamPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityTotalIncomeBinding((CoordinatorLayout) rootView, bllGroupIncome,
          bllTuiImcome, recyclerView, refreshLayout, binding_title, tvAccumulatePrice, tvOwnPrice,
          tvRecommendPrice, tvTeamPrice);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
