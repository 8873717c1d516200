/*
 * Holds typed references to eleven views of the activity_register layout, plus a NavTitleBinding
 * for its included title bar, under a LinearLayout root. Both inflate overloads feed bind, which
 * looks the twelve ids up in a fixed order and wraps the title view. It then either builds the
 * instance through the private constructor or throws NullPointerException naming the first missing
 * id. Every field is final and set once, in that constructor.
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
import com.hd.zxc.widget.CountdownView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnYhxy;

  @NonNull
  public final TextView btnYszc;

  /**
   * CountdownView is the app's own widget type from com.hd.zxc.widget. The assignment in bind
   * casts to it, so an element with this id of an unrelated class fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etShareCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText registerEtCode;

  @NonNull
  public final EditText registerEtPass1;

  @NonNull
  public final EditText registerEtPass2;

  @NonNull
  public final EditText registerEtPhone;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAgree;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the lookups
   * there; several share a type, so a swapped argument would compile and bind a field to the wrong
   * view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnYhxy,
      @NonNull TextView btnYszc, @NonNull CountdownView cvCountdown,
      @NonNull EditText etShareCode, @NonNull ImageView ivAgree, @NonNull TextView registerBtn,
      @NonNull EditText registerEtCode, @NonNull EditText registerEtPass1,
      @NonNull EditText registerEtPass2, @NonNull EditText registerEtPhone,
      @NonNull NavTitleBinding title, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.btnYhxy = btnYhxy;
    this.btnYszc = btnYszc;
    this.cvCountdown = cvCountdown;
    this.etShareCode = etShareCode;
    this.ivAgree = ivAgree;
    this.registerBtn = registerBtn;
    this.registerEtCode = registerEtCode;
    this.registerEtPass1 = registerEtPass1;
    this.registerEtPass2 = registerEtPass2;
    this.registerEtPhone = registerEtPhone;
    this.title = title;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false uses parent only for layout parameters, and the explicit
    // addView below attaches at most once. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest
      // one. For example, a layout missing both btn_yszc and tvAgree reports btn_yszc.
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

      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etShareCode;
      EditText etShareCode = ViewBindings.findChildViewById(rootView, id);
      if (etShareCode == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_et_code;
      EditText registerEtCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEtCode == null) {
        break missingId;
      }

      id = R.id.register_et_pass1;
      EditText registerEtPass1 = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPass1 == null) {
        break missingId;
      }

      id = R.id.register_et_pass2;
      EditText registerEtPass2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPass2 == null) {
        break missingId;
      }

      id = R.id.register_et_phone;
      EditText registerEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is found as a plain View and then wrapped. Anything NavTitleBinding.bind throws
      // escapes before tvAgree is checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by here; the cast still throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnYhxy, btnYszc, cvCountdown,
          etShareCode, ivAgree, registerBtn, registerEtCode, registerEtPass1, registerEtPass2,
          registerEtPhone, binding_title, tvAgree);
    }
    // getResourceName turns whichever id was last assigned before the break into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
