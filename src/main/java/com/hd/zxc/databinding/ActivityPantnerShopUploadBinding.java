/*
 * Holds typed references to the views of the activity_pantner_shop_upload layout: a root
 * LinearLayout, an upload TextView, eight EditText fields, two ImageViews, a region TextView and
 * the included title wrapped in a NavTitleBinding. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind resolves every id in a fixed order. It either returns a fully populated instance
 * or throws an exception naming the first id it could not find, so every public field is non-null
 * once an instance exists.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and its null checks
 * always run before any field is set.
 */
public final class ActivityPantnerShopUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopBtnUpload;

  @NonNull
  public final EditText shopEtAddress;

  @NonNull
  public final EditText shopEtBusiness;

  @NonNull
  public final EditText shopEtPerson;

  @NonNull
  public final EditText shopEtPhone;

  @NonNull
  public final EditText shopEtTaddress;

  @NonNull
  public final EditText shopEtTcode;

  @NonNull
  public final EditText shopEtTname;

  @NonNull
  public final EditText shopEtTphone;

  @NonNull
  public final ImageView shopIvLicense;

  @NonNull
  public final ImageView shopIvLogo;

  @NonNull
  public final TextView shopTvRegion;

  /**
   * The included title is exposed as its own binding rather than as a raw View, so its children
   * are reached through this field.
   */
  @NonNull
  public final NavTitleBinding title;

  /**
   * Stores references only and checks nothing itself. It relies on bind having verified each
   * argument. Eight EditText parameters sit in a row, so swapping two arguments would still
   * compile but would wire the wrong views to the wrong fields.
   */
  private ActivityPantnerShopUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopBtnUpload, @NonNull EditText shopEtAddress,
      @NonNull EditText shopEtBusiness, @NonNull EditText shopEtPerson,
      @NonNull EditText shopEtPhone, @NonNull EditText shopEtTaddress,
      @NonNull EditText shopEtTcode, @NonNull EditText shopEtTname, @NonNull EditText shopEtTphone,
      @NonNull ImageView shopIvLicense, @NonNull ImageView shopIvLogo,
      @NonNull TextView shopTvRegion, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.shopBtnUpload = shopBtnUpload;
    this.shopEtAddress = shopEtAddress;
    this.shopEtBusiness = shopEtBusiness;
    this.shopEtPerson = shopEtPerson;
    this.shopEtPhone = shopEtPhone;
    this.shopEtTaddress = shopEtTaddress;
    this.shopEtTcode = shopEtTcode;
    this.shopEtTname = shopEtTname;
    this.shopEtTphone = shopEtTphone;
    this.shopIvLicense = shopIvLicense;
    this.shopIvLogo = shopIvLogo;
    this.shopTvRegion = shopTvRegion;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast in bind, so callers can
   * use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from. Use the three-argument form when the root will be placed in a known
   * container.
   */
  @NonNull
  public static ActivityPantnerShopUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerShopUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching. Attaching is done explicitly below so that bind always receives the inflated
    // root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_pantner_shop_upload, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block ends in a return on success, so the lines after it run only when a break
   * fires, and id then still holds the identifier that failed. Each typed local takes the generic
   * result of findChildViewById. A view whose id matches but whose class differs, such as an
   * ImageView under shop_tv_region, therefore fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public static ActivityPantnerShopUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so when several views are absent only the earliest is named; for
    // example, shop_btn_upload is reported before shop_et_address.
    missingId: {
      id = R.id.shop_btn_upload;
      TextView shopBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnUpload == null) {
        break missingId;
      }

      id = R.id.shop_et_address;
      EditText shopEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopEtAddress == null) {
        break missingId;
      }

      id = R.id.shop_et_business;
      EditText shopEtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (shopEtBusiness == null) {
        break missingId;
      }

      id = R.id.shop_et_person;
      EditText shopEtPerson = ViewBindings.findChildViewById(rootView, id);
      if (shopEtPerson == null) {
        break missingId;
      }

      id = R.id.shop_et_phone;
      EditText shopEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopEtPhone == null) {
        break missingId;
      }

      id = R.id.shop_et_taddress;
      EditText shopEtTaddress = ViewBindings.findChildViewById(rootView, id);
      if (shopEtTaddress == null) {
        break missingId;
      }

      id = R.id.shop_et_tcode;
      EditText shopEtTcode = ViewBindings.findChildViewById(rootView, id);
      if (shopEtTcode == null) {
        break missingId;
      }

      id = R.id.shop_et_tname;
      EditText shopEtTname = ViewBindings.findChildViewById(rootView, id);
      if (shopEtTname == null) {
        break missingId;
      }

      id = R.id.shop_et_tphone;
      EditText shopEtTphone = ViewBindings.findChildViewById(rootView, id);
      if (shopEtTphone == null) {
        break missingId;
      }

      id = R.id.shop_iv_license;
      ImageView shopIvLicense = ViewBindings.findChildViewById(rootView, id);
      if (shopIvLicense == null) {
        break missingId;
      }

      id = R.id.shop_iv_logo;
      ImageView shopIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopIvLogo == null) {
        break missingId;
      }

      id = R.id.shop_tv_region;
      TextView shopTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (shopTvRegion == null) {
        break missingId;
      }

      // This id marks the root of the included layout, which is handed to NavTitleBinding.bind
      // rather than stored as a plain View.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // The cast assumes the layout root is a LinearLayout. A root of another type passed to bind
      // throws ClassCastException here, but only after all the lookups have succeeded.
      return new ActivityPantnerShopUploadBinding((LinearLayout) rootView, shopBtnUpload,
          shopEtAddress, shopEtBusiness, shopEtPerson, shopEtPhone, shopEtTaddress, shopEtTcode,
          shopEtTname, shopEtTphone, shopIvLicense, shopIvLogo, shopTvRegion, binding_title);
    }
    // getResourceName returns the package:type/entry form, so a missing shop_et_tcode appears in
    // the message ending in id/shop_et_tcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
