/*
 * Binds the fragment_login layout to a BLLinearLayout root and twelve required views. These are a
 * BLCheckBox, a CountdownView, a RegexEditText, two EditTexts, a BLLinearLayout, two LinearLayouts
 * and four TextViews. inflate creates the view tree and hands its root to bind. bind resolves each
 * id in declaration order and constructs the binding only when all twelve are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so callers never see a binding with a
 * null view.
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
import com.hd.zxc.widget.CountdownView;
import com.hd.zxc.widget.RegexEditText;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLLinearLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type is BLLinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLCheckBox cbAgreement;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final RegexEditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final BLLinearLayout llLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvForgetPswd;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private and reached only from bind, after every reference has passed its null check.
   */
  private FragmentLoginBinding(@NonNull BLLinearLayout rootView, @NonNull BLCheckBox cbAgreement,
      @NonNull CountdownView cvCountdown, @NonNull RegexEditText etMobile,
      @NonNull EditText etPassword, @NonNull EditText etVerification,
      @NonNull BLLinearLayout llLogin, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llVerification, @NonNull TextView tvForgetPswd,
      @NonNull TextView tvLoginType, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cvCountdown = cvCountdown;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.llVerification = llVerification;
    this.tvForgetPswd = tvForgetPswd;
    this.tvLoginType = tvLoginType;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root instead of
    // the parent. bind needs that root. A true flag triggers a manual addView, so a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first failed lookup exits with id still holding its value. For example, if etPassword
    // and tvLoginType are both absent, the message names etPassword because it is checked earlier.
    missingId: {
      id = R.id.cbAgreement;
      BLCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // The result is assigned to a RegexEditText, so a plain EditText under this id would fail
      // with ClassCastException rather than be reported as missing.
      RegexEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.llLogin;
      // The same cast rule applies here: the view with this id must be a BLLinearLayout, not an
      // ordinary LinearLayout.
      BLLinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llVerification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tvForgetPswd;
      TextView tvForgetPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPswd == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Casting the root to BLLinearLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new FragmentLoginBinding((BLLinearLayout) rootView, cbAgreement, cvCountdown,
          etMobile, etPassword, etVerification, llLogin, llPassword, llVerification, tvForgetPswd,
          tvLoginType, tvPrivacyAgreement, tvUserAgreement);
    }
    // The numeric id becomes a package:type/entry resource name so the exception points to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
