/*
 * Binds layout_dialog_tx_type_choise, whose LinearLayout root holds a RecyclerView named rvAccount
 * and a cancel text. It follows the same pattern as the other dialog bindings: inflation hands the
 * root to bind, which requires both children and throws if either is absent.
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

public final class LayoutDialogTxTypeChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvCancel;

  private LayoutDialogTxTypeChoiseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAccount, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTxTypeChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTxTypeChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that this call returns the layout's root, which bind needs, instead
    // of the parent; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.layout_dialog_tx_type_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTxTypeChoiseBinding bind(@NonNull View rootView) {
    int id;
    // rv_account is checked before tvCancel, so when both are missing the exception names
    // rv_account.
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views, which is what allows the fields to
      // be declared @NonNull.
      return new LayoutDialogTxTypeChoiseBinding((LinearLayout) rootView, rvAccount, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
