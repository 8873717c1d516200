/*
 * Binds the activity_chongzhi layout to a RecyclerView, a SmartRefreshLayout and a nested title
 * binding. inflate builds the tree and passes its root to bind, which checks liveRv, refreshLayout
 * and title in that order and throws naming the first id absent. The object is created only after
 * every lookup passes and the root is cast to LinearLayout.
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

public final class ActivityChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Built through NavTitleBinding.bind from the title view, so callers use that binding rather
   * than a raw view.
   */
  @NonNull
  public final NavTitleBinding title;

  private ActivityChongzhiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView liveRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.liveRv = liveRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can supply layout params, then attaches only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // liveRv is looked up before refreshLayout, so if both are absent, liveRv is the one
      // reported.
      id = R.id.liveRv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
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

      return new ActivityChongzhiBinding((LinearLayout) rootView, liveRv, refreshLayout,
          binding_title);
    }
    // Every break comes right after its id is assigned, so id is the id of the failed lookup when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
