/*
 * Binds the activity_device_list layout to typed fields: three edit texts, a refresh layout with a
 * RecyclerView, a title bar and four text views, ten children in all. A caller inflates through
 * one of the inflate overloads or passes an existing root to bind. bind checks the children in
 * field declaration order, wraps title in a NavTitleBinding and constructs the binding only when
 * all ten exist. The binding holds no state beyond these final references, so reading input or
 * reacting to the text views is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores the three edit texts that follow; no listeners or initial text are set
   * here.
   */
  @NonNull
  public final EditText etAccountMain;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etDeviceCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDevicesManager;

  @NonNull
  public final TextView tvDevicesOwner;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters mirror the field order. Only bind calls this, after every lookup has returned
   * non-null.
   */
  private ActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountMain, @NonNull EditText etAccountName,
      @NonNull EditText etDeviceCode, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull NavTitleBinding title, @NonNull TextView tvClear,
      @NonNull TextView tvDevicesManager, @NonNull TextView tvDevicesOwner,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etAccountMain = etAccountMain;
    this.etAccountName = etAccountName;
    this.etDeviceCode = etDeviceCode;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvClear = tvClear;
    this.tvDevicesManager = tvDevicesManager;
    this.tvDevicesOwner = tvDevicesOwner;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params and addView
    // attaches the root afterwards. That step throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_account_main;
      EditText etAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (etAccountMain == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_device_code;
      EditText etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the four text views are searched, so it exists even when one of them turns
      // out to be missing.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_devices_manager;
      TextView tvDevicesManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesManager == null) {
        break missingId;
      }

      id = R.id.tv_devices_owner;
      TextView tvDevicesOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesOwner == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of another type throws ClassCastException even
      // though all ten children were found.
      return new ActivityDeviceListBinding((LinearLayout) rootView, etAccountMain, etAccountName,
          etDeviceCode, refreshLayout, rvList, binding_title, tvClear, tvDevicesManager,
          tvDevicesOwner, tvSearch);
    }
    // getResourceName turns the stored id into a package:type/entry string. If only tv_search is
    // missing, the message ends in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
