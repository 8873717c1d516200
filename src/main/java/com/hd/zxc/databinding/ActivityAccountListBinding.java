/*
 * Binds the activity_account_list layout to typed fields, so callers reach each child view
 * directly. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * twelve children by id, turns the title include into a NavTitleBinding, and hands everything to
 * the private constructor. A binding exists only when every lookup succeeds; otherwise bind throws
 * a NullPointerException that names the first missing id. The layout root must be a LinearLayout,
 * because bind casts it.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Holds the layout root and one final reference per bound child; each field is set once by the
 * constructor and never reassigned.
 */
public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etAccountChild;

  @NonNull
  public final LinearLayout lltAccountIncomeJiesuan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Unlike the other fields this is a nested binding: its own typed views come from
   * NavTitleBinding.bind applied to the view with id title.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAccountMainPhone;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvJisuan;

  @NonNull
  public final TextView tvNotifyOffline;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityAccountListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull EditText etAccountChild, @NonNull LinearLayout lltAccountIncomeJiesuan,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull NavTitleBinding title, @NonNull TextView tvAccountMainPhone,
      @NonNull TextView tvClear, @NonNull TextView tvDeviceCode, @NonNull TextView tvJisuan,
      @NonNull TextView tvNotifyOffline, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.etAccountChild = etAccountChild;
    this.lltAccountIncomeJiesuan = lltAccountIncomeJiesuan;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvAccountMainPhone = tvAccountMainPhone;
    this.tvClear = tvClear;
    this.tvDeviceCode = tvDeviceCode;
    this.tvJisuan = tvJisuan;
    this.tvNotifyOffline = tvNotifyOffline;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result is a detached tree whose root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater.inflate would return the parent instead
    // of the inflated root, and bind needs the root. The parent is still passed so the root's
    // layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the single-argument
    // overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and jumps to the error path, with id still
    // holding the lookup that failed. Lookups run in this order, so when several views are missing
    // only the first is reported.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.et_account_child;
      EditText etAccountChild = ViewBindings.findChildViewById(rootView, id);
      if (etAccountChild == null) {
        break missingId;
      }

      id = R.id.llt_account_income_jiesuan;
      LinearLayout lltAccountIncomeJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (lltAccountIncomeJiesuan == null) {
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
      // The include's root is fetched as a plain View and then wrapped, so the title's inner views
      // are resolved by NavTitleBinding rather than here.
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      NavTitleBinding title = NavTitleBinding.bind(titleParent);

      id = R.id.tv_account_main_phone;
      TextView tvAccountMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMainPhone == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_jisuan;
      TextView tvJisuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJisuan == null) {
        break missingId;
      }

      id = R.id.tv_notify_offline;
      TextView tvNotifyOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOffline == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAccountListBinding((LinearLayout) rootView, cbAll, etAccountChild,
          lltAccountIncomeJiesuan, refreshLayout, rvList, title, tvAccountMainPhone, tvClear,
          tvDeviceCode, tvJisuan, tvNotifyOffline, tvSearch);
    }
    // getResourceName gives the full package:type/entry form; for example, a failed R.id.tv_search
    // lookup reports com.hd.zxc:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
