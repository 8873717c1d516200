/*
 * Wraps the social_share_layout view tree. inflate creates it from the layout resource and passes
 * the root to bind. bind looks up eighteen child views by ID (buttons, checkboxes, text views and
 * two LinearLayouts) and stores them in final public fields that callers read directly. The root
 * must be a ScrollView and every listed child must be present; otherwise bind throws before any
 * binding object exists. After construction the object only holds these references and keeps no
 * other state.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the views of the tree it was built from; a newly inflated
 * tree needs a new binding.
 */
public final class SocialShareLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, which returns it typed as
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout appLoginLayout;

  @NonNull
  public final TextView callbackTips;

  @NonNull
  public final CheckBox clearTaskFlag;

  @NonNull
  public final CheckBox goMargetAppNotInstall;

  @NonNull
  public final CheckBox goMargetVersionNotSupport;

  @NonNull
  public final CheckBox kwaiAppCheckbox;

  @NonNull
  public final Button loginAppBtn;

  @NonNull
  public final Button loginH5Btn;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginPlatform;

  @NonNull
  public final CheckBox nebulaAppCheckbox;

  @NonNull
  public final CheckBox newTaskFlag;

  @NonNull
  public final TextView openId;

  @NonNull
  public final Button setTargetOpenId;

  @NonNull
  public final Button share;

  @NonNull
  public final Button shareToBuddy;

  @NonNull
  public final CheckBox showDefaultLoading;

  @NonNull
  public final Button showProfile;

  /**
   * Only stores the references and does no lookup or check itself. bind is where null views are
   * ruled out before this is called.
   */
  private SocialShareLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout appLoginLayout,
      @NonNull TextView callbackTips, @NonNull CheckBox clearTaskFlag,
      @NonNull CheckBox goMargetAppNotInstall, @NonNull CheckBox goMargetVersionNotSupport,
      @NonNull CheckBox kwaiAppCheckbox, @NonNull Button loginAppBtn, @NonNull Button loginH5Btn,
      @NonNull LinearLayout loginLayout, @NonNull TextView loginPlatform,
      @NonNull CheckBox nebulaAppCheckbox, @NonNull CheckBox newTaskFlag, @NonNull TextView openId,
      @NonNull Button setTargetOpenId, @NonNull Button share, @NonNull Button shareToBuddy,
      @NonNull CheckBox showDefaultLoading, @NonNull Button showProfile) {
    this.rootView = rootView;
    this.appLoginLayout = appLoginLayout;
    this.callbackTips = callbackTips;
    this.clearTaskFlag = clearTaskFlag;
    this.goMargetAppNotInstall = goMargetAppNotInstall;
    this.goMargetVersionNotSupport = goMargetVersionNotSupport;
    this.kwaiAppCheckbox = kwaiAppCheckbox;
    this.loginAppBtn = loginAppBtn;
    this.loginH5Btn = loginH5Btn;
    this.loginLayout = loginLayout;
    this.loginPlatform = loginPlatform;
    this.nebulaAppCheckbox = nebulaAppCheckbox;
    this.newTaskFlag = newTaskFlag;
    this.openId = openId;
    this.setTargetOpenId = setTargetOpenId;
    this.share = share;
    this.shareToBuddy = shareToBuddy;
    this.showDefaultLoading = showDefaultLoading;
    this.showProfile = showProfile;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView. It returns the same object
   * that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout parameters, and nothing is attached.
   */
  @NonNull
  public static SocialShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout parameters of its type, so this call returns the inflated root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.social_share_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one not
   * found. Example: if login_h5_btn is absent, the lookups up to login_app_btn succeed, id is left
   * at R.id.login_h5_btn, the break skips the constructor, and the exception message ends with
   * that view's resource name.
   */
  @NonNull
  public static SocialShareLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read it to build the error message.
    int id;
    // Every break from this block means a lookup returned null. Reaching the return inside it
    // means all eighteen views were found.
    missingId: {
      id = R.id.app_login_layout;
      LinearLayout appLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLoginLayout == null) {
        break missingId;
      }

      id = R.id.callback_tips;
      TextView callbackTips = ViewBindings.findChildViewById(rootView, id);
      if (callbackTips == null) {
        break missingId;
      }

      id = R.id.clear_task_flag;
      CheckBox clearTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (clearTaskFlag == null) {
        break missingId;
      }

      id = R.id.go_marget_app_not_install;
      CheckBox goMargetAppNotInstall = ViewBindings.findChildViewById(rootView, id);
      if (goMargetAppNotInstall == null) {
        break missingId;
      }

      id = R.id.go_marget_version_not_support;
      CheckBox goMargetVersionNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (goMargetVersionNotSupport == null) {
        break missingId;
      }

      id = R.id.kwai_app_checkbox;
      CheckBox kwaiAppCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kwaiAppCheckbox == null) {
        break missingId;
      }

      id = R.id.login_app_btn;
      Button loginAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginAppBtn == null) {
        break missingId;
      }

      id = R.id.login_h5_btn;
      Button loginH5Btn = ViewBindings.findChildViewById(rootView, id);
      if (loginH5Btn == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_platform;
      TextView loginPlatform = ViewBindings.findChildViewById(rootView, id);
      if (loginPlatform == null) {
        break missingId;
      }

      id = R.id.nebula_app_checkbox;
      CheckBox nebulaAppCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nebulaAppCheckbox == null) {
        break missingId;
      }

      id = R.id.new_task_flag;
      CheckBox newTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (newTaskFlag == null) {
        break missingId;
      }

      id = R.id.open_id;
      TextView openId = ViewBindings.findChildViewById(rootView, id);
      if (openId == null) {
        break missingId;
      }

      id = R.id.set_target_openId;
      Button setTargetOpenId = ViewBindings.findChildViewById(rootView, id);
      if (setTargetOpenId == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareToBuddy;
      Button shareToBuddy = ViewBindings.findChildViewById(rootView, id);
      if (shareToBuddy == null) {
        break missingId;
      }

      id = R.id.show_default_loading;
      CheckBox showDefaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (showDefaultLoading == null) {
        break missingId;
      }

      id = R.id.show_profile;
      Button showProfile = ViewBindings.findChildViewById(rootView, id);
      if (showProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every child
      // was found.
      return new SocialShareLayoutBinding((ScrollView) rootView, appLoginLayout, callbackTips,
          clearTaskFlag, goMargetAppNotInstall, goMargetVersionNotSupport, kwaiAppCheckbox,
          loginAppBtn, loginH5Btn, loginLayout, loginPlatform, nebulaAppCheckbox, newTaskFlag,
          openId, setTargetOpenId, share, shareToBuddy, showDefaultLoading, showProfile);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. If the ID has
    // no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
