/*
 * Holds typed references into the item_pantner_ccustom layout, rooted at a ConstraintLayout, with
 * a RoundedImageView, a LinearLayout, five TextViews and a plain View. The static inflate methods
 * create the tree and pass it to bind. bind looks up all eight ids in order and calls the private
 * constructor only once each is found. A missing id ends the search at once and is reported by
 * resource name in a NullPointerException, so a layout edit that drops or renames an id fails at
 * bind time, before any field is used.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPantnerCcustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTjName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as View, so any widget carrying the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemPantnerCcustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llmsg, @NonNull TextView tvBusiness,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNum, @NonNull TextView tvTjName,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llmsg = llmsg;
    this.tvBusiness = tvBusiness;
    this.tvCreateTime = tvCreateTime;
    this.tvNum = tvNum;
    this.tvTjName = tvTjName;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPantnerCcustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPantnerCcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the next step so that the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_pantner_ccustom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPantnerCcustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTjName;
      TextView tvTjName = ViewBindings.findChildViewById(rootView, id);
      if (tvTjName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root of whatever view is given to bind to be a ConstraintLayout.
      return new ItemPantnerCcustomBinding((ConstraintLayout) rootView, ivLogo, llmsg, tvBusiness,
          tvCreateTime, tvNum, tvTjName, tvType, viewLine);
    }
    // For example, if ivLogo, llmsg and tvBusiness resolve but tvCreateTime does not, the message
    // carries tvCreateTime's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
