/*
 * Binds dialog_margin_price_tx: one EditText and four TextViews under a LinearLayout root. inflate
 * builds the view tree and hands its root to bind, which looks up the five children by id in order
 * and returns a fully populated holder, or throws naming the first id it could not find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogMarginPriceTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMarginPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMarginPrice;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogMarginPriceTxBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMarginPrice, @NonNull TextView tvCancel,
      @NonNull TextView tvMarginPrice, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMarginPrice = etMarginPrice;
    this.tvCancel = tvCancel;
    this.tvMarginPrice = tvMarginPrice;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarginPriceTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarginPriceTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below does any attaching, so
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_margin_price_tx, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarginPriceTxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etMarginPrice and tvMarginPrice are camel-case resource names, while this layout's cancel
      // view uses tv_cancel, not the tvCancel id that the other dialog bindings here look up.
      id = R.id.etMarginPrice;
      EditText etMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMarginPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMarginPrice;
      TextView tvMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginPrice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must also be a LinearLayout
      // or the cast throws.
      return new DialogMarginPriceTxBinding((LinearLayout) rootView, etMarginPrice, tvCancel,
          tvMarginPrice, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so an incomplete layout surfaces at the bind call itself instead
    // of later when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
