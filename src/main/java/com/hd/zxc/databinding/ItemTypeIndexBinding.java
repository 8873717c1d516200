/*
 * Binds the item_type_index layout, a LinearLayout root with a plain View, typeItemLine, and a
 * TextView, typeItemName. The inflate overloads inflate the layout and pass the root to bind,
 * which finds both children by ID and builds the binding or throws naming the first missing one.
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

public final class ItemTypeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with ID type_item_line is accepted.
   */
  @NonNull
  public final View typeItemLine;

  @NonNull
  public final TextView typeItemName;

  private ItemTypeIndexBinding(@NonNull LinearLayout rootView, @NonNull View typeItemLine,
      @NonNull TextView typeItemName) {
    this.rootView = rootView;
    this.typeItemLine = typeItemLine;
    this.typeItemName = typeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are taken from parent when one is given. Attaching waits for the check
    // below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_type_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.type_item_line;
      View typeItemLine = ViewBindings.findChildViewById(rootView, id);
      if (typeItemLine == null) {
        break missingId;
      }

      id = R.id.type_item_name;
      TextView typeItemName = ViewBindings.findChildViewById(rootView, id);
      if (typeItemName == null) {
        break missingId;
      }

      // Reached after both lookups succeed. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemTypeIndexBinding((LinearLayout) rootView, typeItemLine, typeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
