/*
 * Holds typed references to the views of the activity_company_info layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves each required child by ID, wraps the nested title view in a NavTitleBinding,
 * and passes everything to the private constructor. A binding therefore exists only once every
 * view has been found, and the first missing ID aborts with a NullPointerException. Instances keep
 * no state beyond these final references.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyInfoBtnAdd;

  @NonNull
  public final RelativeLayout companyInfoBtnFzr;

  @NonNull
  public final RelativeLayout companyInfoBtnHmc;

  @NonNull
  public final RelativeLayout companyInfoBtnQygs;

  @NonNull
  public final TextView companyInfoTvBusiness;

  @NonNull
  public final TextView companyInfoTvPerson;

  @NonNull
  public final TextView companyInfoTvPhone;

  /**
   * Nested binding for the included title layout, built from the view found under R.id.title
   * rather than stored as that raw view.
   */
  @NonNull
  public final NavTitleBinding title;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyInfoBtnAdd, @NonNull RelativeLayout companyInfoBtnFzr,
      @NonNull RelativeLayout companyInfoBtnHmc, @NonNull RelativeLayout companyInfoBtnQygs,
      @NonNull TextView companyInfoTvBusiness, @NonNull TextView companyInfoTvPerson,
      @NonNull TextView companyInfoTvPhone, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.companyInfoBtnAdd = companyInfoBtnAdd;
    this.companyInfoBtnFzr = companyInfoBtnFzr;
    this.companyInfoBtnHmc = companyInfoBtnHmc;
    this.companyInfoBtnQygs = companyInfoBtnQygs;
    this.companyInfoTvBusiness = companyInfoTvBusiness;
    this.companyInfoTvPerson = companyInfoTvPerson;
    this.companyInfoTvPhone = companyInfoTvPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return parent instead
    // of the layout's own root, and bind needs that root for its lookups and cast. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.company_info_btn_add;
      TextView companyInfoBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoBtnAdd == null) {
        break missingId;
      }

      id = R.id.company_info_btn_fzr;
      RelativeLayout companyInfoBtnFzr = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoBtnFzr == null) {
        break missingId;
      }

      id = R.id.company_info_btn_hmc;
      RelativeLayout companyInfoBtnHmc = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoBtnHmc == null) {
        break missingId;
      }

      id = R.id.company_info_btn_qygs;
      RelativeLayout companyInfoBtnQygs = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoBtnQygs == null) {
        break missingId;
      }

      id = R.id.company_info_tv_business;
      TextView companyInfoTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTvBusiness == null) {
        break missingId;
      }

      id = R.id.company_info_tv_person;
      TextView companyInfoTvPerson = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTvPerson == null) {
        break missingId;
      }

      id = R.id.company_info_tv_phone;
      TextView companyInfoTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTvPhone == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only handed to NavTitleBinding.bind, which
      // resolves the title's own children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityCompanyInfoBinding((LinearLayout) rootView, companyInfoBtnAdd,
          companyInfoBtnFzr, companyInfoBtnHmc, companyInfoBtnQygs, companyInfoTvBusiness,
          companyInfoTvPerson, companyInfoTvPhone, binding_title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing title view yields a name ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
