/*
 * Binds the item_game_shop row: a LinearLayout root with one ImageView, ivImg, and six TextViews.
 * Either inflate overload inflates the tree and passes it to bind. bind looks each view up by id
 * in a fixed order and only then runs the private constructor, so every public field is non-null
 * on a returned binding. bind can also be called on a view tree already inflated from the same
 * layout.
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

public final class ItemGameShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeTip;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, with views it has checked; the arguments are stored as given.
     */
    private ItemGameShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvBuy, @NonNull TextView tvIncome, @NonNull TextView tvIncomeTip,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvBuy = tvBuy;
        this.tvIncome = tvIncome;
        this.tvIncomeTip = tvIncomeTip;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout params are not generated from any container.
     */
    @NonNull
    public static ItemGameShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params; the root is added after inflation when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static ItemGameShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is iv_img, tv_buy, tv_income, tv_income_tip, tv_price, tv_price_tip, tv_title.
     * Searches cover descendants only, never the root itself.
     */
    @NonNull
    public static ItemGameShopBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // Example: if tv_income_tip is the first absent view, the first three lookups succeed, id
        // is set to tv_income_tip and the break skips the remaining three. The message then names
        // tv_income_tip even if tv_price is absent too.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_income_tip;
            TextView tvIncomeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTip == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemGameShopBinding((LinearLayout) rootView, ivImg, tvBuy, tvIncome, tvIncomeTip,
                    tvPrice, tvPriceTip, tvTitle);
        }
        // The resource name is in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
