/*
 * Binds the dialog_bigdb_pay_select layout: a LinearLayout root holding CheckBox cbDikou,
 * LinearLayout lltDK and the TextViews payBalance, payDesk, payPackageTimes, tvCancel and tvTitle.
 * inflate builds the tree from R.layout.dialog_bigdb_pay_select and delegates to bind, which finds
 * the seven views in order and only then builds the holder. Callers reach the views through public
 * final fields that are never null.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class DialogBigdbPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDikou;

  @NonNull
  public final LinearLayout lltDK;

  @NonNull
  public final TextView payBalance;

  @NonNull
  public final TextView payDesk;

  @NonNull
  public final TextView payPackageTimes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only path to an instance is bind, and each field is a view
   * that was found in the tree.
   */
  private DialogBigdbPaySelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDikou, @NonNull LinearLayout lltDK, @NonNull TextView payBalance, @NonNull TextView payDesk, @NonNull TextView payPackageTimes, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbDikou = cbDikou;
    this.lltDK = lltDK;
    this.payBalance = payBalance;
    this.payDesk = payDesk;
    this.payPackageTimes = payPackageTimes;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigdbPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigdbPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches the view when
    // requested. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bigdb_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigdbPaySelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, which is how the code after the
    // block knows which view was absent.
    int id;
    missingId: {
      id = R.id.cbDikou;
      CheckBox cbDikou = ViewBindings.findChildViewById(rootView, id);
      if (cbDikou == null) {
        break missingId;
      }

      id = R.id.lltDK;
      LinearLayout lltDK = ViewBindings.findChildViewById(rootView, id);
      if (lltDK == null) {
        break missingId;
      }

      // Example: with cbDikou and lltDK present but payBalance absent, this third lookup returns
      // null and the thrown message ends in id/payBalance.
      id = R.id.payBalance;
      TextView payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
        break missingId;
      }

      id = R.id.payDesk;
      TextView payDesk = ViewBindings.findChildViewById(rootView, id);
      if (payDesk == null) {
        break missingId;
      }

      id = R.id.payPackageTimes;
      TextView payPackageTimes = ViewBindings.findChildViewById(rootView, id);
      if (payPackageTimes == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBigdbPaySelectBinding((LinearLayout) rootView, cbDikou, lltDK, payBalance, payDesk, payPackageTimes, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
