/*
 * Binds the item_person_list layout, a RelativeLayout root with three required TextViews and two
 * ImageViews, to final public fields. inflate creates the tree and calls bind. bind looks the ids
 * up in order and builds the instance only when none is missing.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAtt;

  /**
   * Bound from R.id.fans_num: the field name is the camel-case form of the id, so searching the
   * layout for fansNum finds nothing.
   */
  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  private ItemPersonListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAtt,
      @NonNull TextView fansNum, @NonNull ImageView head, @NonNull TextView name,
      @NonNull ImageView sex) {
    this.rootView = rootView;
    this.btnAtt = btnAtt;
    this.fansNum = fansNum;
    this.head = head;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-specific layout params are made for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root, which bind needs; adding it to
    // parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnAtt;
      TextView btnAtt = ViewBindings.findChildViewById(rootView, id);
      if (btnAtt == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // bind takes any View, but this cast needs the root to be a RelativeLayout.
      return new ItemPersonListBinding((RelativeLayout) rootView, btnAtt, fansNum, head, name, sex);
    }
    // Only the break paths reach this line. With btnAtt found and fans_num absent, the message
    // names the fans_num resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
