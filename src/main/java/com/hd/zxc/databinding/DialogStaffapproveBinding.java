/*
 * Binds the dialog_staffapprove layout to typed fields under a LinearLayout root: four BLEditText
 * inputs, a content LinearLayout, two plain TextViews and two BLTextViews. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and pass it to bind. bind finds
 * each of the nine children by ID and fails on the first absent one with a NullPointerException
 * naming it.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class DialogStaffapproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input fields use the BLEditText widget from the com.noober.background library; the matching
   * views in the layout must be of that class for the lookups to succeed.
   */
  @NonNull
  public final BLEditText etDept;

  @NonNull
  public final BLEditText etGuPrice;

  @NonNull
  public final BLEditText etJiPrice;

  @NonNull
  public final BLEditText etPost;

  @NonNull
  public final LinearLayout llContent;

  /**
   * tvCancel and tvConfirm are plain TextViews while tvTime and tvTitle are BLTextViews, so each
   * field's declared class must match its view in the layout.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView tvTitle;

  private DialogStaffapproveBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etDept,
      @NonNull BLEditText etGuPrice, @NonNull BLEditText etJiPrice, @NonNull BLEditText etPost,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull BLTextView tvTime, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.etDept = etDept;
    this.etGuPrice = etGuPrice;
    this.etJiPrice = etJiPrice;
    this.etPost = etPost;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffapproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffapproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_staffapprove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffapproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here are camelCase; each is written to id before its lookup so the failure path can
      // name the ID that was not found.
      id = R.id.etDept;
      BLEditText etDept = ViewBindings.findChildViewById(rootView, id);
      if (etDept == null) {
        break missingId;
      }

      id = R.id.etGuPrice;
      BLEditText etGuPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGuPrice == null) {
        break missingId;
      }

      id = R.id.etJiPrice;
      BLEditText etJiPrice = ViewBindings.findChildViewById(rootView, id);
      if (etJiPrice == null) {
        break missingId;
      }

      id = R.id.etPost;
      BLEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvTime;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups return views; the LinearLayout cast then checks the
      // root itself.
      return new DialogStaffapproveBinding((LinearLayout) rootView, etDept, etGuPrice, etJiPrice,
          etPost, llContent, tvCancel, tvConfirm, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with null fields never exists, since the private constructor is
    // called only from the success path above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
