/*
 * Wraps the item_vip_right layout: a LinearLayout root holding the tvVipRight text view, which
 * bind finds before building the instance.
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

public final class ItemVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipRight;

  private ItemVipRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipRight) {
    this.rootView = rootView;
    this.tvVipRight = tvVipRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false in every case; when the caller asks to
    // attach, addView adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.tvVipRight;
      TextView tvVipRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRight == null) {
        break missingId;
      }

      // Reached only with tvVipRight found; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemVipRightBinding((LinearLayout) rootView, tvVipRight);
    }
    // getResourceName turns the failing id into its resource name, so the message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
