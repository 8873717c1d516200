/*
 * Binds the item_vip_record layout, a LinearLayout root with three text views: effectiveTime,
 * payPrice and paySuccessTime. bind looks them up in that order and stops at the first one
 * missing, so the constructor runs only once all three are found. The inflate overloads only
 * produce the view tree that bind checks.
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

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paySuccessTime;

  /**
   * Private, so bind is the only way to get an instance, and its checks guarantee that every
   * argument is non-null.
   */
  private ItemVipRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView effectiveTime,
      @NonNull TextView payPrice, @NonNull TextView paySuccessTime) {
    this.rootView = rootView;
    this.effectiveTime = effectiveTime;
    this.payPrice = payPrice;
    this.paySuccessTime = paySuccessTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      // Example: if effectiveTime is found but payPrice is not, id holds R.id.payPrice when the
      // break fires, so the error names payPrice and paySuccessTime is never looked up.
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

      return new ItemVipRecordBinding((LinearLayout) rootView, effectiveTime, payPrice,
          paySuccessTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
