/*
 * Binds the item_recharge_live layout, whose root RLinearLayout is exposed both through getRoot
 * and as the container field, alongside two text views. inflate builds the tree and defers to
 * bind. bind casts the root first, then looks up tv_content and tv_price in that order. It throws
 * NullPointerException naming the first one absent.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemRechargeLiveBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    /**
     * Holds the same object as rootView, so changes made through either field act on the one view.
     */
    @NonNull
    public final RLinearLayout container;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrice;

    private ItemRechargeLiveBinding(@NonNull RLinearLayout rootView,
                                    @NonNull RLinearLayout container, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.container = container;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent only shapes layout params, and the
        // flag below decides attachment.
        View root = inflater.inflate(R.layout.item_recharge_live, parent, false);
        // A null parent with a true flag throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeLiveBinding bind(@NonNull View rootView) {
        // The root view itself is the container
        RLinearLayout container = (RLinearLayout) rootView;

        // Because the cast above runs first, a root of another type fails with ClassCastException
        // before any child lookup.
        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when tv_content was found; overwriting id here lets the error below
            // name tv_price if that is the view absent.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // rootView is cast again though container already holds it, so both constructor
            // arguments are the same view.
            return new ItemRechargeLiveBinding((RLinearLayout) rootView, container, tvContent,
                    tvPrice);
        }
        // Runs only after a break, turning the last ID tried into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
