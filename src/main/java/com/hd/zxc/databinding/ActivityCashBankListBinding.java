/*
 * Binds the activity_cash_bank_list layout. inflate builds the tree and passes its root to bind,
 * which finds add_cash_bank, bank_rv and title in that order and throws on the first one missing.
 * The title view is not kept as a raw view: it is handed to NavTitleBinding.bind, and the nested
 * binding is stored instead.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityCashBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCashBank;

  @NonNull
  public final RecyclerView bankRv;

  /**
   * Nested binding built by bind from the view with id title, not from this root.
   */
  @NonNull
  public final NavTitleBinding title;

  private ActivityCashBankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCashBank, @NonNull RecyclerView bankRv, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.addCashBank = addCashBank;
    this.bankRv = bankRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBankListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_cash_bank;
      TextView addCashBank = ViewBindings.findChildViewById(rootView, id);
      if (addCashBank == null) {
        break missingId;
      }

      id = R.id.bank_rv;
      RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
      if (bankRv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found; the result replaces the raw view in the
      // constructor call.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityCashBankListBinding((LinearLayout) rootView, addCashBank, bankRv,
          binding_title);
    }
    // Reports the first id whose lookup failed, for example bank_rv when add_cash_bank was found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
