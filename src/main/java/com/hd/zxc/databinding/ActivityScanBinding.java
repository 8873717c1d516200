/*
 * Holds typed references to the activity_scan layout under a FrameLayout root: a container
 * FrameLayout, two RelativeLayouts and two TextViews, with no nested binding. inflate builds the
 * tree and hands it to bind. bind looks the five ids up in a fixed order, then either builds the
 * instance through the private constructor or throws NullPointerException naming the first absent
 * id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root: findChildViewById searches below the root, so this id
   * must sit on a descendant, not on the root view itself.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  /**
   * The title views are bound directly here rather than through a NavTitleBinding, so title_back,
   * title_image and title_text must each exist in this layout.
   */
  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final RelativeLayout titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPic;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMyContainer,
      @NonNull RelativeLayout titleBack, @NonNull RelativeLayout titleImage,
      @NonNull TextView titleText, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.titleBack = titleBack;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached below when attachToParent is
    // true. That path throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.title_back;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_image;
      RelativeLayout titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup: a layout lacking only tvPic passes the four checks above and then reports
      // tvPic.
      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityScanBinding((FrameLayout) rootView, flMyContainer, titleBack, titleImage,
          titleText, tvPic);
    }
    // id still holds the value assigned just before the failed check, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
