/*
 * Binds the activity_my_wuliao_code_detail_income layout to typed fields: a SmartRefreshLayout, a
 * RelativeLayout, a RecyclerView, a TextView, and the included title layout. The title is held as
 * a nested NavTitleBinding rather than a raw view. inflate builds the tree and passes it to bind.
 * bind checks the five ids in order and constructs the instance only if all are present; otherwise
 * it throws, naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyWuliaoCodeDetailIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final RecyclerView rvMyCodes;

  /**
   * Nested binding for the included title, so its inner views are reached through this object
   * rather than through this class's fields.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvTime;

  private ActivityMyWuliaoCodeDetailIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rltTime,
      @NonNull RecyclerView rvMyCodes, @NonNull NavTitleBinding title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rltTime = rltTime;
    this.rvMyCodes = rvMyCodes;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWuliaoCodeDetailIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWuliaoCodeDetailIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root gets layout params from it without being attached;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wuliao_code_detail_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWuliaoCodeDetailIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlt_time;
      RelativeLayout rltTime = ViewBindings.findChildViewById(rootView, id);
      if (rltTime == null) {
        break missingId;
      }

      id = R.id.rv_my_codes;
      RecyclerView rvMyCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCodes == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only handed to NavTitleBinding.bind and never
      // stored itself.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before tv_time is checked, so if tv_time is missing this
      // object is simply dropped when bind throws.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMyWuliaoCodeDetailIncomeBinding((LinearLayout) rootView, refreshLayout,
          rltTime, rvMyCodes, binding_title, tvTime);
    }
    // id still holds the resource id assigned just before the failing lookup; for example, it is
    // R.id.rv_my_codes when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
