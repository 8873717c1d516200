/*
 * Binds the dialog_appupdate layout: inflate builds the tree from R.layout.dialog_appupdate, and
 * bind resolves eight child views before constructing the holder around the LinearLayout root. The
 * eight are a LinearLayout lltUpdateBtn, a ProgressBar pbUpdate, a RelativeLayout rltPb and five
 * TextViews. Callers reach every view through public final fields, which bind guarantees are
 * non-null; the holder keeps no other state.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class DialogAppupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltUpdateBtn;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final RelativeLayout rltPb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking that every argument was found.
   */
  private DialogAppupdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltUpdateBtn, @NonNull ProgressBar pbUpdate, @NonNull RelativeLayout rltPb, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvPb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lltUpdateBtn = lltUpdateBtn;
    this.pbUpdate = pbUpdate;
    this.rltPb = rltPb;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPb = tvPb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent, if any, only supplies layout
    // params. The manual addView below handles attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppupdateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.llt_update_btn;
      LinearLayout lltUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (lltUpdateBtn == null) {
        break missingId;
      }

      // Example: a layout without pb_update passes the first lookup (llt_update_btn) and fails
      // this second one, so the exception names pb_update. The six later views are not searched.
      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.rlt_pb;
      RelativeLayout rltPb = ViewBindings.findChildViewById(rootView, id);
      if (rltPb == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppupdateBinding((LinearLayout) rootView, lltUpdateBtn, pbUpdate, rltPb, tvCancel, tvConfirm, tvContent, tvPb, tvTitle);
    }
    // Converts the numeric id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
