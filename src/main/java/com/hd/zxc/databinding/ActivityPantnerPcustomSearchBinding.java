/*
 * Wraps the inflated activity_pantner_pcustom_search layout, which has a search EditText, a
 * RecyclerView inside a SmartRefreshLayout, and an included title. The inflate overloads build the
 * tree and pass it to bind. bind checks each required ID in order and throws NullPointerException
 * with the first missing one's resource name. Otherwise it builds the binding through the private
 * constructor.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPantnerPcustomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pantnerRvCustom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final NavTitleBinding title;

  private ActivityPantnerPcustomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pantnerRvCustom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchEt, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.pantnerRvCustom = pantnerRvCustom;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPantnerPcustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerPcustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout parameters can be built, then attaches manually. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pantner_pcustom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantnerPcustomSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // pantner_rv_custom, refreshLayout and title are the same R.id constants the custom-list
      // binding looks up. A change to any of them in one layout must be matched in the other.
      id = R.id.pantner_rv_custom;
      RecyclerView pantnerRvCustom = ViewBindings.findChildViewById(rootView, id);
      if (pantnerRvCustom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the title view is confirmed present. Anything this call throws propagates
      // out of bind directly.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout here, so a
      // different root class fails at this point.
      return new ActivityPantnerPcustomSearchBinding((LinearLayout) rootView, pantnerRvCustom,
          refreshLayout, searchEt, binding_title);
    }
    // id still holds the ID whose lookup broke out of the block. That ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
