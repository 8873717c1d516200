/*
 * Gives typed access to the views of the activity_company_info_two layout: an image view, a
 * container, five text views and the nested title binding. inflate builds the layout detached and
 * forwards its root to bind. bind looks up each child by ID in a fixed order and only then calls
 * the private constructor. The first ID not found stops the lookup and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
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
import com.noober.background.view.BLImageView;

public final class ActivityCompanyInfoTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLImageView, so the layout must declare that class, or a subclass, under R.id.ivYyzz.
   * A view of another class there fails with ClassCastException at the assignment in bind, not
   * with the missing-view error.
   */
  @NonNull
  public final BLImageView ivYyzz;

  @NonNull
  public final LinearLayout llHmc;

  /**
   * Nested binding produced by NavTitleBinding.bind from the view under R.id.title.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFrName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Private; its parameter order matches the argument order in bind. Swapping two same-typed
   * arguments, such as tvCode and tvPhone, would still compile but put the views in the wrong
   * fields.
   */
  private ActivityCompanyInfoTwoBinding(@NonNull LinearLayout rootView, @NonNull BLImageView ivYyzz,
      @NonNull LinearLayout llHmc, @NonNull NavTitleBinding title, @NonNull TextView tvCode,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFrName, @NonNull TextView tvPhone,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivYyzz = ivYyzz;
    this.llHmc = llHmc;
    this.title = title;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvFrName = tvFrName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_company_info_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoTwoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ivYyzz;
      BLImageView ivYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivYyzz == null) {
        break missingId;
      }

      id = R.id.llHmc;
      LinearLayout llHmc = ViewBindings.findChildViewById(rootView, id);
      if (llHmc == null) {
        break missingId;
      }

      // Lookup order decides which ID the error names: if both title and tvCode are absent, the
      // exception names title because it is checked first. If a later view is missing, the
      // NavTitleBinding built here is discarded.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvFrName;
      TextView tvFrName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityCompanyInfoTwoBinding((LinearLayout) rootView, ivYyzz, llHmc,
          binding_title, tvCode, tvCompanyName, tvFrName, tvPhone, tvType);
    }
    // getResourceName converts the failed ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
