/*
 * Wraps the item_goods_comment_list layout: a LinearLayout root with three TextViews, an ImageView
 * and two RecyclerViews, all exposed as final fields. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves each child by ID in a fixed order and stops at the
 * first missing one. This binding only locates the RecyclerViews and does nothing with them, so
 * the caller must still set their adapters and layout managers before they show items. A returned
 * instance always has all six children present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ItemGoodsCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView score;

  @NonNull
  public final TextView time;

  private ItemGoodsCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView header, @NonNull RecyclerView images, @NonNull TextView name,
      @NonNull RecyclerView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.images = images;
    this.name = name;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The explicit addView
    // below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.item_goods_comment_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCommentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The six lookups run in this order: content, header, images, name, score, time. For
      // example, if images and time are both missing, the thrown message names images, because the
      // block exits at the first failure.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      RecyclerView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemGoodsCommentListBinding((LinearLayout) rootView, content, header, images,
          name, score, time);
    }
    // Builds the message from the ID that failed. A missing score gives text ending in
    // package:id/score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
