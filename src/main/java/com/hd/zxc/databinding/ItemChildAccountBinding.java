/*
 * Gives typed access to the five text views of the item_child_account layout. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves each id in turn and returns
 * an immutable binding once all five are found; otherwise it throws a NullPointerException naming
 * the first id it could not resolve. Every field points into the tree returned by getRoot.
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

public final class ItemChildAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot and produced by casting bind's argument to LinearLayout, so the layout's
   * root must be a LinearLayout or bind fails with ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildPhone;

  @NonNull
  public final TextView tvJiesuanName;

  @NonNull
  public final TextView tvJiesuanPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnbind;

  private ItemChildAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChildPhone,
      @NonNull TextView tvJiesuanName, @NonNull TextView tvJiesuanPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.tvChildPhone = tvChildPhone;
    this.tvJiesuanName = tvJiesuanName;
    this.tvJiesuanPhone = tvJiesuanPhone;
    this.tvTime = tvTime;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from the inflater, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params that match the parent's
    // type; the addView step is kept separate so the view is attached only once, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if only tv_time is missing, the first three lookups succeed, id stays at
    // R.id.tv_time, tv_unbind is never searched, and the error ends with a name of the form
    // package:id/tv_time.
    missingId: {
      id = R.id.tv_child_phone;
      TextView tvChildPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPhone == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_name;
      TextView tvJiesuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanName == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan_phone;
      TextView tvJiesuanPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ItemChildAccountBinding((LinearLayout) rootView, tvChildPhone, tvJiesuanName,
          tvJiesuanPhone, tvTime, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
