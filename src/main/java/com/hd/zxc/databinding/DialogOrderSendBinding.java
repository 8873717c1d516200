/*
 * Keeps direct references to the four child views of the dialog_order_send layout, whose root is a
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind. bind finds
 * each child by id in order and calls the private constructor only when every one exists. One
 * child is an EditText for input, and the other three are TextViews. If any child is absent, bind
 * throws and names it.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogOrderSendBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as RelativeLayout so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view here; the view with id dialog_et_kd_number must be an EditText, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText dialogEtKdNumber;

  @NonNull
  public final TextView dialogTvCancel;

  @NonNull
  public final TextView dialogTvKdCompany;

  @NonNull
  public final TextView dialogTvSend;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private DialogOrderSendBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dialogEtKdNumber, @NonNull TextView dialogTvCancel,
      @NonNull TextView dialogTvKdCompany, @NonNull TextView dialogTvSend) {
    this.rootView = rootView;
    this.dialogEtKdNumber = dialogEtKdNumber;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvKdCompany = dialogTvKdCompany;
    this.dialogTvSend = dialogTvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching through inflate would return the parent instead
    // of the root that bind needs.
    View root = inflater.inflate(R.layout.dialog_order_send, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block, and id still holds the failing id for the message
    // below.
    missingId: {
      id = R.id.dialog_et_kd_number;
      EditText dialogEtKdNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtKdNumber == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      TextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_kd_company;
      TextView dialogTvKdCompany = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvKdCompany == null) {
        break missingId;
      }

      id = R.id.dialog_tv_send;
      TextView dialogTvSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvSend == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root.
      return new DialogOrderSendBinding((RelativeLayout) rootView, dialogEtKdNumber,
          dialogTvCancel, dialogTvKdCompany, dialogTvSend);
    }
    // Example: if dialog_tv_cancel is absent, the search stops there, and the message names
    // dialog_tv_cancel even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
