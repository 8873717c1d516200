/*
 * Binds the activity_child_account layout to a SmartRefreshLayout, a RecyclerView, a nested title
 * binding and a TextView. bind looks up refreshLayout, rv_list, title and tv_add in that order and
 * throws with the first missing name. Only after all four pass does it cast the root to
 * LinearLayout and construct the object. inflate builds the tree from the layout and feeds the
 * root into bind.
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

public final class ActivityChildAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the NavTitleBinding made from the title view, not the view itself.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAdd;

  private ActivityChildAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull NavTitleBinding title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the addView call below is never reached on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If refreshLayout is missing, no other id is checked, and its name is the one reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the found title view goes to NavTitleBinding.bind, and the result takes the raw
      // view's place in the constructor call.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityChildAccountBinding((LinearLayout) rootView, refreshLayout, rvList,
          binding_title, tvAdd);
    }
    // For example, if only tv_add is missing, the three earlier lookups succeed, id holds the
    // tv_add id, and its full name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
