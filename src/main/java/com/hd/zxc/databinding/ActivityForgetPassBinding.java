/*
 * Maps the activity_forget_pass layout onto typed fields: a LinearLayout root holding a
 * CountdownView, a TextView, four EditTexts and a title section wrapped in NavTitleBinding. Both
 * inflate overloads end in bind, which resolves the seven children one at a time and throws naming
 * the first missing ID. The binding holds view references only and keeps no other state.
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

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CountdownView, so the view under cvCountdown must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final TextView forgetBtn;

  @NonNull
  public final EditText forgetEtCode;

  @NonNull
  public final EditText forgetEtPass1;

  @NonNull
  public final EditText forgetEtPass2;

  @NonNull
  public final EditText forgetEtPhone;

  @NonNull
  public final NavTitleBinding title;

  private ActivityForgetPassBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull TextView forgetBtn,
      @NonNull EditText forgetEtCode, @NonNull EditText forgetEtPass1,
      @NonNull EditText forgetEtPass2, @NonNull EditText forgetEtPhone,
      @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.forgetBtn = forgetBtn;
    this.forgetEtCode = forgetEtCode;
    this.forgetEtPass1 = forgetEtPass1;
    this.forgetEtPass2 = forgetEtPass2;
    this.forgetEtPhone = forgetEtPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though
    // attaching waits until after inflation.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups here run in alphabetical order of ID, so the error reports the alphabetically
      // first missing one: with forget_et_code and title both absent, the message names
      // forget_et_code.
      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      TextView forgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.forget_et_code;
      EditText forgetEtCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetEtCode == null) {
        break missingId;
      }

      id = R.id.forget_et_pass1;
      EditText forgetEtPass1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetEtPass1 == null) {
        break missingId;
      }

      id = R.id.forget_et_pass2;
      EditText forgetEtPass2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetEtPass2 == null) {
        break missingId;
      }

      id = R.id.forget_et_phone;
      EditText forgetEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgetEtPhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the constructor call so the nested binding is complete when the outer one is
      // returned; any exception from NavTitleBinding.bind propagates directly instead of reaching
      // the missing-view error.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityForgetPassBinding((LinearLayout) rootView, cvCountdown, forgetBtn,
          forgetEtCode, forgetEtPass1, forgetEtPass2, forgetEtPhone, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
