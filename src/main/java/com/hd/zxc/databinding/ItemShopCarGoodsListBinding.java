/*
 * Binds the item_shop_car_goods_list layout: a LinearLayout root with two images and six text
 * views, among them minus and plus. inflate creates the tree and hands it to bind. bind fetches
 * the eight children in a fixed order and returns the binding when all exist. If any is absent it
 * throws NullPointerException naming the first gap. The private constructor only copies
 * references, so a binding holds exactly the views bind found.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemShopCarGoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView goodsLogo;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsNum;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsSpec;
    /**
     * Held as a TextView; bind attaches no listeners, so any reaction to taps on minus or plus
     * comes from the caller.
     */
    @NonNull
    public final TextView minus;
    @NonNull
    public final TextView plus;
    /**
     * An ImageView, not a checkbox, so any selected state shown here is whatever image the caller
     * sets.
     */
    @NonNull
    public final ImageView select;

    /**
     * Private, so instances exist only after bind has found all eight children.
     */
    private ItemShopCarGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsLogo,
                                        @NonNull TextView goodsName, @NonNull TextView goodsNum,
                                        @NonNull TextView goodsPrice, @NonNull TextView goodsSpec,
                                        @NonNull TextView minus, @NonNull TextView plus, @NonNull ImageView select) {
        this.rootView = rootView;
        this.goodsLogo = goodsLogo;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsSpec = goodsSpec;
        this.minus = minus;
        this.plus = plus;
        this.select = select;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCarGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is created without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopCarGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a parent, when given, only informs layout params.
        View root = inflater.inflate(R.layout.item_shop_car_goods_list, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopCarGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is goods_logo, goods_name, goods_num, goods_price, goods_spec, minus,
        // plus, select. id is overwritten before each, so a break leaves it on the first view not
        // found; e.g. a layout without plus reports plus, and select is never searched.
        missingId: {
            id = R.id.goods_logo;
            // The assignment casts the found view to ImageView, so a view of another class with
            // this ID throws ClassCastException rather than reaching the null check.
            ImageView goodsLogo = ViewBindings.findChildViewById(rootView, id);
            if (goodsLogo == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_num;
            TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.goods_spec;
            TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpec == null) {
                break missingId;
            }

            id = R.id.minus;
            TextView minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.plus;
            TextView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // Only reached after all eight lookups succeed; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ItemShopCarGoodsListBinding((LinearLayout) rootView, goodsLogo, goodsName,
                    goodsNum, goodsPrice, goodsSpec, minus, plus, select);
        }
        // Entered only via a break, so the message names a single ID, the first absent one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
