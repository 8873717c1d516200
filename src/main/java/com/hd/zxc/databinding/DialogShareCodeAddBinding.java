/*
 * Gives typed access to the views of the dialog_share_code_add layout: an edit field, an image, a
 * nested LinearLayout and six text views under a LinearLayout root. Both inflate overloads end in
 * bind, and bind can also be called on a tree inflated elsewhere. It resolves each required child
 * by ID and builds the holder only when all nine are found; otherwise it throws. Every field is
 * final and set once in the private constructor, so one binding stays tied to the single view tree
 * it was built from.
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

public final class DialogShareCodeAddBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot, so callers reach the whole layout through
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShareCode;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lltModify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTuiID;

  @NonNull
  public final TextView tvTuiName;

  @NonNull
  public final TextView tvTuiPhone;

  private DialogShareCodeAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etShareCode,
      @NonNull ImageView ivHeader, @NonNull LinearLayout lltModify, @NonNull TextView tvCancel,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvTuiID,
      @NonNull TextView tvTuiName, @NonNull TextView tvTuiPhone) {
    this.rootView = rootView;
    this.etShareCode = etShareCode;
    this.ivHeader = ivHeader;
    this.lltModify = lltModify;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTuiID = tvTuiID;
    this.tvTuiName = tvTuiName;
    this.tvTuiPhone = tvTuiPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_share_code_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since a null one throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCodeAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this labelled block leaves id
    // holding the first view not found.
    missingId: {
      id = R.id.etShareCode;
      EditText etShareCode = ViewBindings.findChildViewById(rootView, id);
      if (etShareCode == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lltModify;
      LinearLayout lltModify = ViewBindings.findChildViewById(rootView, id);
      if (lltModify == null) {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTuiID;
      TextView tvTuiID = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiID == null) {
        break missingId;
      }

      id = R.id.tvTuiName;
      TextView tvTuiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiName == null) {
        break missingId;
      }

      id = R.id.tvTuiPhone;
      TextView tvTuiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiPhone == null) {
        break missingId;
      }

      return new DialogShareCodeAddBinding((LinearLayout) rootView, etShareCode, ivHeader,
          lltModify, tvCancel, tvClose, tvConfirm, tvTuiID, tvTuiName, tvTuiPhone);
    }
    // getResourceName yields the package:type/entry form, so the message points at the exact entry
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
