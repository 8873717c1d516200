/*
 * Binds the views of the activity_contract layout to typed fields, so callers reach them without
 * repeated lookups. Callers either go through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind resolves eleven children by id,
 * wraps the title child in its own NavTitleBinding, and passes everything to the private
 * constructor. Every instance therefore holds non-null references that are fixed at creation. If
 * any child is missing, construction stops with a NullPointerException that names the resource.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class ActivityContractBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivlinggong;

  @NonNull
  public final BLTextView llJyLing;

  @NonNull
  public final BLTextView llJyPlatform;

  @NonNull
  public final BLTextView llLingCk;

  @NonNull
  public final BLTextView llLingRe;

  @NonNull
  public final BLTextView llPlatformCk;

  @NonNull
  public final BLTextView llPlatformRe;

  @NonNull
  public final RelativeLayout rlLinggong;

  @NonNull
  public final RelativeLayout rlServiceXy;

  /**
   * Nested binding for the title child. bind creates it from the view found under R.id.title, so
   * this field holds the binding rather than the raw view.
   */
  @NonNull
  public final NavTitleBinding title;

  /**
   * Private, so bind is the only way to build an instance. Each argument has already passed a null
   * check there.
   */
  private ActivityContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull ImageView ivlinggong, @NonNull BLTextView llJyLing, @NonNull BLTextView llJyPlatform,
      @NonNull BLTextView llLingCk, @NonNull BLTextView llLingRe,
      @NonNull BLTextView llPlatformCk, @NonNull BLTextView llPlatformRe,
      @NonNull RelativeLayout rlLinggong, @NonNull RelativeLayout rlServiceXy,
      @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.ivlinggong = ivlinggong;
    this.llJyLing = llJyLing;
    this.llJyPlatform = llJyPlatform;
    this.llLingCk = llLingCk;
    this.llLingRe = llLingRe;
    this.llPlatformCk = llPlatformCk;
    this.llPlatformRe = llPlatformRe;
    this.rlLinggong = rlLinggong;
    this.rlServiceXy = rlServiceXy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the root is never attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivService;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of breaking out.
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivlinggong;
      ImageView ivlinggong = ViewBindings.findChildViewById(rootView, id);
      if (ivlinggong == null) {
        break missingId;
      }

      id = R.id.llJyLing;
      BLTextView llJyLing = ViewBindings.findChildViewById(rootView, id);
      if (llJyLing == null) {
        break missingId;
      }

      id = R.id.llJyPlatform;
      BLTextView llJyPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llJyPlatform == null) {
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

      id = R.id.llPlatformCk;
      BLTextView llPlatformCk = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformCk == null) {
        break missingId;
      }

      id = R.id.llPlatformRe;
      BLTextView llPlatformRe = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformRe == null) {
        break missingId;
      }

      id = R.id.rlLinggong;
      RelativeLayout rlLinggong = ViewBindings.findChildViewById(rootView, id);
      if (rlLinggong == null) {
        break missingId;
      }

      id = R.id.rlServiceXy;
      RelativeLayout rlServiceXy = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceXy == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Title is looked up last here, so this nested binding is created only after every other
      // lookup has succeeded.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // The cast assumes the layout's root is a LinearLayout. Binding any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityContractBinding((LinearLayout) rootView, ivService, ivlinggong, llJyLing,
          llJyPlatform, llLingCk, llLingRe, llPlatformCk, llPlatformRe, rlLinggong, rlServiceXy,
          binding_title);
    }
    // Reached only by a break, so id still holds the first missing view's id. If llLingCk and
    // rlLinggong are both absent, the chain stops at llLingCk and the message names it in the form
    // package:id/llLingCk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
