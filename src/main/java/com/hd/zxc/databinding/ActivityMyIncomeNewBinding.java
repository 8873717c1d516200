/*
 * Gives typed, non-null references to the views of the activity_my_income_new layout, so callers
 * skip repeated id lookups. Both inflate overloads build the layout and pass the new root to bind.
 * A caller that already has an inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order and wraps the title view in a NavTitleBinding. It creates the
 * instance only when every lookup succeeds, and otherwise throws an error naming the first id it
 * could not find.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivityMyIncomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout bllLog;

  @NonNull
  public final BLLinearLayout bllRule;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAccumulatePrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvYtx;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * stays non-null for the life of the object.
   */
  private ActivityMyIncomeNewBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout bllLog,
      @NonNull BLLinearLayout bllRule, @NonNull NavTitleBinding title,
      @NonNull TextView tvAccumulatePrice, @NonNull TextView tvBalance, @NonNull TextView tvYtx) {
    this.rootView = rootView;
    this.bllLog = bllLog;
    this.bllRule = bllRule;
    this.title = title;
    this.tvAccumulatePrice = tvAccumulatePrice;
    this.tvBalance = tvBalance;
    this.tvYtx = tvYtx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens below. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_income_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result leaves the block, id still holds the id
    // of the view that was missing.
    missingId: {
      id = R.id.bllLog;
      BLLinearLayout bllLog = ViewBindings.findChildViewById(rootView, id);
      if (bllLog == null) {
        break missingId;
      }

      id = R.id.bllRule;
      BLLinearLayout bllRule = ViewBindings.findChildViewById(rootView, id);
      if (bllRule == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is found as a plain View and wrapped in its own binding, which the caller
      // then reaches through the title field.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvAccumulatePrice;
      TextView tvAccumulatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatePrice == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvYtx;
      TextView tvYtx = ViewBindings.findChildViewById(rootView, id);
      if (tvYtx == null) {
        break missingId;
      }

      return new ActivityMyIncomeNewBinding((LinearLayout) rootView, bllLog, bllRule, binding_title,
          tvAccumulatePrice, tvBalance, tvYtx);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tvYtx for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
