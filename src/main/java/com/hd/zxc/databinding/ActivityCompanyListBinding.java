/*
 * Binds the activity_company_list layout: a RecyclerView and the nested title under a LinearLayout
 * root. inflate creates the layout detached and hands its root to bind. bind finds both children,
 * wraps the title in a NavTitleBinding and only then builds the instance. A missing child raises a
 * NullPointerException with its resource name.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the RecyclerView reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView companyRvList;

  @NonNull
  public final NavTitleBinding title;

  private ActivityCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyRvList, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.companyRvList = companyRvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts to
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.company_rv_list;
      RecyclerView companyRvList = ViewBindings.findChildViewById(rootView, id);
      if (companyRvList == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both views are absent the exception names
      // company_rv_list.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityCompanyListBinding((LinearLayout) rootView, companyRvList,
          binding_title);
    }
    // id still holds the ID that was not found; getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
