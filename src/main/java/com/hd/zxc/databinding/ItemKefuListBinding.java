/*
 * Wraps one item_kefu_list row: a LinearLayout root with three TextViews found once by bind.
 * Callers can inflate a row, typically with a parent for layout parameters, or bind an already
 * inflated row view.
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

/**
 * Binding for item_kefu_list: one customer-service row with its title, a call button and a WeChat button.
 */
public final class ItemKefuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKefuCall;

  @NonNull
  public final TextView tvKefuTitle;

  @NonNull
  public final TextView tvKefuWx;

  private ItemKefuListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKefuCall, @NonNull TextView tvKefuTitle, @NonNull TextView tvKefuWx) {
    this.rootView = rootView;
    this.tvKefuCall = tvKefuCall;
    this.tvKefuTitle = tvKefuTitle;
    this.tvKefuWx = tvKefuWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent with attachToParent false gives the row proper layout parameters
    // without adding it; true adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kefu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuListBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_kefu_call, tv_kefu_title, tv_kefu_wx in that order; the first null breaks out with
    // id left on that view.
    missingId: {
      id = R.id.tv_kefu_call;
      TextView tvKefuCall = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuCall == null) {
        break missingId;
      }

      id = R.id.tv_kefu_title;
      TextView tvKefuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuTitle == null) {
        break missingId;
      }

      id = R.id.tv_kefu_wx;
      TextView tvKefuWx = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuWx == null) {
        break missingId;
      }

      // All three views exist here, so the constructor stores non-null values; a non-LinearLayout
      // root throws ClassCastException at the cast.
      return new ItemKefuListBinding((LinearLayout) rootView, tvKefuCall, tvKefuTitle, tvKefuWx);
    }
    // Turns the failing id into its resource name, for example one ending in :id/tv_kefu_wx, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
