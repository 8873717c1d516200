/*
 * Maps the activity_fanli_detail layout onto typed fields: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView, a title section wrapped in NavTitleBinding, and two
 * TextViews. inflate builds the tree and hands its root to bind, which resolves the five children
 * in a fixed order and throws on the first one absent. Callers reach the title's inner views
 * through the nested binding held in title.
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

public final class ActivityFanliDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFanli;

  /**
   * Nested binding, built only after the title view itself has been found under the root.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvDetailTotal;

  @NonNull
  public final TextView tvDetailViable;

  private ActivityFanliDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFanli,
      @NonNull NavTitleBinding title, @NonNull TextView tvDetailTotal,
      @NonNull TextView tvDetailViable) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFanli = rvFanli;
    this.title = title;
    this.tvDetailTotal = tvDetailTotal;
    this.tvDetailViable = tvDetailViable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fanli_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The required views are checked only in bind, so the inflate path adds no checks of its own
    // and a tree inflated elsewhere and passed to bind is validated the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityFanliDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fanli;
      RecyclerView rvFanli = ViewBindings.findChildViewById(rootView, id);
      if (rvFanli == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // Reassigning id before each lookup is what lets the error below report the right name; the
      // nested title binding already exists by now, so a missing tvDetailTotal leaves it unused.
      id = R.id.tvDetailTotal;
      TextView tvDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTotal == null) {
        break missingId;
      }

      id = R.id.tvDetailViable;
      TextView tvDetailViable = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailViable == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityFanliDetailBinding((LinearLayout) rootView, refreshLayout, rvFanli,
          binding_title, tvDetailTotal, tvDetailViable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
