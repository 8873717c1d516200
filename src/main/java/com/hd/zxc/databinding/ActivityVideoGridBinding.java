/*
 * Binds the activity_video_grid layout, whose only required child is the title, to a LinearLayout
 * root plus a NavTitleBinding.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityVideoGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavTitleBinding title;

  /**
   * Private; bind is the only caller, after the title has been found.
   */
  private ActivityVideoGridBinding(@NonNull LinearLayout rootView, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is false in the inflater call. The root is added to parent only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding; the raw view is not kept.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoGridBinding((LinearLayout) rootView, binding_title);
    }
    // Reached only when R.id.title was not found, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
