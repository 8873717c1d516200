/*
 * Binds the item_order_invoice layout: three text views, an image and a nested RelativeLayout, all
 * under a RelativeLayout root. inflate creates the view tree and passes its root to bind, while
 * bind alone can wrap a view inflated elsewhere. bind looks up the five child ids in order and
 * only constructs the binding after each is found, so every public field is non-null. The first
 * missing id stops the lookups and is reported by resource name in the thrown exception.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  /**
   * A child found by id, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once all five children are present.
   */
  private ItemOrderInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView price, @NonNull RelativeLayout right, @NonNull ImageView select,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.right = right;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_order_invoice, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInvoiceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing id is known once control leaves the labelled block.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ItemOrderInvoiceBinding((RelativeLayout) rootView, date, price, right, select,
          title);
    }
    // Only reached by a break; for example, if date and price are found but right is not, id is
    // R.id.right and select and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
