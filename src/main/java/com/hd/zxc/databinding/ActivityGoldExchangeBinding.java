/*
 * Binds the activity_gold_exchange layout, whose root is a LinearLayout, to eleven typed fields.
 * inflate builds the view tree and delegates to bind. bind resolves each id in turn and stops at
 * the first missing one with an exception that names it. The title include is found as a plain
 * View and then wrapped by NavTitleBinding.bind, so callers reach the title's inner views through
 * the title field.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityGoldExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashAccount;

  @NonNull
  public final ImageView cashNext;

  @NonNull
  public final TextView confirmCashOut;

  @NonNull
  public final RecyclerView exchangeList;

  @NonNull
  public final TextView goldBalance;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final LinearLayout lltCashOutMoney;

  @NonNull
  public final TextView rmbBalance;

  /**
   * Typed as android.webkit.WebView; the layout entry under shuomingWb must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final WebView shuomingWb;

  /**
   * A nested binding, not a View, so the title's own children are reached through its fields.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvCashOutHistory;

  /**
   * Private, so instances exist only after bind has found every view; the argument order must
   * match the constructor call in bind.
   */
  private ActivityGoldExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView cashAccount,

      @NonNull ImageView cashNext, @NonNull TextView confirmCashOut,

      @NonNull RecyclerView exchangeList, @NonNull TextView goldBalance,

      @NonNull LinearLayout llShuoming, @NonNull LinearLayout lltCashOutMoney,

      @NonNull TextView rmbBalance, @NonNull WebView shuomingWb,

      @NonNull NavTitleBinding title, @NonNull TextView tvCashOutHistory) {
    this.rootView = rootView;
    this.cashAccount = cashAccount;
    this.cashNext = cashNext;
    this.confirmCashOut = confirmCashOut;
    this.exchangeList = exchangeList;
    this.goldBalance = goldBalance;
    this.llShuoming = llShuoming;
    this.lltCashOutMoney = lltCashOutMoney;
    this.rmbBalance = rmbBalance;
    this.shuomingWb = shuomingWb;
    this.title = title;
    this.tvCashOutHistory = tvCashOutHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params; the root is added to parent
   * explicitly, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ActivityGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first null breaks out with id still naming that view;
   * a returned binding therefore has no null field.
   */
  @NonNull
  public static ActivityGoldExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cash_account;
      TextView cashAccount = ViewBindings.findChildViewById(rootView, id);
      if (cashAccount == null) {
        break missingId;
      }

      id = R.id.cash_next;
      ImageView cashNext = ViewBindings.findChildViewById(rootView, id);
      if (cashNext == null) {
        break missingId;
      }

      id = R.id.confirmCashOut;
      TextView confirmCashOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashOut == null) {
        break missingId;
      }

      id = R.id.exchangeList;
      RecyclerView exchangeList = ViewBindings.findChildViewById(rootView, id);
      if (exchangeList == null) {
        break missingId;
      }

      id = R.id.goldBalance;
      TextView goldBalance = ViewBindings.findChildViewById(rootView, id);
      if (goldBalance == null) {
        break missingId;
      }

      id = R.id.llShuoming;
      LinearLayout llShuoming = ViewBindings.findChildViewById(rootView, id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.lltCashOutMoney;
      LinearLayout lltCashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (lltCashOutMoney == null) {
        break missingId;
      }

      id = R.id.rmbBalance;
      TextView rmbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rmbBalance == null) {
        break missingId;
      }

      id = R.id.shuomingWb;
      WebView shuomingWb = ViewBindings.findChildViewById(rootView, id);
      if (shuomingWb == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the null check, so NavTitleBinding.bind always receives a view that was
      // found. This wrapping happens before tvCashOutHistory is checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvCashOutHistory;
      TextView tvCashOutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown after all the lookups have succeeded.
      return new ActivityGoldExchangeBinding((LinearLayout) rootView, cashAccount, cashNext,
          confirmCashOut, exchangeList, goldBalance, llShuoming, lltCashOutMoney, rmbBalance,
          shuomingWb, binding_title, tvCashOutHistory);
    }
    // Reached only by a break; the id is turned into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
