/*
 * Inflates the item_live_grid layout and exposes its five child views, a CircleImageView, an
 * ImageView and three TextViews, as public final fields over a RelativeLayout root. inflate
 * delegates to bind, and bind is the only path to the private constructor, so every field is
 * non-null once an instance exists. getRoot returns the top-level view for callers to place in a
 * container.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveAudience;

  @NonNull
  public final CircleImageView liveHeader;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView tvNameRoom;

  private ItemLiveGridBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveAudience,
      @NonNull CircleImageView liveHeader, @NonNull ImageView liveImg, @NonNull TextView liveName,
      @NonNull TextView tvNameRoom) {
    this.rootView = rootView;
    this.liveAudience = liveAudience;
    this.liveHeader = liveHeader;
    this.liveImg = liveImg;
    this.liveName = liveName;
    this.tvNameRoom = tvNameRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order, live_audience first and tv_name_room last, and keeps the ID being
   * tried in id. The first lookup that returns null breaks out of the labelled block, so the
   * exception names only that one ID even if several are absent.
   */
  @NonNull
  public static ItemLiveGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.live_audience;
      TextView liveAudience = ViewBindings.findChildViewById(rootView, id);
      if (liveAudience == null) {
        break missingId;
      }

      id = R.id.live_header;
      // findChildViewById is generic, so this assignment casts to CircleImageView. A view with
      // this ID but another class throws ClassCastException here rather than the missing-view
      // exception.
      CircleImageView liveHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveHeader == null) {
        break missingId;
      }

      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.tv_name_room;
      TextView tvNameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRoom == null) {
        break missingId;
      }

      return new ItemLiveGridBinding((RelativeLayout) rootView, liveAudience, liveHeader, liveImg,
          liveName, tvNameRoom);
    }
    // getResourceName turns the int ID back into its package:type/entry name. For example, an
    // absent live_img yields a message ending in id/live_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
