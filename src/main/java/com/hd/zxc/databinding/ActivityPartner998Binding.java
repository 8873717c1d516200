/*
 * Binds the activity_partner_998 layout to typed fields: three BLTextViews from the
 * com.noober.background library, two LinearLayouts, a RelativeLayout, a TextView and the included
 * title wrapped in NavTitleBinding. Both inflate overloads lead into bind. bind checks every id in
 * the same order as the field declarations and either builds the instance or throws an exception
 * naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class ActivityPartner998Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's BLTextView, so the view with this id in the layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView llJyLing;

  @NonNull
  public final BLTextView llLingCk;

  @NonNull
  public final BLTextView llLingRe;

  @NonNull
  public final LinearLayout lltChildAccount;

  @NonNull
  public final LinearLayout lltInfo;

  @NonNull
  public final RelativeLayout rltXieyi;

  /**
   * Nested binding for the included title; its inner views are reached through it.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvXieyiTip;

  /**
   * The argument order must match the field order, because the three BLTextViews and the two
   * LinearLayouts are adjacent and a swap would compile unnoticed.
   */
  private ActivityPartner998Binding(@NonNull LinearLayout rootView, @NonNull BLTextView llJyLing,
      @NonNull BLTextView llLingCk, @NonNull BLTextView llLingRe,
      @NonNull LinearLayout lltChildAccount, @NonNull LinearLayout lltInfo,
      @NonNull RelativeLayout rltXieyi, @NonNull NavTitleBinding title,
      @NonNull TextView tvXieyiTip) {
    this.rootView = rootView;
    this.llJyLing = llJyLing;
    this.llLingCk = llLingCk;
    this.llLingRe = llLingRe;
    this.lltChildAccount = lltChildAccount;
    this.lltInfo = lltInfo;
    this.rltXieyi = rltXieyi;
    this.title = title;
    this.tvXieyiTip = tvXieyiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartner998Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartner998Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout root itself, while still
    // using parent to create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_partner_998, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartner998Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a break leaves this block without returning. For example, if llJyLing and tv_xieyi_tip
    // are both absent, the message names llJyLing because it is checked first.
    missingId: {
      id = R.id.llJyLing;
      BLTextView llJyLing = ViewBindings.findChildViewById(rootView, id);
      if (llJyLing == null) {
        break missingId;
      }

      id = R.id.llLingCk;
      BLTextView llLingCk = ViewBindings.findChildViewById(rootView, id);
      if (llLingCk == null) {
        break missingId;
      }

      id = R.id.llLingRe;
      BLTextView llLingRe = ViewBindings.findChildViewById(rootView, id);
      if (llLingRe == null) {
        break missingId;
      }

      id = R.id.llt_child_account;
      LinearLayout lltChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (lltChildAccount == null) {
        break missingId;
      }

      id = R.id.llt_info;
      LinearLayout lltInfo = ViewBindings.findChildViewById(rootView, id);
      if (lltInfo == null) {
        break missingId;
      }

      id = R.id.rlt_xieyi;
      RelativeLayout rltXieyi = ViewBindings.findChildViewById(rootView, id);
      if (rltXieyi == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before tv_xieyi_tip is looked up, so this binding is built even when
      // that later lookup fails and the whole call throws.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_xieyi_tip;
      TextView tvXieyiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new ActivityPartner998Binding((LinearLayout) rootView, llJyLing, llLingCk, llLingRe,
          lltChildAccount, lltInfo, rltXieyi, binding_title, tvXieyiTip);
    }
    // Turns the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
