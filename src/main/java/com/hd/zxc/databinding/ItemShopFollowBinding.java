/*
 * Binds the item_shop_follow layout: a RelativeLayout root with an att text view, a logo image and
 * a name text view. inflate creates the tree and hands it to bind. bind resolves att, logo and
 * name in that order and stops at the first that cannot be found. A complete set yields the
 * binding; otherwise a NullPointerException names the absent ID.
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

public final class ItemShopFollowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView att;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView name;

    /**
     * Private, so every instance comes from bind with all three children already found.
     */
    private ItemShopFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView att,
                                  @NonNull ImageView logo, @NonNull TextView name) {
        this.rootView = rootView;
        this.att = att;
        this.logo = logo;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplying no parent leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the parent, if any, only determines layout params.
        View root = inflater.inflate(R.layout.item_shop_follow, parent, false);
        // A null parent with a true flag makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopFollowBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that failed; e.g. with att and logo present but name
        // absent, the error names name.
        missingId: {
            id = R.id.att;
            TextView att = ViewBindings.findChildViewById(rootView, id);
            if (att == null) {
                break missingId;
            }

            id = R.id.logo;
            // The found view is cast to ImageView on assignment, so a different view class with
            // this ID throws ClassCastException.
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // after all children are found.
            return new ItemShopFollowBinding((RelativeLayout) rootView, att, logo, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
