/*
 * Wraps the activity_balance layout in a typed holder: inflate builds the view tree and hands it
 * to bind, which finds the RecyclerView, the SmartRefreshLayout and the included title by id and
 * stores them in final fields. bind also accepts a view tree inflated elsewhere, but every listed
 * view must be present under its root.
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

/**
 * @property logRy-- androidx.recyclerview.widget.RecyclerView
 * @property refreshLayout-- com.scwang.smart.refresh.layout.SmartRefreshLayout
 * @property title-- com.hd.zxc.databinding.NavTitleBinding
 */
@SuppressWarnings("all")
public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavTitleBinding title;

  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView logRy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.logRy = logRy;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false stops the inflater from attaching;
    // the addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.logRy;
      RecyclerView logRy = ViewBindings.findChildViewById(rootView, id);
      if (logRy == null) {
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
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityBalanceBinding((LinearLayout) rootView, logRy, refreshLayout,
          binding_title);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order; for example, a tree without logRy yields a name ending in id/logRy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
