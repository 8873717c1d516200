/*
 * Binds the activity_company_info_upload layout to typed final fields. The layout mixes edit
 * fields, text views, image views, a CountdownView, containers and a nested title. inflate
 * inflates the layout without attaching and passes its root to bind. bind finds thirty-four child
 * views by ID in one fixed order, builds the NavTitleBinding from the title view, then calls the
 * private constructor with all of them. Any child that cannot be found ends the search and raises
 * a NullPointerException carrying that view's resource name, so every field of a returned binding
 * is non-null.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.widget.CountdownView;

public final class ActivityCompanyInfoUploadBinding implements ViewBinding {
  /**
   * Layout root. bind casts whatever view it is given to LinearLayout, so only a LinearLayout root
   * yields a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass placed under
   * R.id.company_btn_upload. This class sets no listeners on it or on any other view.
   */
  @NonNull
  public final TextView companyBtnUpload;

  /**
   * Typed TextView, unlike the EditText fields around it, so only TextView methods are reachable
   * through this reference without a cast.
   */
  @NonNull
  public final TextView companyEtAddress;

  /**
   * This field and the eight company fields after it are EditText. A layout that declares a plain
   * TextView under any of their IDs makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final EditText companyEtArea;

  @NonNull
  public final EditText companyEtBusiness;

  @NonNull
  public final EditText companyEtCreditCode;

  @NonNull
  public final EditText companyEtPerson;

  @NonNull
  public final EditText companyEtPhone;

  @NonNull
  public final EditText companyEtTaddress;

  @NonNull
  public final EditText companyEtTcode;

  @NonNull
  public final EditText companyEtTname;

  @NonNull
  public final EditText companyEtTphone;

  @NonNull
  public final ImageView companyIvLicense;

  @NonNull
  public final TextView companyTvPrice;

  @NonNull
  public final TextView companyTvRegion;

  @NonNull
  public final TextView companyTvType;

  /**
   * Widget from com.hd.zxc.widget. The binding only holds the reference and neither starts nor
   * configures it.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etYanzCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText legalFCode;

  @NonNull
  public final LinearLayout llIdCardBack;

  @NonNull
  public final LinearLayout llImage1;

  @NonNull
  public final TextView pantnerEtPerson;

  @NonNull
  public final ImageView pantnerIvLogo;

  @NonNull
  public final RelativeLayout rlYzm;

  /**
   * Built by NavTitleBinding.bind from the view under R.id.title partway through bind, so if a
   * later lookup fails, this nested binding is dropped along with everything else.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIDcardBackTitle;

  @NonNull
  public final TextView tvIDcardFaceTitle;

  @NonNull
  public final TextView tvJzAddress;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUploadSfzTitle;

  @NonNull
  public final TextView tvYouxiao;

  /**
   * Private, with parameters in field order. bind passes binding_title in the title slot, between
   * rlYzm and tvAdressTitle. Reordering one list without the other would either fail to compile
   * or, between same-typed neighbours such as tvNation and tvSex, silently store views in the
   * wrong fields.
   */
  private ActivityCompanyInfoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyBtnUpload, @NonNull TextView companyEtAddress,
      @NonNull EditText companyEtArea, @NonNull EditText companyEtBusiness,
      @NonNull EditText companyEtCreditCode, @NonNull EditText companyEtPerson,
      @NonNull EditText companyEtPhone, @NonNull EditText companyEtTaddress,
      @NonNull EditText companyEtTcode, @NonNull EditText companyEtTname,
      @NonNull EditText companyEtTphone, @NonNull ImageView companyIvLicense,
      @NonNull TextView companyTvPrice, @NonNull TextView companyTvRegion,
      @NonNull TextView companyTvType, @NonNull CountdownView cvCountdown,
      @NonNull EditText etYanzCode, @NonNull ImageView ivBack, @NonNull EditText legalFCode,
      @NonNull LinearLayout llIdCardBack, @NonNull LinearLayout llImage1,
      @NonNull TextView pantnerEtPerson, @NonNull ImageView pantnerIvLogo,
      @NonNull RelativeLayout rlYzm, @NonNull NavTitleBinding title,
      @NonNull TextView tvAdressTitle, @NonNull TextView tvBirthday,
      @NonNull TextView tvIDcardBackTitle, @NonNull TextView tvIDcardFaceTitle,
      @NonNull TextView tvJzAddress, @NonNull TextView tvNation, @NonNull TextView tvSex,
      @NonNull TextView tvUploadSfzTitle, @NonNull TextView tvYouxiao) {
    this.rootView = rootView;
    this.companyBtnUpload = companyBtnUpload;
    this.companyEtAddress = companyEtAddress;
    this.companyEtArea = companyEtArea;
    this.companyEtBusiness = companyEtBusiness;
    this.companyEtCreditCode = companyEtCreditCode;
    this.companyEtPerson = companyEtPerson;
    this.companyEtPhone = companyEtPhone;
    this.companyEtTaddress = companyEtTaddress;
    this.companyEtTcode = companyEtTcode;
    this.companyEtTname = companyEtTname;
    this.companyEtTphone = companyEtTphone;
    this.companyIvLicense = companyIvLicense;
    this.companyTvPrice = companyTvPrice;
    this.companyTvRegion = companyTvRegion;
    this.companyTvType = companyTvType;
    this.cvCountdown = cvCountdown;
    this.etYanzCode = etYanzCode;
    this.ivBack = ivBack;
    this.legalFCode = legalFCode;
    this.llIdCardBack = llIdCardBack;
    this.llImage1 = llImage1;
    this.pantnerEtPerson = pantnerEtPerson;
    this.pantnerIvLogo = pantnerIvLogo;
    this.rlYzm = rlYzm;
    this.title = title;
    this.tvAdressTitle = tvAdressTitle;
    this.tvBirthday = tvBirthday;
    this.tvIDcardBackTitle = tvIDcardBackTitle;
    this.tvIDcardFaceTitle = tvIDcardFaceTitle;
    this.tvJzAddress = tvJzAddress;
    this.tvNation = tvNation;
    this.tvSex = tvSex;
    this.tvUploadSfzTitle = tvUploadSfzTitle;
    this.tvYouxiao = tvYouxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own LinearLayout as the returned view,
    // which bind needs for its cast. Inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_company_info_upload, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoUploadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups run in field declaration order, so the first absent ID in this sequence is the one
      // reported. For example, if both cvCountdown and tvSex are missing, the error names
      // cvCountdown.
      id = R.id.company_btn_upload;
      TextView companyBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (companyBtnUpload == null) {
        break missingId;
      }

      // Resolved as a TextView to match its field. A view of an incompatible class under this ID
      // would throw ClassCastException here rather than the missing-view error below.
      id = R.id.companyEtAddress;
      TextView companyEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyEtAddress == null) {
        break missingId;
      }

      id = R.id.company_et_area;
      EditText companyEtArea = ViewBindings.findChildViewById(rootView, id);
      if (companyEtArea == null) {
        break missingId;
      }

      id = R.id.company_et_business;
      EditText companyEtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (companyEtBusiness == null) {
        break missingId;
      }

      id = R.id.company_et_credit_code;
      EditText companyEtCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (companyEtCreditCode == null) {
        break missingId;
      }

      id = R.id.company_et_person;
      EditText companyEtPerson = ViewBindings.findChildViewById(rootView, id);
      if (companyEtPerson == null) {
        break missingId;
      }

      id = R.id.companyEtPhone;
      EditText companyEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyEtPhone == null) {
        break missingId;
      }

      id = R.id.company_et_taddress;
      EditText companyEtTaddress = ViewBindings.findChildViewById(rootView, id);
      if (companyEtTaddress == null) {
        break missingId;
      }

      id = R.id.company_et_tcode;
      EditText companyEtTcode = ViewBindings.findChildViewById(rootView, id);
      if (companyEtTcode == null) {
        break missingId;
      }

      id = R.id.company_et_tname;
      EditText companyEtTname = ViewBindings.findChildViewById(rootView, id);
      if (companyEtTname == null) {
        break missingId;
      }

      id = R.id.company_et_tphone;
      EditText companyEtTphone = ViewBindings.findChildViewById(rootView, id);
      if (companyEtTphone == null) {
        break missingId;
      }

      id = R.id.companyIvLicense;
      ImageView companyIvLicense = ViewBindings.findChildViewById(rootView, id);
      if (companyIvLicense == null) {
        break missingId;
      }

      id = R.id.company_tv_price;
      TextView companyTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (companyTvPrice == null) {
        break missingId;
      }

      id = R.id.companyTvRegion;
      TextView companyTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (companyTvRegion == null) {
        break missingId;
      }

      id = R.id.companyTvType;
      TextView companyTvType = ViewBindings.findChildViewById(rootView, id);
      if (companyTvType == null) {
        break missingId;
      }

      // The layout must hold a CountdownView, or a subclass, under R.id.cvCountdown for this
      // assignment to succeed.
      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etYanzCode;
      EditText etYanzCode = ViewBindings.findChildViewById(rootView, id);
      if (etYanzCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.legalFCode;
      EditText legalFCode = ViewBindings.findChildViewById(rootView, id);
      if (legalFCode == null) {
        break missingId;
      }

      id = R.id.llIdCardBack;
      LinearLayout llIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardBack == null) {
        break missingId;
      }

      id = R.id.llImage1;
      LinearLayout llImage1 = ViewBindings.findChildViewById(rootView, id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.pantnerEtPerson;
      TextView pantnerEtPerson = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtPerson == null) {
        break missingId;
      }

      id = R.id.pantnerIvLogo;
      ImageView pantnerIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (pantnerIvLogo == null) {
        break missingId;
      }

      id = R.id.rlYzm;
      RelativeLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      // Plain View lookup, since only NavTitleBinding.bind uses it and that call resolves the
      // title's inner views itself.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvAdressTitle;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvIDcardBackTitle;
      TextView tvIDcardBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDcardBackTitle == null) {
        break missingId;
      }

      id = R.id.tvIDcardFaceTitle;
      TextView tvIDcardFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDcardFaceTitle == null) {
        break missingId;
      }

      id = R.id.tvJzAddress;
      TextView tvJzAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJzAddress == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUploadSfzTitle;
      TextView tvUploadSfzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSfzTitle == null) {
        break missingId;
      }

      id = R.id.tvYouxiao;
      TextView tvYouxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiao == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's @NonNull
      // parameters hold. The root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityCompanyInfoUploadBinding((LinearLayout) rootView, companyBtnUpload,
          companyEtAddress, companyEtArea, companyEtBusiness, companyEtCreditCode, companyEtPerson,
          companyEtPhone, companyEtTaddress, companyEtTcode, companyEtTname, companyEtTphone,
          companyIvLicense, companyTvPrice, companyTvRegion, companyTvType, cvCountdown, etYanzCode,
          ivBack, legalFCode, llIdCardBack, llImage1, pantnerEtPerson, pantnerIvLogo, rlYzm,
          binding_title, tvAdressTitle, tvBirthday, tvIDcardBackTitle, tvIDcardFaceTitle, tvJzAddress,
          tvNation, tvSex, tvUploadSfzTitle, tvYouxiao);
    }
    // id still holds the ID of the failed lookup. getResourceName renders it as
    // package:type/entry, so when only the last view is absent the message ends in id/tvYouxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
