/*
 * Binds the item_returnorder_applay layout: a LinearLayout root with an REditText, an image and
 * four text views. inflate creates the view tree and passes it to bind. bind fetches the six
 * children in a fixed order and returns the binding when all exist. It stops at the first absent
 * one with a NullPointerException naming it. Every field is assigned once in the private
 * constructor, so a binding always refers to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.REditText;

public final class ItemReturnorderApplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An REditText from the widget library named in the imports, typed so callers can use its
     * editing API directly.
     */
    @NonNull
    public final REditText etContent;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Distinct from tvPrice: both are separate text views found by their own IDs, and bind fails
     * if either is absent.
     */
    @NonNull
    public final TextView tvPriceTotal;

    @NonNull
    public final TextView tvSpec;

    private ItemReturnorderApplayBinding(@NonNull LinearLayout rootView,
                                         @NonNull REditText etContent, @NonNull ImageView ivTitle, @NonNull TextView tvName,
                                         @NonNull TextView tvPrice, @NonNull TextView tvPriceTotal, @NonNull TextView tvSpec) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivTitle = ivTitle;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceTotal = tvPriceTotal;
        this.tvSpec = tvSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReturnorderApplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReturnorderApplayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a supplied parent only determines layout params.
        View root = inflater.inflate(R.layout.item_returnorder_applay, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReturnorderApplayBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in order: et_content, iv_title, tv_name, tv_price, tv_price_total,
        // tv_spec. id always holds the current one, so breaking out leaves it naming the first
        // view absent; e.g. a layout lacking tv_spec fails only after the five earlier lookups
        // succeed.
        missingId:
        {
            id = R.id.et_content;
            // The assignment casts the found view to REditText, so a plain view with this ID
            // throws ClassCastException instead of reaching the null check.
            REditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_total;
            TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTotal == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            // Reached only with all six children found; the root cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ItemReturnorderApplayBinding((LinearLayout) rootView, etContent, ivTitle,
                    tvName, tvPrice, tvPriceTotal, tvSpec);
        }
        // The failing ID becomes its resource name, so the message identifies the view in the
        // layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
