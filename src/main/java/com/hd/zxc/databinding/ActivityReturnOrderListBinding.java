/*
 * Holds typed references to the activity_return_order_list layout under a LinearLayout root: a
 * RecyclerView, a SmartRefreshLayout and a NavTitleBinding. inflate builds the tree and hands it
 * to bind. bind checks order_rv, refreshLayout and title in that order, then either constructs the
 * binding or throws NullPointerException naming the first missing one.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReturnOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRv;

  /**
   * Typed as SmartRefreshLayout, so an element with this id of another class fails the assignment
   * in bind with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavTitleBinding title;

  private ActivityReturnOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.orderRv = orderRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached below when attachToParent is
    // true. That path throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_return_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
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
      // The title view is wrapped in its own binding; anything NavTitleBinding.bind throws escapes
      // here, after both other lookups succeeded.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityReturnOrderListBinding((LinearLayout) rootView, orderRv, refreshLayout,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
