/*
 * Turns the post_share_layout view tree into typed fields so callers can reach its buttons, check
 * boxes, text inputs, spinners and labels without their own id lookups. inflate builds the tree
 * from R.layout.post_share_layout and hands the new root to bind. bind can also be called directly
 * on a tree inflated elsewhere. bind looks up every child view by id and only then calls the
 * private constructor, so an instance exists only when every view was found. The first lookup that
 * finds nothing ends binding with a NullPointerException naming that id. Once built, the object
 * just holds the references.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class PostShareLayoutBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to FrameLayout. The cast happens only after
   * every lookup has passed, so a root of another type fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView callbackTips;

  @NonNull
  public final CheckBox clearTaskFlag;

  @NonNull
  public final Button clipMultiMedia;

  @NonNull
  public final TextView coverPath;

  @NonNull
  public final Button coverPic;

  @NonNull
  public final CheckBox disableFallBack;

  @NonNull
  public final Button editMultiPicture;

  @NonNull
  public final EditText extraInfo;

  @NonNull
  public final CheckBox goMargetAppNotInstall;

  @NonNull
  public final CheckBox goMargetVersionNotSupport;

  @NonNull
  public final CheckBox kwaiAppCheckbox;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginPlatform;

  @NonNull
  public final EditText mediaMapInfo;

  @NonNull
  public final Button multiMediaClear;

  @NonNull
  public final TextView multiMediaDesc;

  @NonNull
  public final Button multiSelectPic;

  @NonNull
  public final Button multiSelectVideo;

  @NonNull
  public final CheckBox nebulaAppCheckbox;

  @NonNull
  public final CheckBox newTaskFlag;

  @NonNull
  public final TextView picPath;

  @NonNull
  public final Spinner picSpinnerSharePage;

  @NonNull
  public final EditText postPlcMpAppId;

  @NonNull
  public final EditText postPlcMpPath;

  @NonNull
  public final EditText postPlcMpTitle;

  @NonNull
  public final Button publishAiCutVideo;

  @NonNull
  public final Button selectPic;

  @NonNull
  public final Button selectVideo;

  @NonNull
  public final CheckBox showDefaultLoading;

  @NonNull
  public final Spinner spinnerSharePage;

  @NonNull
  public final Button tagClear;

  @NonNull
  public final Button tagInput;

  @NonNull
  public final TextView tagList;

  @NonNull
  public final EditText thirdAppInfo;

  @NonNull
  public final CheckBox useAppPrivateFile;

  @NonNull
  public final TextView videoPath;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed. Each
   * reference is stored exactly as given, with no checks of its own.
   */
  private PostShareLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView callbackTips,
      @NonNull CheckBox clearTaskFlag, @NonNull Button clipMultiMedia,
      @NonNull TextView coverPath, @NonNull Button coverPic, @NonNull CheckBox disableFallBack,
      @NonNull Button editMultiPicture, @NonNull EditText extraInfo,
      @NonNull CheckBox goMargetAppNotInstall, @NonNull CheckBox goMargetVersionNotSupport,
      @NonNull CheckBox kwaiAppCheckbox, @NonNull LinearLayout loginLayout,
      @NonNull TextView loginPlatform, @NonNull EditText mediaMapInfo,
      @NonNull Button multiMediaClear, @NonNull TextView multiMediaDesc,
      @NonNull Button multiSelectPic, @NonNull Button multiSelectVideo,
      @NonNull CheckBox nebulaAppCheckbox, @NonNull CheckBox newTaskFlag,
      @NonNull TextView picPath, @NonNull Spinner picSpinnerSharePage,
      @NonNull EditText postPlcMpAppId, @NonNull EditText postPlcMpPath,
      @NonNull EditText postPlcMpTitle, @NonNull Button publishAiCutVideo, @NonNull Button selectPic,
      @NonNull Button selectVideo, @NonNull CheckBox showDefaultLoading,
      @NonNull Spinner spinnerSharePage, @NonNull Button tagClear, @NonNull Button tagInput,
      @NonNull TextView tagList, @NonNull EditText thirdAppInfo,
      @NonNull CheckBox useAppPrivateFile, @NonNull TextView videoPath) {
    this.rootView = rootView;
    this.callbackTips = callbackTips;
    this.clearTaskFlag = clearTaskFlag;
    this.clipMultiMedia = clipMultiMedia;
    this.coverPath = coverPath;
    this.coverPic = coverPic;
    this.disableFallBack = disableFallBack;
    this.editMultiPicture = editMultiPicture;
    this.extraInfo = extraInfo;
    this.goMargetAppNotInstall = goMargetAppNotInstall;
    this.goMargetVersionNotSupport = goMargetVersionNotSupport;
    this.kwaiAppCheckbox = kwaiAppCheckbox;
    this.loginLayout = loginLayout;
    this.loginPlatform = loginPlatform;
    this.mediaMapInfo = mediaMapInfo;
    this.multiMediaClear = multiMediaClear;
    this.multiMediaDesc = multiMediaDesc;
    this.multiSelectPic = multiSelectPic;
    this.multiSelectVideo = multiSelectVideo;
    this.nebulaAppCheckbox = nebulaAppCheckbox;
    this.newTaskFlag = newTaskFlag;
    this.picPath = picPath;
    this.picSpinnerSharePage = picSpinnerSharePage;
    this.postPlcMpAppId = postPlcMpAppId;
    this.postPlcMpPath = postPlcMpPath;
    this.postPlcMpTitle = postPlcMpTitle;
    this.publishAiCutVideo = publishAiCutVideo;
    this.selectPic = selectPic;
    this.selectVideo = selectVideo;
    this.showDefaultLoading = showDefaultLoading;
    this.spinnerSharePage = spinnerSharePage;
    this.tagClear = tagClear;
    this.tagInput = tagInput;
    this.tagList = tagList;
    this.thirdAppInfo = thirdAppInfo;
    this.useAppPrivateFile = useAppPrivateFile;
    this.videoPath = videoPath;
  }

  /**
   * Returns the outermost view of the layout, the one a caller places on screen or adds to a
   * container.
   */
  @androidx.annotation.NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching. With a null parent, the
   * inflater has no container to build the root's layout params from its XML attributes.
   */
  @androidx.annotation.NonNull
  public static PostShareLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. Attaching, if asked for, happens through addView. bind therefore always
   * receives the new layout root and never the parent.
   */
  @androidx.annotation.NonNull
  public static PostShareLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_share_layout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView,
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. The result depends on the ids found
   * under rootView, not on which layout file produced it.
   */
  @androidx.annotation.NonNull
  public static PostShareLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with id still set to the id that failed. Falling off the end of the block never happens,
    // because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both callback_tips and video_path are absent, the message names
      // callback_tips and video_path is never looked up.
      id = R.id.callback_tips;
      // findChildViewById is generic over the declared type. A view that exists under this id but
      // is not a TextView throws ClassCastException at this assignment instead of taking the null
      // branch.
      TextView callbackTips = ViewBindings.findChildViewById(rootView, id);
      if (callbackTips == null) {
        break missingId;
      }

      id = R.id.clear_task_flag;
      CheckBox clearTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (clearTaskFlag == null) {
        break missingId;
      }

      id = R.id.clip_multi_media;
      Button clipMultiMedia = ViewBindings.findChildViewById(rootView, id);
      if (clipMultiMedia == null) {
        break missingId;
      }

      id = R.id.cover_path;
      TextView coverPath = ViewBindings.findChildViewById(rootView, id);
      if (coverPath == null) {
        break missingId;
      }

      id = R.id.cover_pic;
      Button coverPic = ViewBindings.findChildViewById(rootView, id);
      if (coverPic == null) {
        break missingId;
      }

      id = R.id.disableFallBack;
      CheckBox disableFallBack = ViewBindings.findChildViewById(rootView, id);
      if (disableFallBack == null) {
        break missingId;
      }

      id = R.id.edit_multi_picture;
      Button editMultiPicture = ViewBindings.findChildViewById(rootView, id);
      if (editMultiPicture == null) {
        break missingId;
      }

      id = R.id.extra_info;
      EditText extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.go_marget_app_not_install;
      CheckBox goMargetAppNotInstall = ViewBindings.findChildViewById(rootView, id);
      if (goMargetAppNotInstall == null) {
        break missingId;
      }

      id = R.id.go_marget_version_not_support;
      CheckBox goMargetVersionNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (goMargetVersionNotSupport == null) {
        break missingId;
      }

      id = R.id.kwai_app_checkbox;
      CheckBox kwaiAppCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kwaiAppCheckbox == null) {
        break missingId;
      }

      // The only container found by id here. It is bound as a LinearLayout, so changing its tag in
      // the layout means changing the field, the constructor parameter and this local together.
      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_platform;
      TextView loginPlatform = ViewBindings.findChildViewById(rootView, id);
      if (loginPlatform == null) {
        break missingId;
      }

      id = R.id.media_map_info;
      EditText mediaMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mediaMapInfo == null) {
        break missingId;
      }

      id = R.id.multi_media_clear;
      Button multiMediaClear = ViewBindings.findChildViewById(rootView, id);
      if (multiMediaClear == null) {
        break missingId;
      }

      id = R.id.multi_media_desc;
      TextView multiMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (multiMediaDesc == null) {
        break missingId;
      }

      id = R.id.multi_select_pic;
      Button multiSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectPic == null) {
        break missingId;
      }

      id = R.id.multi_select_video;
      Button multiSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectVideo == null) {
        break missingId;
      }

      id = R.id.nebula_app_checkbox;
      CheckBox nebulaAppCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nebulaAppCheckbox == null) {
        break missingId;
      }

      id = R.id.new_task_flag;
      CheckBox newTaskFlag = ViewBindings.findChildViewById(rootView, id);
      if (newTaskFlag == null) {
        break missingId;
      }

      id = R.id.pic_path;
      TextView picPath = ViewBindings.findChildViewById(rootView, id);
      if (picPath == null) {
        break missingId;
      }

      // The id is written R.id.picSpinnerSharePage, unlike the snake_case ids around it. The field
      // and local carry the same name in both styles.
      id = R.id.picSpinnerSharePage;
      Spinner picSpinnerSharePage = ViewBindings.findChildViewById(rootView, id);
      if (picSpinnerSharePage == null) {
        break missingId;
      }

      id = R.id.post_plc_mp_app_id;
      EditText postPlcMpAppId = ViewBindings.findChildViewById(rootView, id);
      if (postPlcMpAppId == null) {
        break missingId;
      }

      id = R.id.post_plc_mp_path;
      EditText postPlcMpPath = ViewBindings.findChildViewById(rootView, id);
      if (postPlcMpPath == null) {
        break missingId;
      }

      id = R.id.post_plc_mp_title;
      EditText postPlcMpTitle = ViewBindings.findChildViewById(rootView, id);
      if (postPlcMpTitle == null) {
        break missingId;
      }

      id = R.id.publish_ai_cut_video;
      Button publishAiCutVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishAiCutVideo == null) {
        break missingId;
      }

      id = R.id.select_pic;
      Button selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.select_video;
      Button selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.show_default_loading;
      CheckBox showDefaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (showDefaultLoading == null) {
        break missingId;
      }

      id = R.id.spinner_share_page;
      Spinner spinnerSharePage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSharePage == null) {
        break missingId;
      }

      id = R.id.tag_clear;
      Button tagClear = ViewBindings.findChildViewById(rootView, id);
      if (tagClear == null) {
        break missingId;
      }

      id = R.id.tag_input;
      Button tagInput = ViewBindings.findChildViewById(rootView, id);
      if (tagInput == null) {
        break missingId;
      }

      id = R.id.tag_list;
      TextView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.third_app_info;
      EditText thirdAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppInfo == null) {
        break missingId;
      }

      id = R.id.use_app_private_file;
      CheckBox useAppPrivateFile = ViewBindings.findChildViewById(rootView, id);
      if (useAppPrivateFile == null) {
        break missingId;
      }

      id = R.id.video_path;
      TextView videoPath = ViewBindings.findChildViewById(rootView, id);
      if (videoPath == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type, such as several Buttons or EditTexts in a row, so swapping two of them would still
      // compile but bind each field to the wrong view.
      return new PostShareLayoutBinding((FrameLayout) rootView, callbackTips, clearTaskFlag,
          clipMultiMedia, coverPath, coverPic, disableFallBack, editMultiPicture, extraInfo,
          goMargetAppNotInstall, goMargetVersionNotSupport, kwaiAppCheckbox, loginLayout,
          loginPlatform, mediaMapInfo, multiMediaClear, multiMediaDesc, multiSelectPic,
          multiSelectVideo, nebulaAppCheckbox, newTaskFlag, picPath, picSpinnerSharePage,
          postPlcMpAppId, postPlcMpPath, postPlcMpTitle, publishAiCutVideo, selectPic, selectVideo,
          showDefaultLoading, spinnerSharePage, tagClear, tagInput, tagList, thirdAppInfo,
          useAppPrivateFile, videoPath);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree about which views
    // exist. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
