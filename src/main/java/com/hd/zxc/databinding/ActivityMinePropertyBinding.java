/*
 * Binds the property screen layout, eleven child views with the title held as a nested binding, to
 * typed fields. inflate creates the tree detached, attaches it only on request, and defers to
 * bind, which looks the children up one by one in field order and stops at the first absent id
 * with a NullPointerException naming it. Because of that check, a returned binding's fields are
 * never null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_mine_property: balance, its actions and a refreshable record list under a
 * nested title binding.
 */
public final class ActivityMinePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title as a nested binding, not the raw view found under R.id.title.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView logRy;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView cash;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvRedBag;

  @NonNull
  public final TextView tvShopQuan;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvBankCard;

  /**
   * Private and fed only by bind, so the argument order here must match the order bind passes them
   * in.
   */
  private ActivityMinePropertyBinding(@NonNull LinearLayout rootView, @NonNull NavTitleBinding title, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView logRy, @NonNull TextView tvBalance, @NonNull TextView recharge, @NonNull TextView cash, @NonNull LinearLayout llCard, @NonNull TextView tvRedBag, @NonNull TextView tvShopQuan, @NonNull TextView tvGiftCard, @NonNull TextView tvBankCard) {
    this.rootView = rootView;
    this.title = title;
    this.refreshLayout = refreshLayout;
    this.logRy = logRy;
    this.tvBalance = tvBalance;
    this.recharge = recharge;
    this.cash = cash;
    this.llCard = llCard;
    this.tvRedBag = tvRedBag;
    this.tvShopQuan = tvShopQuan;
    this.tvGiftCard = tvGiftCard;
    this.tvBankCard = tvBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_property, parent, false);
    // addView is called on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePropertyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break leaves it naming the exact view that was not
    // found.
    missingId: {
      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title is bound before any other lookup, so whatever NavTitleBinding.bind throws
      // surfaces ahead of a missing refreshLayout or any later view.
      NavTitleBinding title = NavTitleBinding.bind(titleView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.logRy;
      RecyclerView logRy = ViewBindings.findChildViewById(rootView, id);
      if (logRy == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvRedBag;
      TextView tvRedBag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBag == null) {
        break missingId;
      }

      id = R.id.tvShopQuan;
      TextView tvShopQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShopQuan == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityMinePropertyBinding((LinearLayout) rootView, title, refreshLayout, logRy, tvBalance, recharge, cash, llCard, tvRedBag, tvShopQuan, tvGiftCard, tvBankCard);
    }
    // If tvGiftCard were absent, for example, id would still be R.id.tvGiftCard and its resource
    // name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
