/*
 * Maps the activity_forget_pswd layout onto typed fields: a LinearLayout root holding a
 * CountdownView, four EditText fields (one a RegexEditText), three containers (one a
 * BLLinearLayout) and a TitleBar. Unlike the other bindings here, the title is a single TitleBar
 * view, not a nested binding. inflate builds the tree and passes its root to bind, which resolves
 * the nine children in order and throws on the first absent ID.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.libs.widget.TitleBar;
import com.hd.zxc.R;
import com.hd.zxc.widget.CountdownView;
import com.hd.zxc.widget.RegexEditText;
import com.noober.background.view.BLLinearLayout;

public final class ActivityForgetPswdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final RegexEditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerification;

  /**
   * The view under llConfirm must be a BLLinearLayout or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLLinearLayout llConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llVerification;

  /**
   * A direct TitleBar view, so title handling goes through this widget rather than through a
   * nested binding's fields.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivityForgetPswdBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull EditText etConfirmPassword,
      @NonNull RegexEditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etVerification, @NonNull BLLinearLayout llConfirm,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llVerification,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.llConfirm = llConfirm;
    this.llPassword = llPassword;
    this.llVerification = llVerification;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root get no LayoutParams until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // etMobile is cast to RegexEditText, so if the layout declared a plain EditText under this
      // ID, this line throws ClassCastException rather than reaching the missing-view error.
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

      id = R.id.llConfirm;
      BLLinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field of the new binding is
      // non-null, as its @NonNull annotations state.
      return new ActivityForgetPswdBinding((LinearLayout) rootView, cvCountdown, etConfirmPassword,
          etMobile, etPassword, etVerification, llConfirm, llPassword, llVerification, titleBar);
    }
    // id names the lookup that failed: with etMobile present and etPassword absent, the message
    // carries etPassword's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
