/*
 * Holds typed references to a RecyclerView and the title bar of the activity_leader_add layout.
 * bind finds both children, wraps the title in NavTitleBinding and returns the binding; the
 * inflate overloads inflate the layout first and then call bind.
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

public final class ActivityLeaderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leaderAddRv;

  @NonNull
  public final NavTitleBinding title;

  private ActivityLeaderAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leaderAddRv, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.leaderAddRv = leaderAddRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root gets no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leader_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is leader_add_rv while the field is leaderAddRv; a missing view is reported
      // under the layout id.
      id = R.id.leader_add_rv;
      RecyclerView leaderAddRv = ViewBindings.findChildViewById(rootView, id);
      if (leaderAddRv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityLeaderAddBinding((LinearLayout) rootView, leaderAddRv, binding_title);
    }
    // The reported name comes from the id of the first failed lookup; with leader_add_rv present
    // but title missing, it names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
