/*
 * Collects the views of the activity_real_authentic layout into typed fields: three EditTexts, two
 * ImageViews, two LinearLayouts, six TextViews and the included title as a NavTitleBinding. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the fourteen ids
 * in the order the fields are declared. It returns a complete instance or throws an exception
 * naming the first missing id, so no public field is ever null.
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

public final class ActivityRealAuthenticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llImage1;

  @NonNull
  public final LinearLayout llImage2;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as an EditText, unlike the TextViews around it; bind requires the tvXueli view to be
   * an EditText, or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvXueli;

  @NonNull
  public final TextView tvXy;

  /**
   * Parameter order mirrors both the field order and the argument order in bind. Runs of
   * same-typed parameters, such as five TextViews from tvGender to tvTime, mean a swap would
   * compile and silently bind the wrong views.
   */
  private ActivityRealAuthenticBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddr,
      @NonNull EditText etRealName, @NonNull ImageView ivBack, @NonNull ImageView ivFace,
      @NonNull LinearLayout llImage1, @NonNull LinearLayout llImage2,
      @NonNull NavTitleBinding title, @NonNull TextView tvGender, @NonNull TextView tvIdCard,
      @NonNull TextView tvNationality, @NonNull TextView tvRenzheng, @NonNull TextView tvTime,
      @NonNull EditText tvXueli, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.llImage1 = llImage1;
    this.llImage2 = llImage2;
    this.title = title;
    this.tvGender = tvGender;
    this.tvIdCard = tvIdCard;
    this.tvNationality = tvNationality;
    this.tvRenzheng = tvRenzheng;
    this.tvTime = tvTime;
    this.tvXueli = tvXueli;
    this.tvXy = tvXy;
  }

  /**
   * Returns the LinearLayout that bind cast from the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthenticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so root is the layout's own top view; attaching here would
    // return parent instead and break bind.
    View root = inflater.inflate(R.layout.activity_real_authentic, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthenticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block returns on success, so execution reaches the code after it only by a break, with
    // id left at the failed lookup. If etAddr is present but ivBack and tvXy are absent, the
    // message names ivBack because it is checked earlier.
    missingId: {
      id = R.id.etAddr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.llImage1;
      LinearLayout llImage1 = ViewBindings.findChildViewById(rootView, id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.llImage2;
      LinearLayout llImage2 = ViewBindings.findChildViewById(rootView, id);
      if (llImage2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title root becomes its own binding before the TextView lookups that follow.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvRenzheng;
      TextView tvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXueli;
      // The typed local makes a tvXueli view of any class other than EditText fail here with
      // ClassCastException.
      EditText tvXueli = ViewBindings.findChildViewById(rootView, id);
      if (tvXueli == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all fourteen lookups have
      // succeeded.
      return new ActivityRealAuthenticBinding((LinearLayout) rootView, etAddr, etRealName, ivBack,
          ivFace, llImage1, llImage2, binding_title, tvGender, tvIdCard, tvNationality, tvRenzheng,
          tvTime, tvXueli, tvXy);
    }
    // Produces the package:type/entry name for the failing id, such as a name ending in
    // id/tvIdCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
