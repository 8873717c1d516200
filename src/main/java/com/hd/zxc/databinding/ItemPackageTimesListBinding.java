/*
 * Supplies typed references for the item_package_times_list layout: a LinearLayout root and four
 * required TextViews. Creation runs either through inflate, which hands the new tree to bind, or
 * through bind directly on an existing view. Either way, every field is checked non-null before
 * the private constructor runs.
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

public final class ItemPackageTimesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView vip0price;

  @NonNull
  public final TextView vip1price;

  private ItemPackageTimesListBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvPay, @NonNull TextView vip0price, @NonNull TextView vip1price) {
    this.rootView = rootView;
    this.title = title;
    this.tvPay = tvPay;
    this.vip0price = vip0price;
    this.vip1price = vip1price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTimesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the inflater drops the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTimesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_package_times_list must be the layout whose ids bind looks up; pointing it at
    // another layout makes bind throw.
    View root = inflater.inflate(R.layout.item_package_times_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTimesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.vip0price;
      TextView vip0price = ViewBindings.findChildViewById(rootView, id);
      if (vip0price == null) {
        break missingId;
      }

      id = R.id.vip1price;
      TextView vip1price = ViewBindings.findChildViewById(rootView, id);
      if (vip1price == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; calling bind on a view of another type
      // throws ClassCastException.
      return new ItemPackageTimesListBinding((LinearLayout) rootView, title, tvPay, vip0price,
          vip1price);
    }
    // Reached only after a failed lookup, so id names the first missing view. For example, it is
    // R.id.vip0price when title and tvPay were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
