/*
 * Exposes the views of the activity_personal_data layout as non-null fields: two EditTexts, an
 * ImageView, a LinearLayout, three TextViews and the included title as a NavTitleBinding. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up each id in turn
 * and returns an instance only when all of them are found; otherwise it throws an exception naming
 * the first absent id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llShiming;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  /**
   * Several neighbouring parameters share a type (two EditTexts, then three TextViews), so the
   * order here must match both the field list and the argument order in bind.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickName, @NonNull EditText etPhone, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llShiming, @NonNull NavTitleBinding title, @NonNull TextView tvPhone,
      @NonNull TextView tvSave, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.ivHeader = ivHeader;
    this.llShiming = llShiming;
    this.title = title;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same LinearLayout that bind cast from the root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view and can be passed
    // directly to bind.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // attachToParent true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A successful pass returns inside the block; falling out of it means a lookup returned null
    // and id holds that lookup's identifier.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llShiming;
      LinearLayout llShiming = ViewBindings.findChildViewById(rootView, id);
      if (llShiming == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title's root is wrapped in its own binding rather than kept as a View.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // tv_phone and etPhone are separate ids, so the layout must contain both a TextView and an
      // EditText for them, and each must be of the declared class or the assignment throws
      // ClassCastException.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, etNickName, etPhone, ivHeader,
          llShiming, binding_title, tvPhone, tvSave, tvStatus);
    }
    // For example, a missing tvStatus yields a message ending in id/tvStatus, because id was set
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
