/*
 * Binds the activity_invoice_t_t_list layout's LinearLayout root to a RelativeLayout, a
 * RecyclerView and a nested NavTitleBinding for the title include. bind checks add_invoice_tt,
 * title and tt_rv in that order and throws, naming the first missing id. inflate builds the tree
 * and hands the root to bind.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityInvoiceTTListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addInvoiceTt;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final RecyclerView ttRv;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityInvoiceTTListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addInvoiceTt, @NonNull NavTitleBinding title,
      @NonNull RecyclerView ttRv) {
    this.rootView = rootView;
    this.addInvoiceTt = addInvoiceTt;
    this.title = title;
    this.ttRv = ttRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTTListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTTListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_invoice_t_t_list, with TT split into t_t, not
    // activity_invoice_tt_list; parent is passed only for layout params, and attaching it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_t_t_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTTListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_invoice_tt;
      RelativeLayout addInvoiceTt = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceTt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding only once it is known to exist, giving typed
      // access to its children.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tt_rv;
      RecyclerView ttRv = ViewBindings.findChildViewById(rootView, id);
      if (ttRv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is thrown
      // after every lookup has passed.
      return new ActivityInvoiceTTListBinding((LinearLayout) rootView, addInvoiceTt, binding_title,
          ttRv);
    }
    // Only reached by a break; the message names the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
