/*
 * Binds the item_addr_search_list layout, a LinearLayout root with two TextViews for an address
 * line and a name. inflate builds the tree, and bind finds item_search_addr_info and then
 * item_search_name, returning the binding or throwing if either is absent.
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

public final class ItemAddrSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchAddrInfo;

  @NonNull
  public final TextView itemSearchName;

  private ItemAddrSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchAddrInfo, @NonNull TextView itemSearchName) {
    this.rootView = rootView;
    this.itemSearchAddrInfo = itemSearchAddrInfo;
    this.itemSearchName = itemSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddrSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddrSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; a true attachToParent adds the root
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addr_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddrSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_search_addr_info;
      TextView itemSearchAddrInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchAddrInfo == null) {
        break missingId;
      }

      id = R.id.item_search_name;
      TextView itemSearchName = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchName == null) {
        break missingId;
      }

      // Both TextViews were found at this point; the root cast fails with a ClassCastException for
      // a view that is not a LinearLayout.
      return new ItemAddrSearchListBinding((LinearLayout) rootView, itemSearchAddrInfo,
          itemSearchName);
    }
    // When only item_search_name is missing, the first lookup passes, id is reassigned, and the
    // message names item_search_name rather than the earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
