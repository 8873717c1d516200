/*
 * Inflates the item_live_categor layout and holds typed references to its two TextViews,
 * liveSeltitle and liveTitle, next to the RelativeLayout root. Both inflate overloads end in bind,
 * which finds the children by ID and passes them to the private constructor, so an instance exists
 * only once every view has been found.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemLiveCategorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveSeltitle;

  @NonNull
  public final TextView liveTitle;

  private ItemLiveCategorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveSeltitle, @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.liveSeltitle = liveSeltitle;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCategorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the item root, which bind needs. Attaching is done by hand
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_categor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liveSeltitle;
      TextView liveSeltitle = ViewBindings.findChildViewById(rootView, id);
      if (liveSeltitle == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      return new ItemLiveCategorBinding((RelativeLayout) rootView, liveSeltitle, liveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
