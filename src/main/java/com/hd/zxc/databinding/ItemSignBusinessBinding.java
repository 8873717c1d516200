/*
 * Binds the item_sign_business layout, a LinearLayout root with one ImageView and five TextViews,
 * to public final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by ID in field order and constructs the binding only if all six exist. Callers
 * then read or set the views through the fields, and nothing is kept beyond those references.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemSignBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCkht;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSqqy;

  private ItemSignBusinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvCkht, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvRegion, @NonNull TextView tvSqqy) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCkht = tvCkht;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvSqqy = tvSqqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_business, parent, false);
    // The inflater never attaches; this step does. With a null parent and attachToParent true it
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it still names the view that was not found.
    // If two views are missing, only the one checked first is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCkht;
      TextView tvCkht = ViewBindings.findChildViewById(rootView, id);
      if (tvCkht == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSqqy;
      TextView tvSqqy = ViewBindings.findChildViewById(rootView, id);
      if (tvSqqy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemSignBusinessBinding((LinearLayout) rootView, ivDelete, tvCkht, tvModel, tvName,
          tvRegion, tvSqqy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
