/*
 * Binds the layout_dialog_chansu_list layout: a LinearLayout root holding a close image, a title,
 * a RecyclerView and a RadioGroup with two radio buttons. bind looks up the six children one by
 * one in a fixed order and builds the holder only once every one is found, so callers can use each
 * field without null checks. The class keeps no selection state of its own; which button is
 * checked is read from the views themselves.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class LayoutDialogChansuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbPayBalance;

  @NonNull
  public final RadioButton rbPayBank;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogChansuListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RadioButton rbPayBalance,
      @NonNull RadioButton rbPayBank, @NonNull RadioGroup rgPay, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbPayBalance = rbPayBalance;
    this.rbPayBank = rbPayBank;
    this.rgPay = rgPay;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChansuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChansuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_chansu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChansuListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id set;
    // reaching the return means all six were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_pay_balance;
      // Lookups follow this order, so if both rb_pay_balance and rg_pay are absent, the message
      // names rb_pay_balance.
      RadioButton rbPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbPayBalance == null) {
        break missingId;
      }

      id = R.id.rb_pay_bank;
      RadioButton rbPayBank = ViewBindings.findChildViewById(rootView, id);
      if (rbPayBank == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutDialogChansuListBinding((LinearLayout) rootView, ivClose, rbPayBalance,
          rbPayBank, rgPay, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing rv yields a message ending
    // in id/rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
