/*
 * Holds the dialog_gold views, a close ImageView and two TextViews inside a LinearLayout root,
 * resolved once by bind after inflating or on an existing view.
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

public final class DialogGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvHbGet;

  private DialogGoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvGoldNum, @NonNull TextView tvHbGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoldNum = tvGoldNum;
    this.tvHbGet = tvHbGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; because attachToParent is false, that null is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order ivClose, tv_gold_num, tv_hb_get; on the first miss control skips
    // the constructor and falls to the error lines with id unchanged.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_hb_get;
      TextView tvHbGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHbGet == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is what lets the fields be declared
      // non-null.
      return new DialogGoldBinding((LinearLayout) rootView, ivClose, tvGoldNum, tvHbGet);
    }
    // Converts the failing id to its package:type/entry name, for example one ending in
    // :id/tv_hb_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
