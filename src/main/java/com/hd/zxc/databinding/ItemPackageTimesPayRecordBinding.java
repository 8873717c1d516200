/*
 * Maps the item_package_times_pay_record layout onto final fields: a LinearLayout root, a nested
 * LinearLayout lltPaySuccessTime and six TextViews. inflate produces the tree and delegates to
 * bind, which resolves seven ids in a fixed order. It calls the private constructor only when
 * every one is present. The first absent id stops the search and becomes the exception message, so
 * later ids are not checked.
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

public final class ItemPackageTimesPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Unlike the other children, this one is a container bound as LinearLayout; the view found for
   * its id must have that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lltPaySuccessTime;

  @NonNull
  public final TextView payFlag;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paySuccessTime;

  @NonNull
  public final TextView unitPrice;

  private ItemPackageTimesPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull LinearLayout lltPaySuccessTime,
      @NonNull TextView payFlag, @NonNull TextView payNumber, @NonNull TextView payPrice,
      @NonNull TextView paySuccessTime, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.lltPaySuccessTime = lltPaySuccessTime;
    this.payFlag = payFlag;
    this.payNumber = payNumber;
    this.payPrice = payPrice;
    this.paySuccessTime = paySuccessTime;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTimesPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTimesPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_package_times_pay_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTimesPayRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.lltPaySuccessTime;
      LinearLayout lltPaySuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (lltPaySuccessTime == null) {
        break missingId;
      }

      id = R.id.payFlag;
      TextView payFlag = ViewBindings.findChildViewById(rootView, id);
      if (payFlag == null) {
        break missingId;
      }

      id = R.id.payNumber;
      TextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.paySuccessTime;
      TextView paySuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTime == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several arguments
      // share the TextView type and a swap would still compile.
      return new ItemPackageTimesPayRecordBinding((LinearLayout) rootView, createTime,
          lltPaySuccessTime, payFlag, payNumber, payPrice, paySuccessTime, unitPrice);
    }
    // For example, with createTime through payNumber present and payPrice missing, id is
    // R.id.payPrice here, and paySuccessTime and unitPrice are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
