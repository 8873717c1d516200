/*
 * Holds typed references to the views of the activity_gold_detail layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up eighteen child views by id in a fixed order and fails fast on the first one
 * that is absent. On success the private constructor stores every reference, so callers read
 * final, non-null fields instead of repeating findViewById. getRoot hands back the root for the
 * caller to display or attach.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoldDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which types it as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set once in the constructor, so each keeps pointing at the
   * view found during bind for the whole life of the binding.
   */
  @NonNull
  public final EditText etExchangeCoinNum;

  @NonNull
  public final LinearLayout lltRecharge;

  /**
   * Typed as the SmartRefreshLayout library widget, so the layout must declare that class (or a
   * subclass) under refreshLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecordIncome;

  /**
   * Here the title is held as a plain RelativeLayout rather than a nested binding, so titleBack
   * and titleText are looked up on their own as separate fields.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDjDetail;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeAll;

  @NonNull
  public final TextView tvExchangeCoinAll;

  @NonNull
  public final TextView tvExchangeDesc;

  @NonNull
  public final TextView tvExchangeRmbNum;

  @NonNull
  public final TextView tvGoldAccount;

  @NonNull
  public final TextView tvGoldAccountDj;

  @NonNull
  public final TextView tvGoldAccountTotal;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * the argument order must match the call at the end of bind exactly.
   */
  private ActivityGoldDetailBinding(@NonNull LinearLayout rootView,

      @NonNull EditText etExchangeCoinNum, @NonNull LinearLayout lltRecharge,

      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecordIncome,

      @NonNull RelativeLayout title, @NonNull ImageView titleBack, @NonNull TextView titleText,

      @NonNull TextView tvDjDetail, @NonNull TextView tvExchange,

      @NonNull TextView tvExchangeAll, @NonNull TextView tvExchangeCoinAll,

      @NonNull TextView tvExchangeDesc, @NonNull TextView tvExchangeRmbNum,

      @NonNull TextView tvGoldAccount, @NonNull TextView tvGoldAccountDj,

      @NonNull TextView tvGoldAccountTotal, @NonNull TextView tvIncomeDetail,

      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.etExchangeCoinNum = etExchangeCoinNum;
    this.lltRecharge = lltRecharge;
    this.refreshLayout = refreshLayout;
    this.rvRecordIncome = rvRecordIncome;
    this.title = title;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvDjDetail = tvDjDetail;
    this.tvExchange = tvExchange;
    this.tvExchangeAll = tvExchangeAll;
    this.tvExchangeCoinAll = tvExchangeCoinAll;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvExchangeRmbNum = tvExchangeRmbNum;
    this.tvGoldAccount = tvGoldAccount;
    this.tvGoldAccountDj = tvGoldAccountDj;
    this.tvGoldAccountTotal = tvGoldAccountTotal;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container.
   */
  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root's layout params are built for that
   * container. Attachment is left to the explicit addView below, so bind runs on the same root
   * either way.
   */
  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in declaration order, and the first one findChildViewById cannot find ends the
   * labeled block with id still set to it. For example, if tv_exchange is absent, the eight
   * lookups before it succeed and the exception names tv_exchange, even if later views are also
   * missing.
   */
  @NonNull
  public static ActivityGoldDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_exchange_coin_num;
      // findChildViewById searches beneath rootView, not rootView itself, so an id placed on the
      // root element would not be found by these lookups.
      EditText etExchangeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCoinNum == null) {
        break missingId;
      }

      id = R.id.lltRecharge;
      LinearLayout lltRecharge = ViewBindings.findChildViewById(rootView, id);
      if (lltRecharge == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record_income;
      RecyclerView rvRecordIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordIncome == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_dj_detail;
      TextView tvDjDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDjDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coin_all;
      TextView tvExchangeCoinAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCoinAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rmb_num;
      TextView tvExchangeRmbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRmbNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_account;
      TextView tvGoldAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccount == null) {
        break missingId;
      }

      id = R.id.tv_gold_account_dj;
      TextView tvGoldAccountDj = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccountDj == null) {
        break missingId;
      }

      id = R.id.tv_gold_account_total;
      TextView tvGoldAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAccountTotal == null) {
        break missingId;
      }

      id = R.id.tv_income_detail;
      TextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws a
      // ClassCastException here, after all the lookups have passed.
      return new ActivityGoldDetailBinding((LinearLayout) rootView, etExchangeCoinNum, lltRecharge,
          refreshLayout, rvRecordIncome, title, titleBack, titleText, tvDjDetail, tvExchange,
          tvExchangeAll, tvExchangeCoinAll, tvExchangeDesc, tvExchangeRmbNum, tvGoldAccount,
          tvGoldAccountDj, tvGoldAccountTotal, tvIncomeDetail, tvTransfer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails right away at bind time, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
