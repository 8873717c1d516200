/*
 * Holds typed references to the LinearLayout root of item_month_report_detail and its twelve
 * required children. Two of them (lltDaoTime, lltJsTime) are LinearLayouts and the rest are
 * TextViews. inflate always delegates to bind, which resolves every child by R.id in field order
 * before calling the private constructor, so an instance exists only when all twelve were found.
 * On the first missing id, bind throws a NullPointerException naming it.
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

public final class ItemMonthReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView daoTime;

  @NonNull
  public final TextView jsTime;

  /**
   * Looked up as LinearLayout, so the view under R.id.lltDaoTime, and likewise R.id.lltJsTime
   * below, must have that type or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lltDaoTime;

  @NonNull
  public final LinearLayout lltJsTime;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderUnique;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView settleType;

  @NonNull
  public final TextView shMid;

  @NonNull
  public final TextView shUid;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemMonthReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView daoTime, @NonNull TextView jsTime, @NonNull LinearLayout lltDaoTime,
      @NonNull LinearLayout lltJsTime, @NonNull TextView orderState, @NonNull TextView orderUnique,
      @NonNull TextView price, @NonNull TextView remark, @NonNull TextView settleType,
      @NonNull TextView shMid, @NonNull TextView shUid) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.daoTime = daoTime;
    this.jsTime = jsTime;
    this.lltDaoTime = lltDaoTime;
    this.lltJsTime = lltJsTime;
    this.orderState = orderState;
    this.orderUnique = orderUnique;
    this.price = price;
    this.remark = remark;
    this.settleType = settleType;
    this.shMid = shMid;
    this.shUid = shUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_month_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Every null check breaks out here and skips the constructor call, so control falls to the
    // throw with id set by the last assignment.
    missingId: {
      // Lookups run in field order and stop at the first failure. If both daoTime and remark are
      // missing, only daoTime is reported, because id is R.id.daoTime when the break happens.
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.daoTime;
      TextView daoTime = ViewBindings.findChildViewById(rootView, id);
      if (daoTime == null) {
        break missingId;
      }

      id = R.id.jsTime;
      TextView jsTime = ViewBindings.findChildViewById(rootView, id);
      if (jsTime == null) {
        break missingId;
      }

      id = R.id.lltDaoTime;
      LinearLayout lltDaoTime = ViewBindings.findChildViewById(rootView, id);
      if (lltDaoTime == null) {
        break missingId;
      }

      id = R.id.lltJsTime;
      LinearLayout lltJsTime = ViewBindings.findChildViewById(rootView, id);
      if (lltJsTime == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.orderUnique;
      TextView orderUnique = ViewBindings.findChildViewById(rootView, id);
      if (orderUnique == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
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

      id = R.id.shUid;
      TextView shUid = ViewBindings.findChildViewById(rootView, id);
      if (shUid == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new ItemMonthReportDetailBinding((LinearLayout) rootView, createTime, daoTime, jsTime,
          lltDaoTime, lltJsTime, orderState, orderUnique, price, remark, settleType, shMid, shUid);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
