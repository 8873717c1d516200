/*
 * Holds typed references into the activity_balance_log layout. Both inflate overloads end in bind,
 * which checks the log_ry list, the refresh layout and the included title in that order. It builds
 * the binding only once all three are found.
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
 * @property log_ry-- androidx.recyclerview.widget.RecyclerView
 * @property refreshLayout-- com.scwang.smart.refresh.layout.SmartRefreshLayout
 * @property title-- com.hd.zxc.databinding.NavTitleBinding
 */
@SuppressWarnings("all")
public final class ActivityBalanceLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id log_ry; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RecyclerView logRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a NavTitleBinding made from the included title view, not the View itself.
   */
  @NonNull
  public final NavTitleBinding title;

  private ActivityBalanceLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logRy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NavTitleBinding title) {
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
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_log, parent, false);
    // Attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, and any null result breaks out of this block to the
    // error path, skipping the remaining lookups.
    missingId: {
      id = R.id.log_ry;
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

      return new ActivityBalanceLogBinding((LinearLayout) rootView, logRy, refreshLayout,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, as getResourceName returns it
    // in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
