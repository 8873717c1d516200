/*
 * Binds the item_odd_customer layout: an image, a rounded image, a LinearLayout, nine text views
 * and a plain View, all under a ConstraintLayout root. inflate creates the view tree from the
 * layout resource and sends its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up the twelve child ids in a fixed order and builds the instance
 * only after every lookup succeeds, so all public fields are final and non-null. The first missing
 * id stops the lookups and is named in the thrown exception, so later ids are not checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOddCustomerBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFrName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOval;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegion;

  /**
   * Typed as plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after all twelve child views have been found.
   */
  private ItemOddCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
      @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llmsg, @NonNull TextView tvAddr,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFrName, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOval, @NonNull TextView tvPhone,
      @NonNull TextView tvRegion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivLogo = ivLogo;
    this.llmsg = llmsg;
    this.tvAddr = tvAddr;
    this.tvCreateTime = tvCreateTime;
    this.tvFrName = tvFrName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOval = tvOval;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, if present, only supplies layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_odd_customer, parent, false);
    // A true flag with a null parent would throw on addView, so callers passing true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddCustomerBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      // Lookups run in this fixed order; only the first failure is reported even if several views
      // are absent.
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llmsg;
      LinearLayout llmsg = ViewBindings.findChildViewById(rootView, id);
      if (llmsg == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFrName;
      TextView tvFrName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOval;
      TextView tvOval = ViewBindings.findChildViewById(rootView, id);
      if (tvOval == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemOddCustomerBinding((ConstraintLayout) rootView, ivGender, ivLogo, llmsg,
          tvAddr, tvCreateTime, tvFrName, tvName, tvNum, tvOval, tvPhone, tvRegion, viewLine);
    }
    // Only reached by a break; for example, if the first ten lookups succeed but tvRegion fails,
    // id equals R.id.tvRegion and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
