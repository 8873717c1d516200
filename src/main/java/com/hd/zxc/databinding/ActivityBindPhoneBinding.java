/*
 * Binds the activity_bind_phone layout to typed fields for its buttons, code and phone inputs,
 * countdown widget, two container layouts and the included title. Both inflate overloads end in
 * bind, which looks up ten views in field order, wraps the title view in a NavTitleBinding and
 * builds the binding only after every lookup succeeds. The first missing id stops the lookups and
 * is reported by name in a NullPointerException, so a layout lacking any of these views cannot be
 * bound.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.widget.CountdownView;

/**
 * @property bind_btn-- android.widget.TextView
 * @property bind_btn_code-- android.widget.TextView
 * @property bind_et_code-- android.widget.EditText
 * @property cvCountdown-- com.hd.zxc.widget.CountdownView
 * @property etShareCode-- android.widget.EditText
 * @property layoutBindPhone-- android.widget.LinearLayout
 * @property layoutShareCode-- android.widget.RelativeLayout
 * @property title-- com.hd.zxc.databinding.NavTitleBinding
 * @property update_et_new_phone-- android.widget.EditText
 * @property updateEtOldPhone-- android.widget.EditText
 */
@SuppressWarnings("all")
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final TextView bindBtnCode;

  @NonNull
  public final EditText bindEtCode;

  /**
   * Custom view from com.hd.zxc.widget; bind only locates it and does not configure it.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etShareCode;

  /**
   * The two containers are bound along with their inputs, as a LinearLayout and a RelativeLayout;
   * the layout must declare them with those exact types, or the typed lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final RelativeLayout layoutShareCode;

  @NonNull
  public final NavTitleBinding title;

  /**
   * Filled from the id update_et_new_phone, while the next field comes from updateEtOldPhone; the
   * two ids use different naming styles.
   */
  @NonNull
  public final EditText updateEtNewPhone;

  @NonNull
  public final EditText updateEtOldPhone;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindBtn,
      @NonNull TextView bindBtnCode, @NonNull EditText bindEtCode,
      @NonNull CountdownView cvCountdown, @NonNull EditText etShareCode,
      @NonNull LinearLayout layoutBindPhone, @NonNull RelativeLayout layoutShareCode,
      @NonNull NavTitleBinding title, @NonNull EditText updateEtNewPhone,
      @NonNull EditText updateEtOldPhone) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.bindBtnCode = bindBtnCode;
    this.bindEtCode = bindEtCode;
    this.cvCountdown = cvCountdown;
    this.etShareCode = etShareCode;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutShareCode = layoutShareCode;
    this.title = title;
    this.updateEtNewPhone = updateEtNewPhone;
    this.updateEtOldPhone = updateEtOldPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below attaches instead, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields; for example, if both bind_et_code and
    // etShareCode are missing, only bind_et_code is reported because it is checked first.
    missingId: {
      id = R.id.bind_btn;
      TextView bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.bind_btn_code;
      TextView bindBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (bindBtnCode == null) {
        break missingId;
      }

      id = R.id.bind_et_code;
      EditText bindEtCode = ViewBindings.findChildViewById(rootView, id);
      if (bindEtCode == null) {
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

      id = R.id.layoutBindPhone;
      LinearLayout layoutBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layoutShareCode;
      RelativeLayout layoutShareCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCode == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because the field holds a binding for it, not a widget class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is made before the last two lookups; if either of those fails, this
      // object is dropped as the exception is thrown.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.update_et_new_phone;
      EditText updateEtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEtNewPhone == null) {
        break missingId;
      }

      id = R.id.updateEtOldPhone;
      EditText updateEtOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEtOldPhone == null) {
        break missingId;
      }

      // All ten lookups succeeded; the arguments must follow the constructor's parameter order.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindBtn, bindBtnCode, bindEtCode,
          cvCountdown, etShareCode, layoutBindPhone, layoutShareCode, binding_title,
          updateEtNewPhone, updateEtOldPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
