/*
 * Binds the item_return_goods_list layout, a RelativeLayout root with one image and three text
 * views. inflate creates the tree and routes it through bind. bind looks up goods_img,
 * goods_tv_info, goods_tv_name and goods_tv_price in turn, and stops at the first one not found. A
 * complete set becomes the binding; otherwise a NullPointerException names the absent ID.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemReturnGoodsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each field is set once in the constructor from bind's lookups, so it refers to the same
     * child view for the binding's whole life.
     */
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsTvInfo;
    @NonNull
    public final TextView goodsTvName;
    @NonNull
    public final TextView goodsTvPrice;

    /**
     * Private, so the only route to an instance is bind, after every child has been found.
     */
    private ItemReturnGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodsImg,
                                       @NonNull TextView goodsTvInfo, @NonNull TextView goodsTvName,
                                       @NonNull TextView goodsTvPrice) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsTvInfo = goodsTvInfo;
        this.goodsTvName = goodsTvName;
        this.goodsTvPrice = goodsTvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReturnGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReturnGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when present, lets the inflater build suitable layout params; attachment is
        // deliberately not done by the inflater.
        View root = inflater.inflate(R.layout.item_return_goods_list, parent, false);
        // attachToParent true demands a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReturnGoodsListBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched, so when a lookup fails and the block is left, it still
        // names that view; e.g. a row lacking goods_tv_name reports goods_tv_name even though the
        // two earlier lookups succeeded.
        int id;
        missingId:
        {
            id = R.id.goods_img;
            // The result type is taken from the variable, so a view with this ID but of another
            // class fails with ClassCastException rather than returning null.
            ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_tv_info;
            TextView goodsTvInfo = ViewBindings.findChildViewById(rootView, id);
            if (goodsTvInfo == null) {
                break missingId;
            }

            id = R.id.goods_tv_name;
            TextView goodsTvName = ViewBindings.findChildViewById(rootView, id);
            if (goodsTvName == null) {
                break missingId;
            }

            id = R.id.goods_tv_price;
            TextView goodsTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsTvPrice == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // RelativeLayout then fails with ClassCastException.
            return new ItemReturnGoodsListBinding((RelativeLayout) rootView, goodsImg, goodsTvInfo,
                    goodsTvName, goodsTvPrice);
        }
        // Only reachable through a break, so id here is always the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
