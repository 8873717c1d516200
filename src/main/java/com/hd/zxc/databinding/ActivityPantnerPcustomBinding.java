/*
 * Wraps the inflated activity_pantner_pcustom layout, which contains a RecyclerView inside a
 * SmartRefreshLayout along with search, expand and title views. The two inflate overloads feed
 * into bind, which finds each required child by ID in declaration order. bind throws
 * NullPointerException naming the first ID it cannot find. Otherwise it hands every found view to
 * the private constructor, which stores them in final fields.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPantnerPcustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeNext;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Declared as a RelativeLayout, so click handling attaches to the container rather than to a
   * button-class view.
   */
  @NonNull
  public final RelativeLayout pantnerBtnCode;

  @NonNull
  public final RecyclerView pantnerRvCustom;

  /**
   * A third-party refresh container class. The lookup result is cast to it, so the layout must use
   * this exact class or a subclass under this ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomerView;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private, so instances come only from bind. The arguments must arrive in this order, because
   * the three ImageView parameters could be swapped without a compile error.
   */
  private ActivityPantnerPcustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeNext,
      @NonNull ImageView ivExpand, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout pantnerBtnCode, @NonNull RecyclerView pantnerRvCustom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCustomerView,
      @NonNull NavTitleBinding title, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.codeNext = codeNext;
    this.ivExpand = ivExpand;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.pantnerBtnCode = pantnerBtnCode;
    this.pantnerRvCustom = pantnerRvCustom;
    this.refreshLayout = refreshLayout;
    this.rlCustomerView = rlCustomerView;
    this.title = title;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPantnerPcustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerPcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually below. This keeps root as the
    // layout's top view, which bind then casts to LinearLayout. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_pantner_pcustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantnerPcustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The resource ID is written in snake case while the field is camel case. Renaming the ID in
      // the layout requires changing this constant, not the field.
      id = R.id.code_next;
      ImageView codeNext = ViewBindings.findChildViewById(rootView, id);
      if (codeNext == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pantnerBtnCode;
      RelativeLayout pantnerBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnCode == null) {
        break missingId;
      }

      // The same R.id constant is used by the search screen's binding, so renaming it affects both
      // lookups.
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

      id = R.id.rlCustomerView;
      RelativeLayout rlCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the included title layout. Anything NavTitleBinding.bind throws propagates before
      // tvExpand is looked up.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      return new ActivityPantnerPcustomBinding((LinearLayout) rootView, codeNext, ivExpand, ivSearch,
          llSearch, pantnerBtnCode, pantnerRvCustom, refreshLayout, rlCustomerView, binding_title,
          tvExpand);
    }
    // Reached only after a break, with id holding the ID of the first failed lookup. That ID is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
