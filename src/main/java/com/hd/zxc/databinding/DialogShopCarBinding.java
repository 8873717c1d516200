/*
 * Binds the dialog_shop_car layout, whose root is a NestedScrollView, to typed fields: a
 * MaxHeightRecyclerView, two image views and seven text views including minus, num and plus.
 * Inflation through either overload ends in bind. bind resolves the ten children by ID, throws for
 * the first absent one, and returns a binding whose fields are fixed for its lifetime. Unlike the
 * LinearLayout roots of several neighbouring bindings, getRoot here returns a NestedScrollView.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.widget.MaxHeightRecyclerView;

public final class DialogShopCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addCar;

  /**
   * Typed as the project's MaxHeightRecyclerView, so the view with ID car_rv_spec must be of that
   * class or a subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView carRvSpec;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toBuy;

  private DialogShopCarBinding(@NonNull NestedScrollView rootView, @NonNull TextView addCar,
      @NonNull MaxHeightRecyclerView carRvSpec, @NonNull ImageView close, @NonNull ImageView image,
      @NonNull TextView minus, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView plus, @NonNull TextView price, @NonNull TextView toBuy) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.carRvSpec = carRvSpec;
    this.close = close;
    this.image = image;
    this.minus = minus;
    this.name = name;
    this.num = num;
    this.plus = plus;
    this.price = price;
    this.toBuy = toBuy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the NestedScrollView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_shop_car, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_car;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.car_rv_spec;
      // The generic lookup casts on assignment, so a view of another class under car_rv_spec
      // throws ClassCastException rather than reaching the missing-ID path.
      MaxHeightRecyclerView carRvSpec = ViewBindings.findChildViewById(rootView, id);
      if (carRvSpec == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.to_buy;
      TextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      // The root cast to NestedScrollView is the last check; a tree whose top view is another
      // class passes all ten lookups and still fails here.
      return new DialogShopCarBinding((NestedScrollView) rootView, addCar, carRvSpec, close, image,
          minus, name, num, plus, price, toBuy);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
