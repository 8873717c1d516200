/*
 * Binds the activity_my_shops layout: a refresh container, a shop RecyclerView, a title bar and an
 * apply text view. inflate builds the layout and passes its root to bind. bind finds
 * refreshLayout, rv_my_shops, title and tv_shop_apply in that order. It throws on the first one
 * absent, and otherwise returns a binding in which every field is non-null.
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

public final class ActivityMyShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyShops;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvShopApply;

  /**
   * Only bind constructs this, after each view has been found.
   */
  private ActivityMyShopsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyShops,
      @NonNull NavTitleBinding title, @NonNull TextView tvShopApply) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMyShops = rvMyShops;
    this.title = title;
    this.tvShopApply = tvShopApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and the parent only supplies
    // layout params. Attaching follows explicitly and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out here, leaving id set to that view so the error path
    // can name it.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_shops;
      RecyclerView rvMyShops = ViewBindings.findChildViewById(rootView, id);
      if (rvMyShops == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view becomes a nested binding exposed through the title field.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_shop_apply;
      TextView tvShopApply = ViewBindings.findChildViewById(rootView, id);
      if (tvShopApply == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityMyShopsBinding((LinearLayout) rootView, refreshLayout, rvMyShops,
          binding_title, tvShopApply);
    }
    // Converts the failed id into its resource name, such as package:id/tv_shop_apply, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
