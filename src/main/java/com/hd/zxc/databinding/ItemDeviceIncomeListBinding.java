/*
 * Binds the item_device_income_list layout: a LinearLayout root with one CheckBox, three
 * LinearLayout containers and twenty-three TextViews, each kept in a public final field. inflate
 * reads the layout and passes its root to bind. bind looks up the twenty-seven views one by one in
 * a fixed order and stops at the first missing id, throwing a NullPointerException that names it.
 * The private constructor runs only when every lookup succeeds, so a returned binding never holds
 * a null view and callers can use any field without checks.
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

public final class ItemDeviceIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIncome;

  @NonNull
  public final LinearLayout lltIncomeBtn;

  @NonNull
  public final LinearLayout lltIncomeManager;

  @NonNull
  public final LinearLayout lltIncomeOwner;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvDeviceManager;

  @NonNull
  public final TextView tvDeviceManagerOwner;

  @NonNull
  public final TextView tvDeviceManagerPhone;

  @NonNull
  public final TextView tvDeviceManagerPhoneOwner;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOwner;

  @NonNull
  public final TextView tvDeviceOwnerPhone;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvFanliOnline;

  @NonNull
  public final TextView tvJiesuanGold;

  @NonNull
  public final TextView tvJiesuanGoldOwner;

  @NonNull
  public final TextView tvJiesuanGoldTimeOwner;

  @NonNull
  public final TextView tvJiesuanGoldTipOwner;

  @NonNull
  public final TextView tvJiesuanJifen;

  @NonNull
  public final TextView tvJiesuanName;

  @NonNull
  public final TextView tvJiesuanNameOwner;

  @NonNull
  public final TextView tvJiesuanPhone;

  @NonNull
  public final TextView tvJiesuanPhoneOwner;

  @NonNull
  public final TextView tvJifenPhoneName;

  @NonNull
  public final TextView tvJifenPhoneNum;

  @NonNull
  public final TextView tvNotifyOffline;

  @NonNull
  public final TextView tvReturnFanli;

  /**
   * Takes the root plus twenty-seven views in the same alphabetical order as the fields. Most
   * neighbours share the TextView type, so two swapped arguments here would still compile yet fill
   * the wrong fields.
   */
  private ItemDeviceIncomeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIncome,
      @NonNull LinearLayout lltIncomeBtn, @NonNull LinearLayout lltIncomeManager,
      @NonNull LinearLayout lltIncomeOwner, @NonNull TextView tvAccountType,
      @NonNull TextView tvDeviceManager, @NonNull TextView tvDeviceManagerOwner,
      @NonNull TextView tvDeviceManagerPhone, @NonNull TextView tvDeviceManagerPhoneOwner,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceOwner,
      @NonNull TextView tvDeviceOwnerPhone, @NonNull TextView tvFanli,
      @NonNull TextView tvFanliOnline, @NonNull TextView tvJiesuanGold,
      @NonNull TextView tvJiesuanGoldOwner, @NonNull TextView tvJiesuanGoldTimeOwner,
      @NonNull TextView tvJiesuanGoldTipOwner, @NonNull TextView tvJiesuanJifen,
      @NonNull TextView tvJiesuanName, @NonNull TextView tvJiesuanNameOwner,
      @NonNull TextView tvJiesuanPhone, @NonNull TextView tvJiesuanPhoneOwner,
      @NonNull TextView tvJifenPhoneName, @NonNull TextView tvJifenPhoneNum,
      @NonNull TextView tvNotifyOffline, @NonNull TextView tvReturnFanli) {
    // Plain assignments only; no view is touched, so this step cannot fail.
    this.rootView = rootView;
    this.cbIncome = cbIncome;
    this.lltIncomeBtn = lltIncomeBtn;
    this.lltIncomeManager = lltIncomeManager;
    this.lltIncomeOwner = lltIncomeOwner;
    this.tvAccountType = tvAccountType;
    this.tvDeviceManager = tvDeviceManager;
    this.tvDeviceManagerOwner = tvDeviceManagerOwner;
    this.tvDeviceManagerPhone = tvDeviceManagerPhone;
    this.tvDeviceManagerPhoneOwner = tvDeviceManagerPhoneOwner;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOwner = tvDeviceOwner;
    this.tvDeviceOwnerPhone = tvDeviceOwnerPhone;
    this.tvFanli = tvFanli;
    this.tvFanliOnline = tvFanliOnline;
    this.tvJiesuanGold = tvJiesuanGold;
    this.tvJiesuanGoldOwner = tvJiesuanGoldOwner;
    this.tvJiesuanGoldTimeOwner = tvJiesuanGoldTimeOwner;
    this.tvJiesuanGoldTipOwner = tvJiesuanGoldTipOwner;
    this.tvJiesuanJifen = tvJiesuanJifen;
    this.tvJiesuanName = tvJiesuanName;
    this.tvJiesuanNameOwner = tvJiesuanNameOwner;
    this.tvJiesuanPhone = tvJiesuanPhone;
    this.tvJiesuanPhoneOwner = tvJiesuanPhoneOwner;
    this.tvJifenPhoneName = tvJifenPhoneName;
    this.tvJifenPhoneNum = tvJifenPhoneNum;
    this.tvNotifyOffline = tvNotifyOffline;
    this.tvReturnFanli = tvReturnFanli;
  }

  /**
   * The cast in bind is what lets this override narrow View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the addView below does the attaching. This keeps
    // the value handed to bind the row's own root.
    View root = inflater.inflate(R.layout.item_device_income_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceIncomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_income;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id. Its generic result is cast to CheckBox on assignment.
      CheckBox cbIncome = ViewBindings.findChildViewById(rootView, id);
      if (cbIncome == null) {
        break missingId;
      }

      // The three containers are checked right after the CheckBox, so a layout that lacks or
      // renames one of them fails here before any TextView is looked up.
      id = R.id.llt_income_btn;
      LinearLayout lltIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lltIncomeBtn == null) {
        break missingId;
      }

      id = R.id.llt_income_manager;
      LinearLayout lltIncomeManager = ViewBindings.findChildViewById(rootView, id);
      if (lltIncomeManager == null) {
        break missingId;
      }

      id = R.id.llt_income_owner;
      LinearLayout lltIncomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (lltIncomeOwner == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_device_manager;
      TextView tvDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManager == null) {
        break missingId;
      }

      id = R.id.tv_device_manager_owner;
      TextView tvDeviceManagerOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagerOwner == null) {
        break missingId;
      }

      id = R.id.tv_device_manager_phone;
      TextView tvDeviceManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_device_manager_phone_owner;
      TextView tvDeviceManagerPhoneOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagerPhoneOwner == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_owner;
      TextView tvDeviceOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOwner == null) {
        break missingId;
      }

      id = R.id.tv_device_owner_phone;
      TextView tvDeviceOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tv_fanli;
      TextView tvFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvFanli == null) {
        break missingId;
      }

      id = R.id.tv_fanli_online;
      TextView tvFanliOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvFanliOnline == null) {
        break missingId;
      }

      // Example: a layout lacking tv_jiesuan_gold breaks out here with id set to
      // R.id.tv_jiesuan_gold. The fourteen views already found are dropped, and the remaining
      // twelve are never looked up.
      id = R.id.tv_jiesuan_gold;
      TextView tvJiesuanGold = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanGold == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_gold_owner;
      TextView tvJiesuanGoldOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanGoldOwner == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_gold_time_owner;
      TextView tvJiesuanGoldTimeOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanGoldTimeOwner == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_gold_tip_owner;
      TextView tvJiesuanGoldTipOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanGoldTipOwner == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_jifen;
      TextView tvJiesuanJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanJifen == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_name;
      TextView tvJiesuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanName == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_name_owner;
      TextView tvJiesuanNameOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanNameOwner == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_phone;
      TextView tvJiesuanPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanPhone == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_phone_owner;
      TextView tvJiesuanPhoneOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanPhoneOwner == null) {
        break missingId;
      }

      id = R.id.tv_jifen_phone_name;
      TextView tvJifenPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_jifen_phone_num;
      TextView tvJifenPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_notify_offline;
      TextView tvNotifyOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOffline == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twenty-seven views exist.
      id = R.id.tv_return_fanli;
      TextView tvReturnFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFanli == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child lookup passed.
      return new ItemDeviceIncomeListBinding((LinearLayout) rootView, cbIncome, lltIncomeBtn,
          lltIncomeManager, lltIncomeOwner, tvAccountType, tvDeviceManager, tvDeviceManagerOwner,
          tvDeviceManagerPhone, tvDeviceManagerPhoneOwner, tvDeviceName, tvDeviceOwner,
          tvDeviceOwnerPhone, tvFanli, tvFanliOnline, tvJiesuanGold, tvJiesuanGoldOwner,
          tvJiesuanGoldTimeOwner, tvJiesuanGoldTipOwner, tvJiesuanJifen, tvJiesuanName,
          tvJiesuanNameOwner, tvJiesuanPhone, tvJiesuanPhoneOwner, tvJifenPhoneName, tvJifenPhoneNum,
          tvNotifyOffline, tvReturnFanli);
    }
    // getResourceName gives the full resource name of the failing id for the message. Only that
    // one view is reported, even when several are missing, because the lookups stop at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
