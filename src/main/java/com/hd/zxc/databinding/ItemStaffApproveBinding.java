/*
 * Binds the item_staff_approve layout, a RelativeLayout root with five TextViews, among them agree
 * and refuse. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * five children by ID in field order and constructs the binding only when all are present. Click
 * handling and text are left to the caller through the public fields.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemStaffApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvNp;

  @NonNull
  public final TextView tvPost;

  private ItemStaffApproveBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView refuse, @NonNull TextView tvDept, @NonNull TextView tvNp,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.tvDept = tvDept;
    this.tvNp = tvNp;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent for layout parameters, for callers that add the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so it happens at most once, in the
    // addView below.
    View root = inflater.inflate(R.layout.item_staff_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffApproveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the view being sought, so a null result exits the block with
    // id naming it. For example, a layout that has agree and refuse but lacks tvDept reports
    // tvDept.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvNp;
      TextView tvNp = ViewBindings.findChildViewById(rootView, id);
      if (tvNp == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      return new ItemStaffApproveBinding((RelativeLayout) rootView, agree, refuse, tvDept, tvNp,
          tvPost);
    }
    // Only reached on a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
