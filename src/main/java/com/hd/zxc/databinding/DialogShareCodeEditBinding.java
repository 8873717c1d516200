/*
 * Binds the dialog_share_code_edit layout, an edit field and six text views under a LinearLayout
 * root, to public final fields. Inflating with either overload and binding an existing tree both
 * go through bind. bind looks up the seven children in turn and either returns a fully filled
 * binding or throws for the first ID it cannot find.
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

public final class DialogShareCodeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogShareCodeEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountMain, @NonNull TextView tvCancel, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvDeviceName, @NonNull TextView tvManagerPhone, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccountMain = etAccountMain;
    this.tvCancel = tvCancel;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; adding it happens on
    // the next lines, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_share_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCodeEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // result is cast to EditText on assignment, so an et_account_main of another class throws
      // ClassCastException.
      id = R.id.et_account_main;
      EditText etAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (etAccountMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone;
      TextView tvManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs rootView to be a
      // LinearLayout.
      return new DialogShareCodeEditBinding((LinearLayout) rootView, etAccountMain, tvCancel,
          tvDeviceCode, tvDeviceName, tvManagerPhone, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If any of the seven IDs is absent from the inflated tree, the failure comes here at bind
    // time, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
