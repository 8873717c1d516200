/*
 * Binds the fragment_wuliao layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView reachable as rvWuliao. inflate produces the view tree, and bind resolves the two
 * children in that order and returns the binding or throws.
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

public final class FragmentWuliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWuliao;

  private FragmentWuliaoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWuliao) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvWuliao = rvWuliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wuliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuliaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_wuliao;
      RecyclerView rvWuliao = ViewBindings.findChildViewById(rootView, id);
      if (rvWuliao == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a view of any other type passed to bind fails
      // here with a ClassCastException.
      return new FragmentWuliaoBinding((LinearLayout) rootView, refreshLayout, rvWuliao);
    }
    // getResourceName gives the full name of the failing id, for example package:id/rv_wuliao when
    // only the RecyclerView is absent, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
