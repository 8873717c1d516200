/*
 * Wraps the activity_web_pay layout, exposing its LinearLayout root, a WebView from
 * com.tencent.smtt.sdk under payView, and a nested title binding. Both inflate overloads end in
 * bind. bind requires both child IDs to be present and otherwise throws, naming the first one
 * missing.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so callers use that
     * package's WebView API on it.
     */
    @NonNull
    public final WebView payView;

    @NonNull
    public final NavTitleBinding title;

    private ActivityWebPayBinding(@NonNull LinearLayout rootView, @NonNull WebView payView,
            @NonNull NavTitleBinding title) {
        this.rootView = rootView;
        this.payView = payView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that root is the inflated layout rather than the parent;
        // the manual addView below does the attaching, and it throws NullPointerException if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_web_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // pay_view is checked before title, so when both are absent the exception names pay_view.
        missingId: {
            id = R.id.pay_view;
            WebView payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title view is wrapped by NavTitleBinding.bind, and callers reach the title bar
            // through that nested binding.
            NavTitleBinding binding_title = NavTitleBinding.bind(title);

            return new ActivityWebPayBinding((LinearLayout) rootView, payView, binding_title);
        }
        // getResourceName expands the failing numeric ID into a name such as
        // com.hd.zxc:id/pay_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
