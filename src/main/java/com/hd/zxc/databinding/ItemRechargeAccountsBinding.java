/*
 * Binds the item_recharge_accounts layout: a LinearLayout root holding one text view, reached as
 * tvAccount. inflate creates the view tree and passes it to bind. bind finds the child by ID and
 * either returns the binding or throws NullPointerException naming the ID it could not find.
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

public final class ItemRechargeAccountsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccount;

    private ItemRechargeAccountsBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvAccount) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only informs layout params, and attaching
        // happens at most once, below.
        View root = inflater.inflate(R.layout.item_recharge_accounts, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeAccountsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break from this block can only mean tv_account was not found
        // beneath the root.
        missingId:
        {
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails with
            // ClassCastException.
            return new ItemRechargeAccountsBinding((LinearLayout) rootView, tvAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
