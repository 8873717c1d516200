/*
 * Binds the item_shop_car_list layout: a LinearLayout root holding a nested RecyclerView, a logo
 * image and a name text view. inflate builds the tree and passes it to bind. bind resolves
 * goodsRcv, shop_logo and shop_name in that order and returns the binding only when all three
 * exist. Otherwise it throws NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemShopCarListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Only located by bind; setting an adapter and layout manager for the nested list is left to
     * the caller.
     */
    @NonNull
    public final RecyclerView goodsRcv;
    @NonNull
    public final ImageView shopLogo;
    @NonNull
    public final TextView shopName;

    private ItemShopCarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goodsRcv,
                                   @NonNull ImageView shopLogo, @NonNull TextView shopName) {
        this.rootView = rootView;
        this.goodsRcv = goodsRcv;
        this.shopLogo = shopLogo;
        this.shopName = shopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_shop_car_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopCarListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being searched, so a failed lookup leaves it naming that view; e.g. if
        // goodsRcv resolves but shop_logo does not, shop_logo is reported and shop_name is
        // skipped.
        missingId: {
            id = R.id.goodsRcv;
            RecyclerView goodsRcv = ViewBindings.findChildViewById(rootView, id);
            if (goodsRcv == null) {
                break missingId;
            }

            id = R.id.shop_logo;
            ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
            if (shopLogo == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // Built only once every lookup has succeeded; a root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new ItemShopCarListBinding((LinearLayout) rootView, goodsRcv, shopLogo, shopName);
        }
        // Converts the failing ID to its resource name so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
