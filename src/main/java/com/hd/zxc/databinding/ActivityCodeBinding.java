/*
 * Binds R.layout.activity_code to typed fields holding an image view and a nested NavTitleBinding
 * under a RelativeLayout root. inflate creates the layout and hands it to bind, which checks
 * code_image first and title second, and throws a NullPointerException naming the first one
 * missing.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityCodeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type; a layout with any other root
   * class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final NavTitleBinding title;

  private ActivityCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView codeImage,
      @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated view itself is returned, so bind searches this layout rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: if both views are absent, id is still R.id.code_image when
    // the block is left, so only that name appears.
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the found title view; called only once that view is known to be non-null.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // Reached only when both views were found.
      return new ActivityCodeBinding((RelativeLayout) rootView, codeImage, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
