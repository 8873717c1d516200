/*
 * Binds the settings layout, ten child views with the title held as a nested binding, to typed
 * fields. inflate builds the tree without attaching it, adds it to a parent only when asked, then
 * calls bind. bind resolves each id in field order and throws a NullPointerException naming the
 * first one absent, so no field of a returned binding is null.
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

/**
 * Binding for activity_setting: the settings rows (phone, password, agreements, SDK list, version check, account removal) and the logout button.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout lltSdk;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout updatePass;

  @NonNull
  public final LinearLayout updatePhone;

  @NonNull
  public final LinearLayout yhxy;

  @NonNull
  public final LinearLayout yszc;

  /**
   * Private, and bind calls it only after every argument has passed its null check.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheckVersion, @NonNull LinearLayout lltSdk, @NonNull TextView logout, @NonNull LinearLayout rlLogout, @NonNull NavTitleBinding title, @NonNull TextView tvVersion, @NonNull LinearLayout updatePass, @NonNull LinearLayout updatePhone, @NonNull LinearLayout yhxy, @NonNull LinearLayout yszc) {
    this.rootView = rootView;
    this.llCheckVersion = llCheckVersion;
    this.lltSdk = lltSdk;
    this.logout = logout;
    this.rlLogout = rlLogout;
    this.title = title;
    this.tvVersion = tvVersion;
    this.updatePass = updatePass;
    this.updatePhone = updatePhone;
    this.yhxy = yhxy;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, bypassing the
    // constructor call.
    missingId: {
      id = R.id.llCheckVersion;
      LinearLayout llCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckVersion == null) {
        break missingId;
      }

      id = R.id.llt_sdk;
      LinearLayout lltSdk = ViewBindings.findChildViewById(rootView, id);
      if (lltSdk == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      LinearLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // NavTitleBinding.bind runs here, between the rlLogout and tvVersion checks, so any
      // exception it raises comes before tvVersion or any later view is checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_pass;
      LinearLayout updatePass = ViewBindings.findChildViewById(rootView, id);
      if (updatePass == null) {
        break missingId;
      }

      id = R.id.update_phone;
      LinearLayout updatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePhone == null) {
        break missingId;
      }

      id = R.id.yhxy;
      LinearLayout yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.yszc;
      LinearLayout yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      // Argument order matches the constructor; the root must be a LinearLayout or this cast
      // throws ClassCastException after all checks pass.
      return new ActivitySettingBinding((LinearLayout) rootView, llCheckVersion, lltSdk, logout, rlLogout, binding_title, tvVersion, updatePass, updatePhone, yhxy, yszc);
    }
    // If yszc alone were missing, every earlier check would pass and the message would carry the
    // resource name of R.id.yszc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
