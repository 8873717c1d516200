/*
 * Binds the activity_cash_out layout to ten typed references: text views, an image, an EditText,
 * two linear layouts, a WebView and a nested title binding. inflate builds the tree and hands its
 * root to bind, which looks up the ten ids in field order. It constructs the object only if all of
 * them are present; otherwise it throws with the name of the first missing one. title is the only
 * entry stored as a nested NavTitleBinding rather than as a raw view.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * All fields are public final, so callers read views directly but cannot replace them after bind.
 */
public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cashAccount;

  @NonNull
  public final ImageView cashNext;

  @NonNull
  public final EditText cashOutMoney;

  @NonNull
  public final TextView confirmCashOut;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final LinearLayout lltCashOutMoney;

  @NonNull
  public final WebView shuomingWb;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvCashOutHistory;

  /**
   * Checks nothing itself; bind is its only caller and passes it only views that were found.
   */
  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView cashAccount, @NonNull ImageView cashNext, @NonNull EditText cashOutMoney,
      @NonNull TextView confirmCashOut, @NonNull LinearLayout llShuoming,
      @NonNull LinearLayout lltCashOutMoney, @NonNull WebView shuomingWb,
      @NonNull NavTitleBinding title, @NonNull TextView tvCashOutHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.cashAccount = cashAccount;
    this.cashNext = cashNext;
    this.cashOutMoney = cashOutMoney;
    this.confirmCashOut = confirmCashOut;
    this.llShuoming = llShuoming;
    this.lltCashOutMoney = lltCashOutMoney;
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
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params; the
    // attach follows only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run in this order, so the first absent id is the one reported; for
      // example, with cash_next and title both absent, cash_next is named.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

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

      id = R.id.cashOutMoney;
      // The lookup returns whatever view carries this id; if that view is not an EditText, the
      // assignment throws ClassCastException instead of the missing-view error.
      EditText cashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashOutMoney == null) {
        break missingId;
      }

      id = R.id.confirmCashOut;
      TextView confirmCashOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashOut == null) {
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

      id = R.id.shuomingWb;
      WebView shuomingWb = ViewBindings.findChildViewById(rootView, id);
      if (shuomingWb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built right after title is found and before tvCashOutHistory is checked, so a missing
      // history view still throws after this call.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvCashOutHistory;
      TextView tvCashOutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutHistory == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast on the root is the last
      // check.
      return new ActivityCashOutBinding((LinearLayout) rootView, balance, cashAccount, cashNext,
          cashOutMoney, confirmCashOut, llShuoming, lltCashOutMoney, shuomingWb, binding_title,
          tvCashOutHistory);
    }
    // getResourceName maps the saved id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
