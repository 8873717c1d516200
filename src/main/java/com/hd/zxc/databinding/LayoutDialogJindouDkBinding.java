/*
 * Binds the layout_dialog_jindou_dk layout: under a LinearLayout root it finds two EditText views
 * and five TextView views. bind checks all seven ids in a fixed order and constructs the holder
 * only when every one is found, so the first missing id ends the search. Nothing here reads or
 * writes text; callers work with the views through the public fields.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class LayoutDialogJindouDkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJindouAvailable;

  @NonNull
  public final EditText etJindouFreeze;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJindouAvailable;

  @NonNull
  public final TextView tvJindouFreeze;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPayPirce;

  private LayoutDialogJindouDkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJindouAvailable, @NonNull EditText etJindouFreeze,
      @NonNull TextView tvCancel, @NonNull TextView tvJindouAvailable,
      @NonNull TextView tvJindouFreeze, @NonNull TextView tvOk, @NonNull TextView tvPayPirce) {
    this.rootView = rootView;
    this.etJindouAvailable = etJindouAvailable;
    this.etJindouFreeze = etJindouFreeze;
    this.tvCancel = tvCancel;
    this.tvJindouAvailable = tvJindouAvailable;
    this.tvJindouFreeze = tvJindouFreeze;
    this.tvOk = tvOk;
    this.tvPayPirce = tvPayPirce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogJindouDkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogJindouDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_jindou_dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogJindouDkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With seven steps, the id variable is what records which step failed; every step sets it
    // before its lookup.
    missingId: {
      id = R.id.et_jindou_available;
      EditText etJindouAvailable = ViewBindings.findChildViewById(rootView, id);
      if (etJindouAvailable == null) {
        break missingId;
      }

      id = R.id.et_jindou_freeze;
      EditText etJindouFreeze = ViewBindings.findChildViewById(rootView, id);
      if (etJindouFreeze == null) {
        break missingId;
      }

      // tvCancel and tvOk are camel-case ids while the others use underscores; each lookup needs
      // the spelling exactly as written.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jindou_available;
      TextView tvJindouAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvJindouAvailable == null) {
        break missingId;
      }

      id = R.id.tv_jindou_freeze;
      TextView tvJindouFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvJindouFreeze == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The lookup uses tv_payPirce exactly, so the layout id must keep that spelling for this
      // step to pass.
      id = R.id.tv_payPirce;
      TextView tvPayPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPirce == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order; swapping two
      // TextViews here would compile but bind the wrong views.
      return new LayoutDialogJindouDkBinding((LinearLayout) rootView, etJindouAvailable,
          etJindouFreeze, tvCancel, tvJindouAvailable, tvJindouFreeze, tvOk, tvPayPirce);
    }
    // For example, a layout with both EditTexts but no tvCancel fails on the third step, and the
    // message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
