/*
 * Exposes the item_pantner_pcustom layout through final typed fields: a ConstraintLayout root plus
 * thirteen required children, namely an ImageView, an ImageFilterView, a LinearLayout, nine
 * TextViews and a plain View. Creation goes through inflate, which inflates the layout, optionally
 * attaches it and delegates to bind, or through bind on an already inflated view. bind resolves
 * the thirteen ids in a fixed order and throws on the first absent one, so a binding never holds a
 * null field.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemPantnerPcustomBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as ConstraintLayout, the type that the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  /**
   * Bound as ImageFilterView, so a plain ImageView with this id would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEducation;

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

  @NonNull
  public final TextView tvTjName;

  /**
   * Declared as View, so the viewLine id needs no particular widget subtype.
   */
  @NonNull
  public final View viewLine;

  private ItemPantnerPcustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender, @NonNull ImageFilterView ivHead, @NonNull LinearLayout llmsg,
      @NonNull TextView tvAddr, @NonNull TextView tvCreateTime, @NonNull TextView tvEducation,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOval,
      @NonNull TextView tvPhone, @NonNull TextView tvRegion, @NonNull TextView tvTjName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llmsg = llmsg;
    this.tvAddr = tvAddr;
    this.tvCreateTime = tvCreateTime;
    this.tvEducation = tvEducation;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOval = tvOval;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
    this.tvTjName = tvTjName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPantnerPcustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPantnerPcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the item root; when attaching is
    // requested, the next step does it.
    View root = inflater.inflate(R.layout.item_pantner_pcustom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPantnerPcustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field declaration order, and that order also decides which id is reported
      // when several are missing.
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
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

      id = R.id.tvTjName;
      TextView tvTjName = ViewBindings.findChildViewById(rootView, id);
      if (tvTjName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Because nine arguments are TextViews, a swapped
      // pair would still compile, so their order must match the constructor's.
      return new ItemPantnerPcustomBinding((ConstraintLayout) rootView, ivGender, ivHead, llmsg,
          tvAddr, tvCreateTime, tvEducation, tvName, tvNum, tvOval, tvPhone, tvRegion, tvTjName,
          viewLine);
    }
    // For example, if every lookup up to tvName succeeds and tvNum fails, id is R.id.tvNum and the
    // remaining five ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
