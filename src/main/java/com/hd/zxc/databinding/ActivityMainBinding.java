/*
 * Holds typed references to the activity_main layout under a LinearLayout root: a FrameLayout, a
 * BottomBarLayout with three BottomBarItem views, and a ViewPager2. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, then hands the root to bind. bind
 * checks the six ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hd.zxc.R;
import com.mufeng.bottombarlayout.BottomBarItem;
import com.mufeng.bottombarlayout.BottomBarLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final BottomBarLayout bbl;

  /**
   * bblHome, bblLaw and bblMessage are each looked up by their own id under the root; bind does
   * not check that they sit inside bbl.
   */
  @NonNull
  public final BottomBarItem bblHome;

  @NonNull
  public final BottomBarItem bblLaw;

  @NonNull
  public final BottomBarItem bblMessage;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull BottomBarLayout bbl,
      @NonNull BottomBarItem bblHome, @NonNull BottomBarItem bblLaw,
      @NonNull BottomBarItem bblMessage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bbl = bbl;
    this.bblHome = bblHome;
    this.bblLaw = bblLaw;
    this.bblMessage = bblMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    // Checked in the order bannerLayout, bbl, bblHome, bblLaw, bblMessage, viewPager. If bbl and
    // viewPager are both absent, only bbl is named in the exception.
    missingId: {
      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bbl;
      BottomBarLayout bbl = ViewBindings.findChildViewById(rootView, id);
      if (bbl == null) {
        break missingId;
      }

      id = R.id.bblHome;
      BottomBarItem bblHome = ViewBindings.findChildViewById(rootView, id);
      if (bblHome == null) {
        break missingId;
      }

      id = R.id.bblLaw;
      BottomBarItem bblLaw = ViewBindings.findChildViewById(rootView, id);
      if (bblLaw == null) {
        break missingId;
      }

      id = R.id.bblMessage;
      BottomBarItem bblMessage = ViewBindings.findChildViewById(rootView, id);
      if (bblMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bblHome, bblLaw and bblMessage share a type, so reordering these arguments would still
      // compile but bind each field to the wrong item.
      return new ActivityMainBinding((LinearLayout) rootView, bannerLayout, bbl, bblHome, bblLaw,
          bblMessage, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
