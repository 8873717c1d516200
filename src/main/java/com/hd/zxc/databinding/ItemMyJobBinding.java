/*
 * Binds the ConstraintLayout root of item_my_job to two BLTextViews, an ImageFilterView and five
 * TextViews. inflate always ends in bind, which looks up the eight children by R.id in field
 * order. It calls the private constructor only when every one was found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class ItemMyJobBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that type, so the item_my_job root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the views under these ids. The assignment in bind throws
   * ClassCastException on a mismatch, for example a plain TextView under R.id.bltvCancle.
   */
  @NonNull
  public final BLTextView bltvCancle;

  @NonNull
  public final BLTextView bltvLook;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemMyJobBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView bltvCancle,
      @NonNull BLTextView bltvLook, @NonNull ImageFilterView ivHeader,
      @NonNull TextView tvJobContent, @NonNull TextView tvJobType, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bltvCancle = bltvCancle;
    this.bltvLook = bltvLook;
    this.ivHeader = ivHeader;
    this.tvJobContent = tvJobContent;
    this.tvJobType = tvJobType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so root, not parent, is what gets bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break from any check jumps past the constructor call to the throw, with id left on the
    // failed lookup.
    missingId: {
      // Order matters for the message. If bltvLook and tvTime are both absent, bltvLook is
      // reported, because the break happens before tvTime is tried.
      id = R.id.bltvCancle;
      BLTextView bltvCancle = ViewBindings.findChildViewById(rootView, id);
      if (bltvCancle == null) {
        break missingId;
      }

      id = R.id.bltvLook;
      BLTextView bltvLook = ViewBindings.findChildViewById(rootView, id);
      if (bltvLook == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvJobContent;
      TextView tvJobContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root handed to bind is not a ConstraintLayout.
      return new ItemMyJobBinding((ConstraintLayout) rootView, bltvCancle, bltvLook, ivHeader,
          tvJobContent, tvJobType, tvName, tvPrice, tvTime);
    }
    // Resolves the failed numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
