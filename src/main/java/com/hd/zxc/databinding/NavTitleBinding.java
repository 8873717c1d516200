/*
 * Every inflate path hands the inflated root to bind, which resolves the five child views by id in
 * a fixed order and returns a binding only when all of them are found. Callers then reach the
 * views through the public fields and the root through getRoot.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * Binding for nav_title, the title bar that the screens include with the id title: a back area,
 * the title text and a right-hand area holding an icon and a text.
 */
public final class NavTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lltRight;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvRight;

  private NavTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout lltRight, @NonNull RelativeLayout titleBack,
      @NonNull TextView titleText, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lltRight = lltRight;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root RelativeLayout is not attached
    // anywhere, and its layout_ attributes have no parent to be resolved against until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_title, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through inflate keeps root pointing at the RelativeLayout
      // itself; a null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order matters only for the error: iv_right is checked first and tv_right last, so a
      // layout missing both reports iv_right.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llt_right;
      LinearLayout lltRight = ViewBindings.findChildViewById(rootView, id);
      if (lltRight == null) {
        break missingId;
      }

      id = R.id.title_back;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even when all five children are present.
      return new NavTitleBinding((RelativeLayout) rootView, ivRight, lltRight, titleBack,
          titleText, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
