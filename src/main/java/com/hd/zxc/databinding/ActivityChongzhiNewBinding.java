/*
 * Binds the views of R.layout.activity_chongzhi_new to typed final fields. inflate inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required id in order, wraps the title view in a NavTitleBinding, and constructs the binding only
 * when every lookup succeeds. The first missing id aborts with a NullPointerException naming that
 * id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChongzhiNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the incoming view to LinearLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltFast;

  @NonNull
  public final LinearLayout lltSlow;

  @NonNull
  public final LinearLayout lltSuper;

  @NonNull
  public final LinearLayout lltTransfer;

  /**
   * Typed as the SmartRefresh library's layout; the generic lookup in bind casts the found view to
   * this type, so a view of another class under this id throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFast;

  @NonNull
  public final RecyclerView rvSlow;

  @NonNull
  public final RecyclerView rvSuper;

  @NonNull
  public final RecyclerView rvTransfer;

  /**
   * Holds the nested binding for the view with id title, not the view itself.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private; only bind calls it, after all lookups returned non-null views.
   */
  private ActivityChongzhiNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltFast,
      @NonNull LinearLayout lltSlow, @NonNull LinearLayout lltSuper,
      @NonNull LinearLayout lltTransfer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFast, @NonNull RecyclerView rvSlow, @NonNull RecyclerView rvSuper,
      @NonNull RecyclerView rvTransfer, @NonNull NavTitleBinding title,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.lltFast = lltFast;
    this.lltSlow = lltSlow;
    this.lltSuper = lltSuper;
    this.lltTransfer = lltTransfer;
    this.refreshLayout = refreshLayout;
    this.rvFast = rvFast;
    this.rvSlow = rvSlow;
    this.rvSuper = rvSuper;
    this.rvTransfer = rvTransfer;
    this.title = title;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching happens
    // separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chongzhi_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in declaration order. For example, if llt_fast through rv_super are found but
   * rv_transfer is not, the block is left with id equal to R.id.rv_transfer and title and
   * tv_notice are never searched.
   */
  @NonNull
  public static ActivityChongzhiNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llt_fast;
      LinearLayout lltFast = ViewBindings.findChildViewById(rootView, id);
      if (lltFast == null) {
        break missingId;
      }

      id = R.id.llt_slow;
      LinearLayout lltSlow = ViewBindings.findChildViewById(rootView, id);
      if (lltSlow == null) {
        break missingId;
      }

      id = R.id.llt_super;
      LinearLayout lltSuper = ViewBindings.findChildViewById(rootView, id);
      if (lltSuper == null) {
        break missingId;
      }

      id = R.id.llt_transfer;
      LinearLayout lltTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lltTransfer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fast;
      RecyclerView rvFast = ViewBindings.findChildViewById(rootView, id);
      if (rvFast == null) {
        break missingId;
      }

      id = R.id.rv_slow;
      RecyclerView rvSlow = ViewBindings.findChildViewById(rootView, id);
      if (rvSlow == null) {
        break missingId;
      }

      id = R.id.rv_super;
      RecyclerView rvSuper = ViewBindings.findChildViewById(rootView, id);
      if (rvSuper == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so the nested bind gets a non-null view.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast to LinearLayout happens here.
      return new ActivityChongzhiNewBinding((LinearLayout) rootView, lltFast, lltSlow, lltSuper,
          lltTransfer, refreshLayout, rvFast, rvSlow, rvSuper, rvTransfer, binding_title,
          tvNotice);
    }
    // Converts the id left by the last failed check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
