/*
 * Binds the dialog_sheep_shop layout to typed fields, all under a LinearLayout root: three edit
 * fields (address, name, phone), a close image, a nested LinearLayout, a RecyclerView and a title
 * text view. Views come either from the inflate overloads, which inflate and then call bind, or
 * from bind directly. bind returns only a complete binding and throws otherwise.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogSheepShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lltMail;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * Bound as found; no adapter or layout manager is set here, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private DialogSheepShopBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull ImageView ivClose, @NonNull LinearLayout lltMail, @NonNull EditText name,
      @NonNull EditText phone, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.ivClose = ivClose;
    this.lltMail = lltMail;
    this.name = name;
    this.phone = phone;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheepShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheepShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.dialog_sheep_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheepShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent ID, so when several are
      // missing only the earliest is reported.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llt_mail;
      LinearLayout lltMail = ViewBindings.findChildViewById(rootView, id);
      if (lltMail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; swapping two views of the same type here
      // would compile yet bind the wrong widgets.
      return new DialogSheepShopBinding((LinearLayout) rootView, address, ivClose, lltMail, name,
          phone, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
