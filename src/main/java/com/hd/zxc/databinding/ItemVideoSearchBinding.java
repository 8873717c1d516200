/*
 * Holds the item_video_search layout's BLConstraintLayout root and its ivVideoPic image view. bind
 * checks that ivVideoPic exists under the root before the private constructor runs, so both fields
 * are non-null for the life of the instance. The inflate overloads only create the view tree and
 * hand it to bind.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemVideoSearchBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivVideoPic;

  private ItemVideoSearchBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageFilterView ivVideoPic) {
    this.rootView = rootView;
    this.ivVideoPic = ivVideoPic;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.ivVideoPic;
      // The lookup searches only the root's descendants, and the result is cast to ImageFilterView
      // through the generic return type, so a view of another class with this id fails with a
      // ClassCastException.
      ImageFilterView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      return new ItemVideoSearchBinding((BLConstraintLayout) rootView, ivVideoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
