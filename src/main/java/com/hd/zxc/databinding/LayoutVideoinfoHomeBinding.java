/*
 * Binds an inflated layout_videoinfo_home tree, a FrameLayout root, to sixteen typed child fields.
 * It has the same children as the controller layout, except that it has play_btn instead of
 * iv_thumb. The two inflate overloads create the tree and pass it to bind. bind looks up every id
 * below the root in order, then either calls the private constructor or throws naming the first id
 * it could not find. The fields are final and assigned once, so a holder stays tied to the one
 * tree it was bound from.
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

public final class LayoutVideoinfoHomeBinding implements ViewBinding {
  /**
   * Root view of the bound tree; private and returned by getRoot with the FrameLayout type that
   * bind casts to.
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
   * Reached only from bind once all sixteen children exist. Because many neighbouring parameters
   * are the same widget type, reordering the arguments in bind would compile but wire the wrong
   * views to fields.
   */
  private LayoutVideoinfoHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView collectNum,
      @NonNull ImageView comment, @NonNull TextView commentNum, @NonNull ImageView goodsImg,
      @NonNull LinearLayout goodsInfo, @NonNull TextView goodsName, @NonNull ImageFilterView head,
      @NonNull ImageView isAttention, @NonNull ImageView isCollect, @NonNull ImageView isLike,
      @NonNull TextView likeNum, @NonNull TextView nickName, @NonNull ImageView playBtn,
      @NonNull ImageView share, @NonNull TextView tvShare, @NonNull TextView videoTitle) {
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
    this.likeNum = likeNum;
    this.nickName = nickName;
    this.playBtn = playBtn;
    this.share = share;
    this.tvShare = tvShare;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the root as FrameLayout, its concrete type, instead of the plain View the interface
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root lacks container layout params and is not attached;
   * callers must add getRoot() themselves.
   */
  @NonNull
  public static LayoutVideoinfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoinfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it, while false defers
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.layout_videoinfo_home, parent, false);
    // attachToParent set with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing child throws after the root has already joined parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the sixteen ids. The root must be a FrameLayout, or
   * the final cast throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static LayoutVideoinfoHomeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. For example, a missing
    // head stops the search at R.id.head, and the nine ids after it are never searched.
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

      // Only reached when every local found a view, so the holder is complete.
      return new LayoutVideoinfoHomeBinding((FrameLayout) rootView, collectNum, comment, commentNum,
          goodsImg, goodsInfo, goodsName, head, isAttention, isCollect, isLike, likeNum, nickName,
          playBtn, share, tvShare, videoTitle);
    }
    // Turns the failing numeric id into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get a complete holder or an error naming the
    // missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
