/*
 * Holds typed references to the LinearLayout root of item_month_report and its eighteen required
 * children. Both inflate overloads end in bind, which looks up each child by R.id in field order
 * and passes the results to the private constructor; bind also works on a view inflated elsewhere.
 * All fields are final and set only in that constructor, so a returned binding never holds a null
 * view. A layout lacking any of these ids makes bind throw rather than return a partial binding.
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

public final class ItemMonthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boleRatePrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView jsApply;

  /**
   * Unlike its TextView siblings, this field is typed LinearLayout. If the view under
   * R.id.lltRmbBalance is some other type, the assignment in bind fails with ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout lltRmbBalance;

  @NonNull
  public final TextView netYieldPrice;

  @NonNull
  public final TextView nozzleRatePrice;

  @NonNull
  public final TextView orderUnique;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payRatePrice;

  @NonNull
  public final TextView platformRatePrice;

  @NonNull
  public final TextView rmbBalance;

  @NonNull
  public final TextView settleType;

  @NonNull
  public final TextView shMid;

  @NonNull
  public final TextView shPrice;

  @NonNull
  public final TextView shUid;

  @NonNull
  public final TextView shareRatePrice;

  @NonNull
  public final TextView taxRatePrice;

  @NonNull
  public final TextView timeSlice;

  /**
   * Private, so bind is the only way to build an instance; it only stores the references it
   * receives.
   */
  private ItemMonthReportBinding(@NonNull LinearLayout rootView, @NonNull TextView boleRatePrice,
      @NonNull TextView createTime, @NonNull TextView jsApply,
      @NonNull LinearLayout lltRmbBalance, @NonNull TextView netYieldPrice,
      @NonNull TextView nozzleRatePrice, @NonNull TextView orderUnique,
      @NonNull TextView payPrice, @NonNull TextView payRatePrice,
      @NonNull TextView platformRatePrice, @NonNull TextView rmbBalance,
      @NonNull TextView settleType, @NonNull TextView shMid, @NonNull TextView shPrice,
      @NonNull TextView shUid, @NonNull TextView shareRatePrice, @NonNull TextView taxRatePrice,
      @NonNull TextView timeSlice) {
    this.rootView = rootView;
    this.boleRatePrice = boleRatePrice;
    this.createTime = createTime;
    this.jsApply = jsApply;
    this.lltRmbBalance = lltRmbBalance;
    this.netYieldPrice = netYieldPrice;
    this.nozzleRatePrice = nozzleRatePrice;
    this.orderUnique = orderUnique;
    this.payPrice = payPrice;
    this.payRatePrice = payRatePrice;
    this.platformRatePrice = platformRatePrice;
    this.rmbBalance = rmbBalance;
    this.settleType = settleType;
    this.shMid = shMid;
    this.shPrice = shPrice;
    this.shUid = shUid;
    this.shareRatePrice = shareRatePrice;
    this.taxRatePrice = taxRatePrice;
    this.timeSlice = timeSlice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view and uses parent only to build the root's
    // layout params. If attachToParent is true, parent must be non-null, or the addView call
    // fails.
    View root = inflater.inflate(R.layout.item_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the exception comes out of bind with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMonthReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break is the only way to reach the throw; the return at its end skips
    // it.
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the failed view. For
      // example, if boleRatePrice is found and createTime is absent, the break happens with id ==
      // R.id.createTime and the later ids are never tried.
      id = R.id.boleRatePrice;
      TextView boleRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (boleRatePrice == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.jsApply;
      TextView jsApply = ViewBindings.findChildViewById(rootView, id);
      if (jsApply == null) {
        break missingId;
      }

      id = R.id.lltRmbBalance;
      LinearLayout lltRmbBalance = ViewBindings.findChildViewById(rootView, id);
      if (lltRmbBalance == null) {
        break missingId;
      }

      id = R.id.netYieldPrice;
      TextView netYieldPrice = ViewBindings.findChildViewById(rootView, id);
      if (netYieldPrice == null) {
        break missingId;
      }

      id = R.id.nozzleRatePrice;
      TextView nozzleRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (nozzleRatePrice == null) {
        break missingId;
      }

      id = R.id.orderUnique;
      TextView orderUnique = ViewBindings.findChildViewById(rootView, id);
      if (orderUnique == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payRatePrice;
      TextView payRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (payRatePrice == null) {
        break missingId;
      }

      id = R.id.platformRatePrice;
      TextView platformRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (platformRatePrice == null) {
        break missingId;
      }

      id = R.id.rmbBalance;
      TextView rmbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rmbBalance == null) {
        break missingId;
      }

      id = R.id.settleType;
      TextView settleType = ViewBindings.findChildViewById(rootView, id);
      if (settleType == null) {
        break missingId;
      }

      id = R.id.shMid;
      TextView shMid = ViewBindings.findChildViewById(rootView, id);
      if (shMid == null) {
        break missingId;
      }

      id = R.id.shPrice;
      TextView shPrice = ViewBindings.findChildViewById(rootView, id);
      if (shPrice == null) {
        break missingId;
      }

      id = R.id.shUid;
      TextView shUid = ViewBindings.findChildViewById(rootView, id);
      if (shUid == null) {
        break missingId;
      }

      id = R.id.shareRatePrice;
      TextView shareRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (shareRatePrice == null) {
        break missingId;
      }

      id = R.id.taxRatePrice;
      TextView taxRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (taxRatePrice == null) {
        break missingId;
      }

      id = R.id.timeSlice;
      TextView timeSlice = ViewBindings.findChildViewById(rootView, id);
      if (timeSlice == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new ItemMonthReportBinding((LinearLayout) rootView, boleRatePrice, createTime, jsApply,
          lltRmbBalance, netYieldPrice, nozzleRatePrice, orderUnique, payPrice, payRatePrice,
          platformRatePrice, rmbBalance, settleType, shMid, shPrice, shUid, shareRatePrice,
          taxRatePrice, timeSlice);
    }
    // getResourceName gives a name of the form package:type/entry, so the createTime example
    // yields a message ending in id/createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
