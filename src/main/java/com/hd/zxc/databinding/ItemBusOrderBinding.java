/*
 * Holds six text views of the item_bus_order layout under a LinearLayout root. The inflate
 * overloads produce the view tree and call bind. bind resolves the six ids one after another and
 * builds the holder only if every one is found. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views of the row it was built from.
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

public final class ItemBusOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paySuccessTime;

  @NonNull
  public final TextView shMid;

  @NonNull
  public final TextView shUid;

  /**
   * Takes views that bind has already checked for null. The constructor performs no checks of its
   * own.
   */
  private ItemBusOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView effectiveTime,
      @NonNull TextView gradeName, @NonNull TextView payPrice, @NonNull TextView paySuccessTime,
      @NonNull TextView shMid, @NonNull TextView shUid) {
    this.rootView = rootView;
    this.effectiveTime = effectiveTime;
    this.gradeName = gradeName;
    this.payPrice = payPrice;
    this.paySuccessTime = paySuccessTime;
    this.shMid = shMid;
    this.shUid = shUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so parent-derived layout parameters are not applied
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root, which bind needs. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups follow the constructor's argument order, and the first failure decides the
    // id in the message. For example, a layout that has effectiveTime, gradeName and payPrice but
    // lacks paySuccessTime reports paySuccessTime, even if shMid and shUid are also absent.
    missingId: {
      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.gradeName;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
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

      return new ItemBusOrderBinding((LinearLayout) rootView, effectiveTime, gradeName, payPrice,
          paySuccessTime, shMid, shUid);
    }
    // Converts the failing id to its resource name, so the exception text points at a layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
