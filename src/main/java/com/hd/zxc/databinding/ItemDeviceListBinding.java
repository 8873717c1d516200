/*
 * Holds typed references to the views of the item_device_list layout: a LinearLayout root and
 * fourteen TextViews. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id and calls the private constructor only after every lookup succeeds, so
 * every public field is non-null on a returned binding. bind can also be called directly on a tree
 * already inflated from the same layout. The fields are final and set once, so a binding always
 * refers to the tree it was built from.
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

public final class ItemDeviceListBinding implements ViewBinding {
    /**
     * The inflated root is kept private and exposed only through getRoot, which returns it typed
     * as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccountDetail;

    @NonNull
    public final TextView tvAccountMain;

    @NonNull
    public final TextView tvAccountMainPhone;

    @NonNull
    public final TextView tvDeviceBaoxian;

    @NonNull
    public final TextView tvDeviceCode;

    @NonNull
    public final TextView tvDeviceDel;

    @NonNull
    public final TextView tvDeviceEdit;

    @NonNull
    public final TextView tvDeviceManager;

    @NonNull
    public final TextView tvDeviceManagerPhone;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceTime;

    @NonNull
    public final TextView tvIncomeDetail;

    @NonNull
    public final TextView tvOperateName;

    @NonNull
    public final TextView tvOperateNamePhone;

    /**
     * Private, so instances come only from bind after every view has been found; it stores the
     * arguments without any further checks.
     */
    private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountDetail,
            @NonNull TextView tvAccountMain, @NonNull TextView tvAccountMainPhone,
            @NonNull TextView tvDeviceBaoxian, @NonNull TextView tvDeviceCode,
            @NonNull TextView tvDeviceDel, @NonNull TextView tvDeviceEdit,
            @NonNull TextView tvDeviceManager, @NonNull TextView tvDeviceManagerPhone,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTime,
            @NonNull TextView tvIncomeDetail, @NonNull TextView tvOperateName,
            @NonNull TextView tvOperateNamePhone) {
        this.rootView = rootView;
        this.tvAccountDetail = tvAccountDetail;
        this.tvAccountMain = tvAccountMain;
        this.tvAccountMainPhone = tvAccountMainPhone;
        this.tvDeviceBaoxian = tvDeviceBaoxian;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceDel = tvDeviceDel;
        this.tvDeviceEdit = tvDeviceEdit;
        this.tvDeviceManager = tvDeviceManager;
        this.tvDeviceManagerPhone = tvDeviceManagerPhone;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceTime = tvDeviceTime;
        this.tvIncomeDetail = tvIncomeDetail;
        this.tvOperateName = tvOperateName;
        this.tvOperateNamePhone = tvOperateNamePhone;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can add the row to a parent
     * or use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from any container;
     * use the three-argument form when the row goes into a ViewGroup.
     */
    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false even when attachToParent is true. The parent only supplies
     * layout params, and the add is done here with addView, so bind always receives the layout
     * root rather than the parent. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the fourteen TextViews in a fixed order and stops at the first one that is absent.
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
     * root must be a LinearLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ItemDeviceListBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // Reaching the end of this labelled block means a lookup failed, and id still holds that
        // view's id. For example, if tv_account_main and tv_device_code were both missing, the
        // block exits at tv_account_main and only that id is reported.
        missingId: {
            id = R.id.tv_account_detail;
            TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDetail == null) {
                break missingId;
            }

            id = R.id.tv_account_main;
            TextView tvAccountMain = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMain == null) {
                break missingId;
            }

            id = R.id.tv_account_main_phone;
            TextView tvAccountMainPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMainPhone == null) {
                break missingId;
            }

            id = R.id.tv_device_baoxian;
            TextView tvDeviceBaoxian = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceBaoxian == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_del;
            TextView tvDeviceDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDel == null) {
                break missingId;
            }

            id = R.id.tv_device_edit;
            TextView tvDeviceEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceEdit == null) {
                break missingId;
            }

            id = R.id.tv_device_manager;
            TextView tvDeviceManager = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceManager == null) {
                break missingId;
            }

            id = R.id.tv_device_manager_phone;
            TextView tvDeviceManagerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceManagerPhone == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_time;
            TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTime == null) {
                break missingId;
            }

            id = R.id.tv_income_detail;
            TextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeDetail == null) {
                break missingId;
            }

            id = R.id.tv_operate_name;
            TextView tvOperateName = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateName == null) {
                break missingId;
            }

            id = R.id.tv_operate_name_phone;
            TextView tvOperateNamePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateNamePhone == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded.
            return new ItemDeviceListBinding((LinearLayout) rootView, tvAccountDetail, tvAccountMain,
                    tvAccountMainPhone, tvDeviceBaoxian, tvDeviceCode, tvDeviceDel, tvDeviceEdit,
                    tvDeviceManager, tvDeviceManagerPhone, tvDeviceName, tvDeviceTime, tvIncomeDetail,
                    tvOperateName, tvOperateNamePhone);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // id. NullPointerException is used because a required view came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
