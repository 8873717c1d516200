/*
 * Wraps the activity_vip_pay layout so callers get typed references to fifteen of its views plus
 * the RelativeLayout root, instead of looking each one up by ID. Both inflate overloads end in
 * bind, which can also be called directly on a view tree that is already inflated. bind resolves
 * every view once, in a fixed order, and hands them all to the private constructor. The resulting
 * object holds only final references, so it reflects the tree as found at bind time and never
 * queries it again. If any expected ID is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityVipPayBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns exactly the
     * RelativeLayout that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout layoutPay;

    @NonNull
    public final ScrollView layoutTop;

    @NonNull
    public final LinearLayout lltAgree;

    @NonNull
    public final LinearLayout lltPay;

    @NonNull
    public final LinearLayout lltVipRights;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvPay1;

    @NonNull
    public final TextView tvPay2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXieyi;

    @NonNull
    public final TextView tvZyxRightsTxt;

    @NonNull
    public final LinearLayout vipTop;

    /**
     * Private so that every instance comes from bind, which has already found each argument under
     * the root; the constructor itself checks nothing.
     */
    private ActivityVipPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgree,
            @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
            @NonNull LinearLayout layoutPay, @NonNull ScrollView layoutTop,
            @NonNull LinearLayout lltAgree, @NonNull LinearLayout lltPay,
            @NonNull LinearLayout lltVipRights, @NonNull TextView tvAgree,
            @NonNull TextView tvPay1, @NonNull TextView tvPay2, @NonNull TextView tvTitle,
            @NonNull TextView tvXieyi, @NonNull TextView tvZyxRightsTxt,
            @NonNull LinearLayout vipTop) {
        this.rootView = rootView;
        this.ivAgree = ivAgree;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.layoutPay = layoutPay;
        this.layoutTop = layoutTop;
        this.lltAgree = lltAgree;
        this.lltPay = lltPay;
        this.lltVipRights = lltVipRights;
        this.tvAgree = tvAgree;
        this.tvPay1 = tvPay1;
        this.tvPay2 = tvPay2;
        this.tvTitle = tvTitle;
        this.tvXieyi = tvXieyi;
        this.tvZyxRightsTxt = tvZyxRightsTxt;
        this.vipTop = vipTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view to hand to setContentView or add to a container; every public field is
        // a view below it.
        return rootView;
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated on its own and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false even when attachToParent is true, because LayoutInflater
        // returns the parent rather than the inflated layout when it attaches; attaching by hand
        // below keeps root as the layout's own top view for bind.
        View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before its lookup, so the first null result breaks out with id
        // naming exactly the missing view, and the later IDs are never searched.
        missingId: {
            id = R.id.ivAgree;
            // findChildViewById searches the views below rootView, not rootView itself.
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutPay;
            LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPay == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ScrollView layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.llt_agree;
            LinearLayout lltAgree = ViewBindings.findChildViewById(rootView, id);
            if (lltAgree == null) {
                break missingId;
            }

            id = R.id.lltPay;
            LinearLayout lltPay = ViewBindings.findChildViewById(rootView, id);
            if (lltPay == null) {
                break missingId;
            }

            id = R.id.lltVipRights;
            LinearLayout lltVipRights = ViewBindings.findChildViewById(rootView, id);
            if (lltVipRights == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvPay1;
            TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay1 == null) {
                break missingId;
            }

            id = R.id.tvPay2;
            TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xieyi;
            TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
            if (tvXieyi == null) {
                break missingId;
            }

            id = R.id.tv_zyx_rights_txt;
            TextView tvZyxRightsTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvZyxRightsTxt == null) {
                break missingId;
            }

            id = R.id.vipTop;
            LinearLayout vipTop = ViewBindings.findChildViewById(rootView, id);
            if (vipTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a RelativeLayout, for
            // example when bind is called on a child of this layout.
            return new ActivityVipPayBinding((RelativeLayout) rootView, ivAgree, ivBack, ivLogo,
                    layoutPay, layoutTop, lltAgree, lltPay, lltVipRights, tvAgree, tvPay1, tvPay2,
                    tvTitle, tvXieyi, tvZyxRightsTxt, vipTop);
        }
        // getResourceName turns the numeric ID into its full name, such as com.hd.zxc:id/tvPay2
        // when only that lookup failed, so the message points at the layout element to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
