/*
 * Binds the item_exchange row. Two TextViews, goldNum and rmbNum, are found by id; lltBg is the
 * root LinearLayout itself. Both inflate overloads end in bind, which returns a binding only when
 * both text views are present.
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

public final class ItemExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goldNum;

    /**
     * Same object as the root, so lltBg and getRoot return one view.
     */
    @NonNull
    public final LinearLayout lltBg;

    @NonNull
    public final TextView rmbNum;

    private ItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView goldNum,
            @NonNull LinearLayout lltBg, @NonNull TextView rmbNum) {
        this.rootView = rootView;
        this.goldNum = goldNum;
        this.lltBg = lltBg;
        this.rmbNum = rmbNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks goldNum first, then rmbNum; the first one missing is reported.
     */
    @NonNull
    public static ItemExchangeBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.goldNum;
            TextView goldNum = ViewBindings.findChildViewById(rootView, id);
            if (goldNum == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // descendants and would not match the root's own id. A root that is not a LinearLayout
            // throws ClassCastException here, before rmbNum is checked.
            LinearLayout lltBg = (LinearLayout) rootView;

            id = R.id.rmbNum;
            TextView rmbNum = ViewBindings.findChildViewById(rootView, id);
            if (rmbNum == null) {
                break missingId;
            }

            return new ItemExchangeBinding((LinearLayout) rootView, goldNum, lltBg, rmbNum);
        }
        // Only the two lookups break out of the block, so id is always goldNum's or rmbNum's id
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
