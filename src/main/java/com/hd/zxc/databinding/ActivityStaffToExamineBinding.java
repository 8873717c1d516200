/*
 * Gives typed, non-null references to the views of the activity_staff_to_examine layout. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind called directly on a view tree that is already inflated. bind resolves thirteen child ids
 * in a fixed order, wraps the title view in a NavTitleBinding, and passes everything to the
 * private constructor. A missing id stops the process with a NullPointerException naming it, and
 * the instance holds nothing but these final fields, set once.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityStaffToExamineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etDept;

  @NonNull
  public final BLEditText etGuPrice;

  @NonNull
  public final BLEditText etJiPrice;

  @NonNull
  public final BLEditText etPost;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSh;

  /**
   * Holds a nested binding rather than a raw view, built from the view that carries R.id.title.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvName;

  @NonNull
  public final BLTextView tvPhone;

  @NonNull
  public final BLTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStaffToExamineBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etDept,
      @NonNull BLEditText etGuPrice, @NonNull BLEditText etJiPrice, @NonNull BLEditText etPost,
      @NonNull ImageView ivAgree, @NonNull ImageView ivRefuse, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSh, @NonNull NavTitleBinding title, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvName, @NonNull BLTextView tvPhone, @NonNull BLTextView tvTime) {
    this.rootView = rootView;
    this.etDept = etDept;
    this.etGuPrice = etGuPrice;
    this.etJiPrice = etJiPrice;
    this.etPost = etPost;
    this.ivAgree = ivAgree;
    this.ivRefuse = ivRefuse;
    this.llContent = llContent;
    this.llSh = llSh;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityStaffToExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be resolved against it,
   * with attach always false. The root is then added by hand when attachToParent is set, which
   * requires a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStaffToExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_to_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and id is reassigned just before each one.
   * Example: if R.id.etDept is found but R.id.etGuPrice is not, the block is left with id equal to
   * R.id.etGuPrice, later views are never searched, and the exception names that resource.
   */
  @NonNull
  public static ActivityStaffToExamineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etDept;
      BLEditText etDept = ViewBindings.findChildViewById(rootView, id);
      if (etDept == null) {
        break missingId;
      }

      id = R.id.etGuPrice;
      BLEditText etGuPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGuPrice == null) {
        break missingId;
      }

      id = R.id.etJiPrice;
      BLEditText etJiPrice = ViewBindings.findChildViewById(rootView, id);
      if (etJiPrice == null) {
        break missingId;
      }

      id = R.id.etPost;
      BLEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivRefuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSh;
      LinearLayout llSh = ViewBindings.findChildViewById(rootView, id);
      if (llSh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound as soon as it is found, so an exception from NavTitleBinding.bind
      // leaves this method before tvConfirm and the rest are looked up.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      BLTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityStaffToExamineBinding((LinearLayout) rootView, etDept, etGuPrice,
          etJiPrice, etPost, ivAgree, ivRefuse, llContent, llSh, binding_title, tvConfirm, tvName,
          tvPhone, tvTime);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
