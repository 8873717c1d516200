/*
 * Binds the item_home_ali_player layout, which exposes only its root LinearLayout. Both inflate
 * overloads end in bind, which checks the root for null and casts it, because no child is looked
 * up.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hd.zxc.R;

public final class ItemHomeAliPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeAliPlayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAliPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToRoot is false, so attaching is done solely
    // by the addView below.
    View root = inflater.inflate(R.layout.item_home_ali_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAliPlayerBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException("rootView") before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemHomeAliPlayerBinding((LinearLayout) rootView);
  }
}
