/*
 * Binds the dialog_hb layout, a LinearLayout holding an ImageView and a TextView, to typed fields.
 * Callers either inflate the layout here or pass an already inflated root to bind, which looks up
 * both child views and fails at once if either is absent.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHbOpen;

  @NonNull
  public final TextView tvClose;

  private DialogHbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHbOpen,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivHbOpen = ivHbOpen;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching; attaching is done below so both paths end in bind.
    View root = inflater.inflate(R.layout.dialog_hb, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHbBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps straight out of the labelled block with id still set to the
    // resource just tried, so if iv_hb_open is found but tv_close is not, the message names
    // tv_close.
    missingId: {
      id = R.id.iv_hb_open;
      ImageView ivHbOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHbOpen == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogHbBinding((LinearLayout) rootView, ivHbOpen, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
