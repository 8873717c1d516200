/*
 * Binds the activity_my_team layout, a LinearLayout root holding three ImageViews and nine
 * TextViews, to typed final fields so callers reach those views without their own lookups.
 * Instances come only from inflate or bind. inflate builds the view tree from the layout resource
 * and hands it to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only when all twelve are found. The object keeps no other state, and getRoot returns
 * the root view it was bound to.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivUpHeader;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncomeTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCodeAdd;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUpName;

  /**
   * Private, so bind is the only caller; because bind null-checks every lookup first, each public
   * field of a built instance refers to a real view.
   */
  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivUpHeader, @NonNull TextView tvCopy,
      @NonNull TextView tvFans, @NonNull TextView tvId, @NonNull TextView tvIncomeTip,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvShareCodeAdd,
      @NonNull TextView tvShareNum, @NonNull TextView tvUpName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivUpHeader = ivUpHeader;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvIncomeTip = tvIncomeTip;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShareCodeAdd = tvShareCodeAdd;
    this.tvShareNum = tvShareNum;
    this.tvUpName = tvUpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the parent supply layout params
    // without attaching; attaching happens by hand below, so when attachToParent is true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // the order of these blocks decides which id is reported when several are missing.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivUpHeader;
      ImageView ivUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUpHeader == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIncomeTip;
      TextView tvIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareCodeAdd;
      TextView tvShareCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeAdd == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvUpName;
      TextView tvUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other view type.
      return new ActivityMyTeamBinding((LinearLayout) rootView, ivBack, ivHeader, ivUpHeader,
          tvCopy, tvFans, tvId, tvIncomeTip, tvName, tvShare, tvShareCodeAdd, tvShareNum, tvUpName);
    }
    // Example: if ivBack is found but ivHeader is not, the break leaves id at R.id.ivHeader, and
    // getResourceName turns it into a full name of the form package:id/ivHeader for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
