/*
 * Wraps the item_price_log_list layout so callers reach its three text views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each child by ID, casts the root to FrameLayout and returns the filled binding, or
 * throws if any child is absent.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemPriceLogListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view
     * passed in was found.
     */
    private ItemPriceLogListBinding(@NonNull FrameLayout rootView, @NonNull TextView price,
                                    @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.price = price;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceLogListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is added to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater build matching layout params; attaching
        // is left false here and handled by the flag below.
        View root = inflater.inflate(R.layout.item_price_log_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so a parent is
        // required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceLogListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out of this block leaves it naming the
        // first view not found; e.g. if price and time resolve but title does not, the error names
        // title.
        missingId: {
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemPriceLogListBinding((FrameLayout) rootView, price, time, title);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
