/*
 * Binds the item_account_list layout, a LinearLayout root with one CheckBox, one LinearLayout and
 * eight TextViews. The inflate overloads create the view tree and pass it to bind, which resolves
 * the ten children in a fixed order and either hands them all to the private constructor or throws
 * a NullPointerException naming the first one it could not find. The fields are final and set
 * once, so a binding always refers to the views of the one tree it was built from.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAccount;

  @NonNull
  public final LinearLayout lltActiveTip;

  @NonNull
  public final TextView tvAccountActive;

  @NonNull
  public final TextView tvAccountClassType;

  @NonNull
  public final TextView tvAccountDel;

  @NonNull
  public final TextView tvAccountEdit;

  @NonNull
  public final TextView tvAccountMemberType;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvAccountPhoneOff;

  @NonNull
  public final TextView tvAccountPhoneTip;

  /**
   * The constructor is private, so instances come only from bind; the argument order must match
   * the call at the end of bind, where adjacent TextView parameters of the same type would accept
   * swapped arguments without a compile error.
   */
  private ItemAccountListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAccount,
      @NonNull LinearLayout lltActiveTip, @NonNull TextView tvAccountActive,
      @NonNull TextView tvAccountClassType, @NonNull TextView tvAccountDel,
      @NonNull TextView tvAccountEdit, @NonNull TextView tvAccountMemberType,
      @NonNull TextView tvAccountPhone, @NonNull TextView tvAccountPhoneOff,
      @NonNull TextView tvAccountPhoneTip) {
    this.rootView = rootView;
    this.cbAccount = cbAccount;
    this.lltActiveTip = lltActiveTip;
    this.tvAccountActive = tvAccountActive;
    this.tvAccountClassType = tvAccountClassType;
    this.tvAccountDel = tvAccountDel;
    this.tvAccountEdit = tvAccountEdit;
    this.tvAccountMemberType = tvAccountMemberType;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountPhoneOff = tvAccountPhoneOff;
    this.tvAccountPhoneTip = tvAccountPhoneTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to the addView call below; a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both cb_account and
      // tv_account_del are absent only cb_account is reported.
      id = R.id.cb_account;
      CheckBox cbAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbAccount == null) {
        break missingId;
      }

      id = R.id.llt_active_tip;
      LinearLayout lltActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (lltActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_account_active;
      TextView tvAccountActive = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountActive == null) {
        break missingId;
      }

      // The id must match the layout's android:id spelling exactly, including its camel-case part
      // as in tv_account_classType, or the lookup returns null and bind throws.
      id = R.id.tv_account_classType;
      TextView tvAccountClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClassType == null) {
        break missingId;
      }

      id = R.id.tv_account_del;
      TextView tvAccountDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDel == null) {
        break missingId;
      }

      id = R.id.tv_account_edit;
      TextView tvAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountEdit == null) {
        break missingId;
      }

      id = R.id.tv_account_memberType;
      TextView tvAccountMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMemberType == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_phoneOff;
      TextView tvAccountPhoneOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhoneOff == null) {
        break missingId;
      }

      // tv_account_phone_tip differs from tv_account_phone only by its suffix; the two are
      // resolved separately and both must exist.
      id = R.id.tv_account_phone_tip;
      TextView tvAccountPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhoneTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemAccountListBinding((LinearLayout) rootView, cbAccount, lltActiveTip,
          tvAccountActive, tvAccountClassType, tvAccountDel, tvAccountEdit, tvAccountMemberType,
          tvAccountPhone, tvAccountPhoneOff, tvAccountPhoneTip);
    }
    // id still holds the value set just before the failed lookup, so getResourceName names that
    // view, for example the tv_account_edit entry when only the edit TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
