/*
 * Binds the person-list layout: inflate builds the view tree without attaching it, then bind looks
 * up person_rv, refreshLayout and title in that order. A returned binding has all three set; a
 * missing one throws a NullPointerException carrying its resource name instead.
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
 * Binding for activity_mine_about_person: the title bar and a refreshable person list.
 */
public final class ActivityMineAboutPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView personRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavTitleBinding title;

  /**
   * Only bind calls this, after every view passed in has been found.
   */
  private ActivityMineAboutPersonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView personRv, @NonNull SmartRefreshLayout refreshLayout, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.personRv = personRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_about_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: break skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.person_rv;
      RecyclerView personRv = ViewBindings.findChildViewById(rootView, id);
      if (personRv == null) {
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
      // The title view is turned into a nested NavTitleBinding rather than kept as a plain view.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityMineAboutPersonBinding((LinearLayout) rootView, personRv, refreshLayout, binding_title);
    }
    // With refreshLayout absent, for instance, id still holds R.id.refreshLayout and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
