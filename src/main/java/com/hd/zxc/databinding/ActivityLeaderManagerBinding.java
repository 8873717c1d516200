/*
 * Holds typed references to an add button, a RecyclerView, a tip TextView and the title bar of the
 * activity_leader_manager layout. Both inflate overloads build the view and pass it to bind. bind
 * resolves the four children in order and wraps the title view in NavTitleBinding. It either
 * returns the binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityLeaderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaderManagerBtnAdd;

  @NonNull
  public final RecyclerView leaderManagerRv;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvTip;

  private ActivityLeaderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaderManagerBtnAdd, @NonNull RecyclerView leaderManagerRv,
      @NonNull NavTitleBinding title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.leaderManagerBtnAdd = leaderManagerBtnAdd;
    this.leaderManagerRv = leaderManagerRv;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for it, while false
    // leaves the choice to attach to attachToParent.
    View root = inflater.inflate(R.layout.activity_leader_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.leader_manager_btn_add;
      TextView leaderManagerBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (leaderManagerBtnAdd == null) {
        break missingId;
      }

      id = R.id.leader_manager_rv;
      RecyclerView leaderManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (leaderManagerRv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before tv_tip is looked up, so if NavTitleBinding.bind throws, that
      // error surfaces even when tv_tip is also missing.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityLeaderManagerBinding((LinearLayout) rootView, leaderManagerBtnAdd,
          leaderManagerRv, binding_title, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
