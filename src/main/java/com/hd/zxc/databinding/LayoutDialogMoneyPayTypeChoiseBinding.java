/*
 * Binds layout_dialog_money_pay_type_choise, whose LinearLayout root contains four LinearLayout
 * rows and two TextViews. inflate builds the tree and passes it to bind, which can also wrap a
 * tree inflated elsewhere. bind looks up all six children in declaration order and throws on the
 * first that is missing, so a returned binding has every field set.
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

public final class LayoutDialogMoneyPayTypeChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four llt fields are typed LinearLayout, so each matching XML element must be a
   * LinearLayout or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lltAlipay;

  @NonNull
  public final LinearLayout lltJuhe;

  @NonNull
  public final LinearLayout lltQrcode;

  @NonNull
  public final LinearLayout lltWxpay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  private LayoutDialogMoneyPayTypeChoiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltAlipay, @NonNull LinearLayout lltJuhe, @NonNull LinearLayout lltQrcode, @NonNull LinearLayout lltWxpay, @NonNull TextView tvCancel, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.lltAlipay = lltAlipay;
    this.lltJuhe = lltJuhe;
    this.lltQrcode = lltQrcode;
    this.lltWxpay = lltWxpay;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMoneyPayTypeChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMoneyPayTypeChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; attaching, when asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_money_pay_type_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMoneyPayTypeChoiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llt_alipay, llt_juhe, llt_qrcode, llt_wxpay, tvCancel, tvClose; if llt_juhe is
    // missing, id holds R.id.llt_juhe at the break and nothing after it is searched.
    missingId: {
      id = R.id.llt_alipay;
      LinearLayout lltAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lltAlipay == null) {
        break missingId;
      }

      id = R.id.llt_juhe;
      LinearLayout lltJuhe = ViewBindings.findChildViewById(rootView, id);
      if (lltJuhe == null) {
        break missingId;
      }

      id = R.id.llt_qrcode;
      LinearLayout lltQrcode = ViewBindings.findChildViewById(rootView, id);
      if (lltQrcode == null) {
        break missingId;
      }

      id = R.id.llt_wxpay;
      LinearLayout lltWxpay = ViewBindings.findChildViewById(rootView, id);
      if (lltWxpay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Root and rows share the LinearLayout type, but only rootView is cast here; the rows got
      // their type from the lookups above.
      return new LayoutDialogMoneyPayTypeChoiseBinding((LinearLayout) rootView, lltAlipay, lltJuhe, lltQrcode, lltWxpay, tvCancel, tvClose);
    }
    // Reports the first missing view by resource name, for example one ending in :id/tvClose,
    // wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
