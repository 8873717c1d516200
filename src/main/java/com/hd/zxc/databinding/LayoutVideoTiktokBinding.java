/*
 * Holds typed references to the seventeen children of an inflated layout_video_tiktok tree under a
 * FrameLayout root. The children are the same as the controller layout's, plus play_btn. The
 * inflate overloads create the tree and hand it to bind, which searches each id below the root in
 * a fixed order. bind builds the holder through the private constructor only if every search
 * succeeds. Otherwise it throws with the name of the first id not found, so no instance ever
 * carries a missing child.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class LayoutVideoTiktokBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; its FrameLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LinearLayout goodsInfo;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final ImageView isAttention;

  @NonNull
  public final ImageView isCollect;

  @NonNull
  public final ImageView isLike;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, after all seventeen lookups succeed. Several adjacent parameters share a
   * type (play_btn and share are both ImageView), so the argument order in bind must track this
   * signature exactly.
   */
  private LayoutVideoTiktokBinding(@NonNull FrameLayout rootView, @NonNull TextView collectNum,
      @NonNull ImageView comment, @NonNull TextView commentNum, @NonNull ImageView goodsImg,
      @NonNull LinearLayout goodsInfo, @NonNull TextView goodsName, @NonNull ImageFilterView head,
      @NonNull ImageView isAttention, @NonNull ImageView isCollect, @NonNull ImageView isLike,
      @NonNull ImageView ivThumb, @NonNull TextView likeNum, @NonNull TextView nickName,
      @NonNull ImageView playBtn, @NonNull ImageView share, @NonNull TextView tvShare,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.collectNum = collectNum;
    this.comment = comment;
    this.commentNum = commentNum;
    this.goodsImg = goodsImg;
    this.goodsInfo = goodsInfo;
    this.goodsName = goodsName;
    this.head = head;
    this.isAttention = isAttention;
    this.isCollect = isCollect;
    this.isLike = isLike;
    this.ivThumb = ivThumb;
    this.likeNum = likeNum;
    this.nickName = nickName;
    this.playBtn = playBtn;
    this.share = share;
    this.tvShare = tvShare;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller is responsible for placing
   * getRoot() in a container.
   */
  @NonNull
  public static LayoutVideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create fitting layout params; false keeps it from
    // attaching, and attachment happens below when asked for.
    View root = inflater.inflate(R.layout.layout_video_tiktok, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException before any
    // child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows attachment, a layout missing a required child throws after the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Works on any view tree holding all seventeen ids below the root, but the root must be a
   * FrameLayout, since the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static LayoutVideoTiktokBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id. For example, a
    // tree lacking play_btn passes the first thirteen lookups, stops at R.id.play_btn and never
    // searches share, tvShare or video_title.
    missingId: {
      id = R.id.collect_num;
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_info;
      LinearLayout goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.head;
      ImageFilterView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.is_attention;
      ImageView isAttention = ViewBindings.findChildViewById(rootView, id);
      if (isAttention == null) {
        break missingId;
      }

      id = R.id.is_collect;
      ImageView isCollect = ViewBindings.findChildViewById(rootView, id);
      if (isCollect == null) {
        break missingId;
      }

      id = R.id.is_like;
      ImageView isLike = ViewBindings.findChildViewById(rootView, id);
      if (isLike == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Only reachable when no lookup broke out, so every argument is non-null.
      return new LayoutVideoTiktokBinding((FrameLayout) rootView, collectNum, comment, commentNum,
          goodsImg, goodsInfo, goodsName, head, isAttention, isCollect, isLike, ivThumb, likeNum,
          nickName, playBtn, share, tvShare, videoTitle);
    }
    // Converts the failing numeric id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a holder with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
