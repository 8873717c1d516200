/*
 * Binds the activity_add_alipay layout, with two text inputs, a Switch, a title include and one
 * text view, to typed fields. Inflation always ends in bind. bind looks the children up by id in a
 * fixed order and builds the binding only if all of them are found; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * Each field is final and non-null once construction has succeeded.
 */
public final class ActivityAddAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final Switch swDefault;

  /**
   * Wraps the title include's root; its inner views come from NavTitleBinding.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etAlipayName, @NonNull Switch swDefault,
      @NonNull NavTitleBinding title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayName = etAlipayName;
    this.swDefault = swDefault;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root view that bind expects; a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_alipay, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits this block with id set to the lookup that failed, which skips the constructor
    // call and reaches the throw below.
    missingId: {
      id = R.id.et_alipay_account;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_alipay_name;
      EditText etAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.swDefault;
      Switch swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so NavTitleBinding.bind always gets a
      // non-null view here.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityAddAlipayBinding((LinearLayout) rootView, etAlipayAccount, etAlipayName,
          swDefault, binding_title, tvAdd);
    }
    // For example, a layout lacking swDefault yields the message suffix com.hd.zxc:id/swDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
