/*
 * Binds the item_cash_bank_list layout: five text views plus two LinearLayouts named del and edit
 * under a BLLinearLayout root. inflate creates the tree and hands it to bind. bind looks up all
 * seven children beneath the root and builds the holder only when every one exists. If one is
 * missing, it throws an exception carrying that view's resource name.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemCashBankListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, so bank_card becomes bankCard and
   * bank_name becomes bankName.
   */
  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView phone;

  private ItemCashBankListBinding(@NonNull BLLinearLayout rootView, @NonNull TextView bankCard,
      @NonNull TextView bankName, @NonNull LinearLayout del, @NonNull LinearLayout edit,
      @NonNull TextView name, @NonNull TextView people, @NonNull TextView phone) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.del = del;
    this.edit = edit;
    this.name = name;
    this.people = people;
    this.phone = phone;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    // Returns the root typed as BLLinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ItemCashBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the returned view is its own root. It is then attached only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in constructor order, and any null exits the block with the current id.
    // For example, a layout with bank_card, bank_name, del and edit but no name fails on name, so
    // people and phone are never searched.
    missingId: {
      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BLLinearLayout.
      return new ItemCashBankListBinding((BLLinearLayout) rootView, bankCard, bankName, del, edit,
          name, people, phone);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
