/*
 * Binds the item_return_order_list layout, a RelativeLayout root with a nested RecyclerView and
 * three text views. inflate produces the tree and hands it to bind. bind finds order_rv_goods,
 * order_stutas, order_tv_look and shop_name in that order. The first one absent aborts the search
 * with a NullPointerException naming it; otherwise all four are stored in the new binding.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemReturnOrderListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Only located by bind; no adapter or layout manager is set here, so the caller must supply
     * both before the nested list shows items.
     */
    @NonNull
    public final RecyclerView orderRvGoods;
    @NonNull
    public final TextView orderStutas;
    @NonNull
    public final TextView orderTvLook;
    @NonNull
    public final TextView shopName;

    private ItemReturnOrderListBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RecyclerView orderRvGoods, @NonNull TextView orderStutas,
                                       @NonNull TextView orderTvLook, @NonNull TextView shopName) {
        this.rootView = rootView;
        this.orderRvGoods = orderRvGoods;
        this.orderStutas = orderStutas;
        this.orderTvLook = orderTvLook;
        this.shopName = shopName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReturnOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater; the parent serves only to derive layout
        // params.
        View root = inflater.inflate(R.layout.item_return_order_list, parent, false);
        // With a true flag, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReturnOrderListBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early keeps id at the lookup that failed; e.g. if order_rv_goods and
        // order_stutas resolve but order_tv_look does not, the message names order_tv_look and
        // shop_name is never searched.
        missingId:
        {
            id = R.id.order_rv_goods;
            // The found view is cast to RecyclerView on assignment, so a differently typed view
            // with this ID throws ClassCastException.
            RecyclerView orderRvGoods = ViewBindings.findChildViewById(rootView, id);
            if (orderRvGoods == null) {
                break missingId;
            }

            id = R.id.order_stutas;
            TextView orderStutas = ViewBindings.findChildViewById(rootView, id);
            if (orderStutas == null) {
                break missingId;
            }

            id = R.id.order_tv_look;
            TextView orderTvLook = ViewBindings.findChildViewById(rootView, id);
            if (orderTvLook == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // Constructed only once all four lookups succeed; the root cast fails with
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemReturnOrderListBinding((RelativeLayout) rootView, orderRvGoods,
                    orderStutas, orderTvLook, shopName);
        }
        // Only entered via a break, so id names exactly one child, the first that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
