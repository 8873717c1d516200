/*
 * Binds the item_game_exchange_hb row: a LinearLayout root holding rltHb, a RelativeLayout, and
 * tvHb, a TextView, both found by id. The inflate overloads create the tree and hand it to bind,
 * which returns a binding only when both views exist.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemGameExchangeHbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rltHb;

    @NonNull
    public final TextView tvHb;

    private ItemGameExchangeHbBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rltHb, @NonNull TextView tvHb) {
        this.rootView = rootView;
        this.rltHb = rltHb;
        this.tvHb = tvHb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameExchangeHbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so bind gets the row root. The root is added to parent afterwards
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemGameExchangeHbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_exchange_hb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rlt_hb is checked before tv_hb, so when both are absent only rlt_hb is named. A view with a
     * matching id but a different class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemGameExchangeHbBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.rlt_hb;
            RelativeLayout rltHb = ViewBindings.findChildViewById(rootView, id);
            if (rltHb == null) {
                break missingId;
            }

            id = R.id.tv_hb;
            TextView tvHb = ViewBindings.findChildViewById(rootView, id);
            if (tvHb == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ItemGameExchangeHbBinding((LinearLayout) rootView, rltHb, tvHb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
