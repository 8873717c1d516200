/*
 * Binds the dialog_jiagong_start layout: an EditText, four ImageViews and three TextViews under a
 * LinearLayout root. inflate builds the tree and bind resolves all eight children by id one at a
 * time, returning the holder only when every lookup succeeds. The fields are final and set once,
 * so the holder keeps pointing at the views found in the tree passed to bind.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogJiagongStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogJiagongStartBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivClose, @NonNull ImageView ivFood, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvFood, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivFood = ivFood;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvFood = tvFood;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiagongStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for the root from
    // its layout_ attributes, and attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiagongStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_jiagong_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiagongStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so if both iv_plus and tv_ok are missing the exception
    // names iv_plus, the first one reached.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way an instance is made, and it is
      // reached only after all eight lookups returned non-null.
      return new DialogJiagongStartBinding((LinearLayout) rootView, etNum, ivClose, ivFood, ivMinus,
          ivPlus, tvFood, tvOk, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, giving a readable name for
    // the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
