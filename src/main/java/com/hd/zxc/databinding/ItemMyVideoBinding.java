/*
 * Binds the item_my_video layout: a BLConstraintLayout root holding an ImageView and a
 * RoundedImageView. inflate creates the view tree and hands its root to bind, while bind can also
 * wrap a view inflated elsewhere. bind checks both child ids before constructing the binding, so
 * the fields are never null, and a missing id ends in an exception naming it.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

public final class ItemMyVideoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind assigns the root itself here rather than a
   * looked-up child.
   */
  @NonNull
  public final BLConstraintLayout itemView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivVideo;

  private ItemMyVideoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout itemView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivVideo) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is handled below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast runs before any id lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      BLConstraintLayout itemView = (BLConstraintLayout) rootView;

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new ItemMyVideoBinding((BLConstraintLayout) rootView, itemView, ivDel, ivVideo);
    }
    // Reached through a break; id is whichever of ivDel or ivVideo was looked up last and came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
