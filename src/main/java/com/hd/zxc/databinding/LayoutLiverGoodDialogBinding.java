/*
 * Binds the layout_liver_good_dialog resource, whose children et_content, iv_close and vp_list
 * carry the same ids and types as those bound for layout_good_live, under an RLinearLayout root.
 * inflate hands the root to bind, which checks the three ids in order and throws naming the first
 * missing one.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RLinearLayout;

public final class LayoutLiverGoodDialogBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView vpList;

  private LayoutLiverGoodDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull RecyclerView vpList) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiverGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiverGoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the addView below attaches the root, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_liver_good_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiverGoodDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if only vp_list is missing, the first two checks pass and the message names
    // vp_list.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_list;
      RecyclerView vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new LayoutLiverGoodDialogBinding((RLinearLayout) rootView, etContent, ivClose, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
