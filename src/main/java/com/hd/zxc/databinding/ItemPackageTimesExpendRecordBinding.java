/*
 * Binds the item_package_times_expend_record layout: a LinearLayout root and four required
 * TextViews. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * resolves the ids in declaration order and constructs the binding only after all four are found;
 * otherwise it throws.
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

public final class ItemPackageTimesExpendRecordBinding implements ViewBinding {
  /**
   * The root is private and is read through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView serialNumber;

  private ItemPackageTimesExpendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView recordType, @NonNull TextView remark,
      @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.recordType = recordType;
    this.remark = remark;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTimesExpendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTimesExpendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the item root rather than parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_package_times_expend_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTimesExpendRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.recordType;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // All four locals are non-null at this point, matching the constructor's @NonNull
      // parameters.
      return new ItemPackageTimesExpendRecordBinding((LinearLayout) rootView, createTime,
          recordType, remark, serialNumber);
    }
    // Only the break paths land here. If createTime and recordType resolve but remark does not, id
    // is R.id.remark and serialNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
