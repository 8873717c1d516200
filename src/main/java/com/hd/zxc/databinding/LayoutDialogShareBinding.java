/*
 * Binds layout_dialog_share to two LinearLayout option areas, llWx and llCircle, and two texts,
 * tvCancel and tvClose, under a LinearLayout root. Callers either inflate through one of the
 * overloads or bind a view that is already inflated. Every path goes through bind, which either
 * returns a complete binding or throws.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class LayoutDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  private LayoutDialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCircle, @NonNull LinearLayout llWx, @NonNull TextView tvCancel, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, so the layout_ attributes on the root
    // element have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llCircle, llWx, tvCancel, tvClose and stop at the first null,
    // leaving its id in id for the error message below.
    missingId: {
      id = R.id.llCircle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDialogShareBinding((LinearLayout) rootView, llCircle, llWx, tvCancel, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package-qualified name such as package:id/tvClose, so the message
    // names the missing view rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
