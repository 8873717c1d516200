/*
 * Holds the views of the item_alipay row: two LinearLayouts named del and edit plus two text
 * views, all under a BLLinearLayout root. Callers get an instance from inflate, which inflates the
 * layout and passes it to bind, or call bind on a row they already have. bind resolves all four
 * children or throws, so every public field is non-null once the constructor has run.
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
import com.noober.background.view.BLLinearLayout;

public final class ItemAlipayBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvAlipayName;

  private ItemAlipayBinding(@NonNull BLLinearLayout rootView, @NonNull LinearLayout del,
      @NonNull LinearLayout edit, @NonNull TextView tvAlipayAccount,
      @NonNull TextView tvAlipayName) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvAlipayName = tvAlipayName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout parameters from a parent when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is added afterwards only when attachToParent is
    // true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run del, edit, tv_alipay_account, tv_alipay_name. The first one not found breaks out
    // with its id still in id, and later ones are never tried.
    missingId: {
      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a BLLinearLayout.
      return new ItemAlipayBinding((BLLinearLayout) rootView, del, edit, tvAlipayAccount,
          tvAlipayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
