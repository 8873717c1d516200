/*
 * Binds item_express_title, a LinearLayout row with one TextView, tvExpress. layoutExpress is not
 * found by id: it is the root cast to LinearLayout, so it and getRoot return the same view. The
 * inflate overloads end in bind, which only has to check for tv_express.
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

public final class ItemExpressTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutExpress;

    @NonNull
    public final TextView tvExpress;

    private ItemExpressTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutExpress, @NonNull TextView tvExpress) {
        this.rootView = rootView;
        this.layoutExpress = layoutExpress;
        this.tvExpress = tvExpress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_express_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressTitleBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // The cast comes before any id is assigned, but id is set before the only break, so the
        // throw below always has a value. A root of the wrong type throws ClassCastException
        // instead.
        missingId: {
            // The root is cast here because findChildViewById does not test the root's own id.
            LinearLayout layoutExpress = (LinearLayout) rootView;

            id = R.id.tv_express;
            TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvExpress == null) {
                break missingId;
            }

            return new ItemExpressTitleBinding((LinearLayout) rootView, layoutExpress, tvExpress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
