/*
 * Binds the item_staff_roster layout, a RelativeLayout root with seven text views, two of them
 * BLTextView from the com.noober.background library. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds each child by ID in field order and constructs the binding
 * only when all seven exist. The fields are fixed after construction, so a binding stays tied to
 * the one inflated view tree.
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
import com.noober.background.view.BLTextView;

public final class ItemStaffRosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as BLTextView, so the view with ID tvDel must be of that class; a plain TextView
   * there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final BLTextView tvDel;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final BLTextView tvLizhiApprove;

  @NonNull
  public final TextView tvNp;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvStatus;

  private ItemStaffRosterBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvDel,
      @NonNull TextView tvDept, @NonNull TextView tvInTime,
      @NonNull BLTextView tvLizhiApprove, @NonNull TextView tvNp, @NonNull TextView tvPost,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDept = tvDept;
    this.tvInTime = tvInTime;
    this.tvLizhiApprove = tvLizhiApprove;
    this.tvNp = tvNp;
    this.tvPost = tvPost;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_staff_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffRosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the error path can name whichever view was missing; the
    // first absent view in this order stops the search.
    missingId: {
      id = R.id.tvDel;
      BLTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvInTime;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tvLizhiApprove;
      // This is the same typed lookup as tvDel: a view here that is not a BLTextView throws
      // ClassCastException instead of breaking to the missing-ID path.
      BLTextView tvLizhiApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvLizhiApprove == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemStaffRosterBinding((RelativeLayout) rootView, tvDel, tvDept, tvInTime,
          tvLizhiApprove, tvNp, tvPost, tvStatus);
    }
    // The message carries the resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
