/*
 * Gives typed access to the views of the dialog_password_pay layout, whose root is an
 * RRelativeLayout from an external widget library. Both inflate overloads end in bind, which finds
 * the four child views under the root in a fixed order and builds the binding only when all are
 * present. A missing view ends binding with an exception naming its resource.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogPasswordPayBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final EditText etPassword;

  /**
   * tvClose holds an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  private DialogPasswordPayBinding(@NonNull RRelativeLayout rootView, @NonNull EditText etPassword,
      @NonNull ImageView tvClose, @NonNull RTextView tvPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvClose = tvClose;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_password_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RRelativeLayout root; the cast before construction throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DialogPasswordPayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPasswordPayBinding((RRelativeLayout) rootView, etPassword, tvClose, tvPay,
          tvTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field can ever be handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
