/*
 * Wraps the item_express_sub layout, whose root view is itself a RecyclerView, so rootView and
 * recyclerView hold the same object. The inflate overloads build the view and pass it to bind,
 * which searches for no children and does only a null check and a cast.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hd.zxc.R;

public final class ItemExpressSubBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same reference as the root returned by getRoot.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemExpressSubBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_express_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the id-based bindings, there is nothing to search for; a root that is not a
     * RecyclerView throws ClassCastException.
     */
    @NonNull
    public static ItemExpressSubBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so a null argument is rejected
        // here with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemExpressSubBinding((RecyclerView) rootView, recyclerView);
    }
}
