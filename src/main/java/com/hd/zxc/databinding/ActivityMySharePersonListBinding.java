/*
 * Binds the activity_my_share_person_list layout: a refresh container, a RecyclerView, a title bar
 * and a text view for the share code. inflate builds the layout and hands its root to bind. bind
 * looks up the four views in order and converts each snake_case layout id into the camelCase
 * field, for example rv_my_codes becomes rvMyCodes. Any absent view makes bind throw with the id
 * that failed.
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

public final class ActivityMySharePersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyCodes;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvMyShareCode;

  /**
   * Called only by bind once all four views are found, so no field is ever null.
   */
  private ActivityMySharePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyCodes,
      @NonNull NavTitleBinding title, @NonNull TextView tvMyShareCode) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMyCodes = rvMyCodes;
    this.title = title;
    this.tvMyShareCode = tvMyShareCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySharePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySharePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. The parent, if any, only
    // supplies layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_share_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySharePersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, control leaves the block with id still set to that view, skipping
    // construction.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_codes;
      RecyclerView rvMyCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCodes == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view becomes a nested binding, reached through the title field.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_my_share_code;
      TextView tvMyShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShareCode == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind fail with ClassCastException for a root of another
      // type.
      return new ActivityMySharePersonListBinding((LinearLayout) rootView, refreshLayout, rvMyCodes,
          binding_title, tvMyShareCode);
    }
    // Reports the full resource name, such as package:id/tv_my_share_code, rather than the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
