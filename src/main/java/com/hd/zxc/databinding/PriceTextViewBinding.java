/*
 * Binds the price_text_view views, which are inflated straight into a parent supplied by the
 * caller instead of under a root of their own. inflate adds the views to that parent and runs bind
 * on the parent, so the parent becomes the binding's root. bind finds the three TextViews by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

import java.util.Objects;

public final class PriceTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textDecimal;

  @NonNull
  public final TextView textInteger;

  @NonNull
  public final TextView textSuffixSymbol;

  private PriceTextViewBinding(@NonNull View rootView, @NonNull TextView textDecimal,
      @NonNull TextView textInteger, @NonNull TextView textSuffixSymbol) {
    this.rootView = rootView;
    this.textDecimal = textDecimal;
    this.textInteger = textInteger;
    this.textSuffixSymbol = textSuffixSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflated views are added to parent and bind then searches that
    // same parent. Without one there is nothing to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.price_text_view, parent);
    // Binds the parent rather than the value inflate returns. getRoot therefore gives back the
    // caller's container, which may also hold other children.
    return bind(parent);
  }

  @NonNull
  public static PriceTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.text_decimal;
      TextView textDecimal = ViewBindings.findChildViewById(rootView, id);
      if (textDecimal == null) {
        break missingId;
      }

      id = R.id.text_integer;
      TextView textInteger = ViewBindings.findChildViewById(rootView, id);
      if (textInteger == null) {
        break missingId;
      }

      id = R.id.text_suffix_symbol;
      TextView textSuffixSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSuffixSymbol == null) {
        break missingId;
      }

      // Reached only when integer, decimal and suffix views were all found. The lookup order
      // (decimal, integer, suffix) decides which id a failure reports.
      return new PriceTextViewBinding(rootView, textDecimal, textInteger, textSuffixSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
