/*
 * Binds the fragment_home_top_tobid layout to a RelativeLayout root and five required views: two
 * FrameLayouts, two ImageViews and an ArcView. Inflation goes through inflate, which passes the
 * new root to bind. bind checks each id in turn and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.widget.ArcView;

public final class FragmentHomeTopTobidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHb;

  @NonNull
  public final FrameLayout flyShortView;

  @NonNull
  public final ImageView ivHb;

  @NonNull
  public final ImageView lottieHb;

  @NonNull
  public final ArcView progressView;

  private FragmentHomeTopTobidBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHb,
      @NonNull FrameLayout flyShortView, @NonNull ImageView ivHb, @NonNull ImageView lottieHb,
      @NonNull ArcView progressView) {
    this.rootView = rootView;
    this.flHb = flHb;
    this.flyShortView = flyShortView;
    this.ivHb = ivHb;
    this.lottieHb = lottieHb;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopTobidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopTobidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToParent is false. Any
    // requested attach is then done by hand, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_top_tobid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopTobidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order of the checks decides the reported id: with both iv_hb and progressView missing, the
    // exception names iv_hb.
    missingId: {
      id = R.id.fl_hb;
      FrameLayout flHb = ViewBindings.findChildViewById(rootView, id);
      if (flHb == null) {
        break missingId;
      }

      id = R.id.fly_short_view;
      FrameLayout flyShortView = ViewBindings.findChildViewById(rootView, id);
      if (flyShortView == null) {
        break missingId;
      }

      id = R.id.iv_hb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
      if (ivHb == null) {
        break missingId;
      }

      id = R.id.lottie_hb;
      ImageView lottieHb = ViewBindings.findChildViewById(rootView, id);
      if (lottieHb == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The found view is assigned to an ArcView variable, so a view with this id of another class
      // fails with ClassCastException rather than as a missing view.
      ArcView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; another root type throws ClassCastException here.
      return new FragmentHomeTopTobidBinding((RelativeLayout) rootView, flHb, flyShortView, ivHb,
          lottieHb, progressView);
    }
    // Converts the id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
