/*
 * Gives typed access to the views of the dialog_pay_select layout under a RelativeLayout root.
 * Callers either inflate through one of the two inflate overloads or pass an existing view to
 * bind; both paths end in bind. bind resolves the seven children in a fixed order and either
 * returns a complete binding or throws naming the first ID it could not find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final RadioButton rbDikouNo;

  @NonNull
  public final RadioButton rbDikouYes;

  /**
   * The binding does not check that rbDikouNo and rbDikouYes sit inside this group; each of the
   * three is found independently by ID anywhere under the root.
   */
  @NonNull
  public final RadioGroup rgDikouSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogPaySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llBank,
      @NonNull RadioButton rbDikouNo, @NonNull RadioButton rbDikouYes,
      @NonNull RadioGroup rgDikouSelect, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llBank = llBank;
    this.rbDikouNo = rbDikouNo;
    this.rbDikouYes = rbDikouYes;
    this.rgDikouSelect = rgDikouSelect;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and its own layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams while the call still
    // returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call below casts it; any other root
   * type throws ClassCastException.
   */
  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id lives outside the labelled block so that after break it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.rb_dikou_no;
      RadioButton rbDikouNo = ViewBindings.findChildViewById(rootView, id);
      if (rbDikouNo == null) {
        break missingId;
      }

      id = R.id.rb_dikou_yes;
      RadioButton rbDikouYes = ViewBindings.findChildViewById(rootView, id);
      if (rbDikouYes == null) {
        break missingId;
      }

      id = R.id.rg_dikou_select;
      RadioGroup rgDikouSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgDikouSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPaySelectBinding((RelativeLayout) rootView, llBalance, llBank, rbDikouNo,
          rbDikouYes, rgDikouSelect, tvCancel, tvTitle);
    }
    // For example, if rb_dikou_yes is absent, the lookups before it succeed and the message ends
    // in id/rb_dikou_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
