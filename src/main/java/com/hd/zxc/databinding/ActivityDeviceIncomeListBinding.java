/*
 * Binds the activity_device_income_list layout to typed fields: a check box, a container, a
 * refresh layout with a RecyclerView, a title bar and two text views. Both inflate overloads end
 * in bind. bind resolves the seven children in a fixed order, turns title into a NavTitleBinding
 * and passes everything to the private constructor, so an instance exists only when all children
 * were found. The first absent child is reported by name through a NullPointerException.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  /**
   * A LinearLayout child distinct from the root, which is also a LinearLayout; getRoot returns the
   * outer one.
   */
  @NonNull
  public final LinearLayout lltIncomeManager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvFanliOnline;

  @NonNull
  public final TextView tvNotifyOffline;

  /**
   * Private. Fields are set once here from values bind has already null-checked and stay fixed for
   * the life of the binding.
   */
  private ActivityDeviceIncomeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout lltIncomeManager, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull NavTitleBinding title,
      @NonNull TextView tvFanliOnline, @NonNull TextView tvNotifyOffline) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.lltIncomeManager = lltIncomeManager;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvFanliOnline = tvFanliOnline;
    this.tvNotifyOffline = tvNotifyOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only lends layout params. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIncomeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_all;
      // The generic lookup casts to CheckBox at this assignment, so a matching id on another view
      // class throws ClassCastException rather than breaking out.
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.llt_income_manager;
      LinearLayout lltIncomeManager = ViewBindings.findChildViewById(rootView, id);
      if (lltIncomeManager == null) {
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
      // Wrapped as soon as it is found, so this runs before tv_fanli_online and tv_notify_offline
      // are checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_fanli_online;
      TextView tvFanliOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvFanliOnline == null) {
        break missingId;
      }

      id = R.id.tv_notify_offline;
      TextView tvNotifyOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOffline == null) {
        break missingId;
      }

      return new ActivityDeviceIncomeListBinding((LinearLayout) rootView, cbAll, lltIncomeManager,
          refreshLayout, rvList, binding_title, tvFanliOnline, tvNotifyOffline);
    }
    // Only the first missing id is reported. With cb_all present but llt_income_manager and
    // rv_list both absent, the message names llt_income_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
