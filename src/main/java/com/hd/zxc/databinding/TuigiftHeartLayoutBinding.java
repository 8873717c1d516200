/*
 * Wraps the tuigift_heart_layout view tree, which exposes no child views. bind only checks that
 * the root is non-null and a RelativeLayout, and getRoot hands it back.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hd.zxc.R;

public final class TuigiftHeartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TuigiftHeartLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuigiftHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuigiftHeartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuigift_heart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuigiftHeartLayoutBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this explicit check is the only null guard. A null root gets a
    // NullPointerException with the message rootView, instead of failing later at the cast or in a
    // caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TuigiftHeartLayoutBinding((RelativeLayout) rootView);
  }
}
