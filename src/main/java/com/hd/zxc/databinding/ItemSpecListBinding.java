/*
 * Binds the item_spec_list layout, a LinearLayout root containing a RecyclerView and a title
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind finds both
 * children by ID, the RecyclerView first, and builds the binding or throws naming the first
 * missing view.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemSpecListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView specRvList;

  @NonNull
  public final TextView specTitle;

  private ItemSpecListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView specRvList,
      @NonNull TextView specTitle) {
    this.rootView = rootView;
    this.specRvList = specRvList;
    this.specTitle = specTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching is left to the next step,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_spec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // spec_rv_list is checked before spec_title, so if both are missing the exception names
    // spec_rv_list.
    missingId: {
      id = R.id.spec_rv_list;
      RecyclerView specRvList = ViewBindings.findChildViewById(rootView, id);
      if (specRvList == null) {
        break missingId;
      }

      id = R.id.spec_title;
      TextView specTitle = ViewBindings.findChildViewById(rootView, id);
      if (specTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, throwing ClassCastException for any other root
      // type.
      return new ItemSpecListBinding((LinearLayout) rootView, specRvList, specTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
