/*
 * Wraps the activity_login layout in an object that holds one typed, final reference for each
 * required child view, so callers need not look views up again. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up every child by resource id and only then calls
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * A binding is never returned half-filled: if any required child is absent, bind throws instead.
 * getRoot returns the same view that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned exactly once, in the constructor, and is non-null after a
   * successful bind.
   */
  @NonNull
  public final TextView btnYhxy;

  @NonNull
  public final TextView btnYszc;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginEtPassword;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final TextView toForget;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLoginTip;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnYhxy,
      @NonNull TextView btnYszc, @NonNull ImageView ivAgree, @NonNull ImageView ivWxLogin,
      @NonNull TextView loginBtn, @NonNull EditText loginEtPassword, @NonNull EditText loginEtPhone,
      @NonNull TextView toForget, @NonNull TextView toRegister, @NonNull TextView tvAgree,
      @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.btnYhxy = btnYhxy;
    this.btnYszc = btnYszc;
    this.ivAgree = ivAgree;
    this.ivWxLogin = ivWxLogin;
    this.loginBtn = loginBtn;
    this.loginEtPassword = loginEtPassword;
    this.loginEtPhone = loginEtPhone;
    this.toForget = toForget;
    this.toRegister = toRegister;
    this.tvAgree = tvAgree;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops the
    // inflater from attaching the root. Attaching is done below only when asked, so a caller that
    // sets attachToParent must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // The labeled block lets a failed lookup jump straight past the remaining ones to the error
    // code after the block. id is set before each lookup, so on exit it still holds the one that
    // failed. For example, if btn_yhxy through iv_wx_login are found but loginBtn is not, the
    // fifth check breaks out with id equal to R.id.loginBtn.
    missingId: {
      id = R.id.btn_yhxy;
      TextView btnYhxy = ViewBindings.findChildViewById(rootView, id);
      if (btnYhxy == null) {
        break missingId;
      }

      id = R.id.btn_yszc;
      TextView btnYszc = ViewBindings.findChildViewById(rootView, id);
      if (btnYszc == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_et_password;
      EditText loginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPassword == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.to_forget;
      TextView toForget = ViewBindings.findChildViewById(rootView, id);
      if (toForget == null) {
        break missingId;
      }

      id = R.id.to_register;
      TextView toRegister = ViewBindings.findChildViewById(rootView, id);
      if (toRegister == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnYhxy, btnYszc, ivAgree, ivWxLogin,
          loginBtn, loginEtPassword, loginEtPhone, toForget, toRegister, tvAgree, tvLoginTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
