/*
 * Binds the item_express layout to six views found by id: an ImageView, a nested RelativeLayout
 * and LinearLayout, and three TextViews. The layout's root is a RelativeLayout. The inflate
 * overloads produce the view tree and pass it to bind, which checks each view in turn. It calls
 * the private constructor only when all six are present, so no public field of a returned binding
 * is null. getRoot returns the RelativeLayout root.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemExpressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDot;

    /**
     * A descendant found by the layout_express id. It is a separate view from the root even though
     * both are RelativeLayouts, since lookups skip the root.
     */
    @NonNull
    public final RelativeLayout layoutExpress;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    private ItemExpressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
            @NonNull RelativeLayout layoutExpress, @NonNull LinearLayout layoutTime,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.layoutExpress = layoutExpress;
        this.layoutTime = layoutTime;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params at inflation. The root is added afterwards when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is iv_dot, layout_express, layout_time, tv_content, tv_date, tv_time; the first
     * one absent ends the search and is named in the exception. Each result is typed by the
     * variable it is assigned to, so a view with a matching id but a different class fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemExpressBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.layout_express;
            RelativeLayout layoutExpress = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpress == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This root cast requires a RelativeLayout.
            return new ItemExpressBinding((RelativeLayout) rootView, ivDot, layoutExpress, layoutTime,
                    tvContent, tvDate, tvTime);
        }
        // For example, if only tv_date is missing, the first four lookups succeed and id still
        // holds tv_date's id when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
