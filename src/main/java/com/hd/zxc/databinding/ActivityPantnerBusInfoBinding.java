/*
 * Binds the views of the activity_pantner_bus_info layout into typed public fields so callers can
 * reach them without their own id lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a view
 * tree that is already inflated. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. The result keeps only references to views inside that
 * tree, plus a nested NavTitleBinding for the title bar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * 经销商 - 商家信息
 * @see R.layout#activity_pantner_bus_info
 * */
public final class ActivityPantnerBusInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is the object handed to bind, cast to LinearLayout, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pantnerEtAddress;

  @NonNull
  public final TextView pantnerEtArea;

  @NonNull
  public final TextView pantnerEtBusiness;

  @NonNull
  public final TextView pantnerEtCreditCode;

  @NonNull
  public final TextView pantnerEtPerson;

  @NonNull
  public final TextView pantnerEtPhone;

  @NonNull
  public final TextView pantnerEtTaddress;

  @NonNull
  public final TextView pantnerEtTcode;

  @NonNull
  public final TextView pantnerEtTname;

  @NonNull
  public final TextView pantnerEtTphone;

  @NonNull
  public final ImageView pantnerIvLicense;

  @NonNull
  public final ImageView pantnerIvLogo;

  @NonNull
  public final TextView pantnerTvPrice;

  @NonNull
  public final TextView pantnerTvRegion;

  /**
   * Holds a binding wrapped around the title view, not the raw view, so callers reach the title's
   * own children through this object.
   */
  @NonNull
  public final NavTitleBinding title;

  private ActivityPantnerBusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pantnerEtAddress, @NonNull TextView pantnerEtArea,
      @NonNull TextView pantnerEtBusiness, @NonNull TextView pantnerEtCreditCode,
      @NonNull TextView pantnerEtPerson, @NonNull TextView pantnerEtPhone,
      @NonNull TextView pantnerEtTaddress, @NonNull TextView pantnerEtTcode,
      @NonNull TextView pantnerEtTname, @NonNull TextView pantnerEtTphone,
      @NonNull ImageView pantnerIvLicense, @NonNull ImageView pantnerIvLogo,
      @NonNull TextView pantnerTvPrice, @NonNull TextView pantnerTvRegion,
      @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.pantnerEtAddress = pantnerEtAddress;
    this.pantnerEtArea = pantnerEtArea;
    this.pantnerEtBusiness = pantnerEtBusiness;
    this.pantnerEtCreditCode = pantnerEtCreditCode;
    this.pantnerEtPerson = pantnerEtPerson;
    this.pantnerEtPhone = pantnerEtPhone;
    this.pantnerEtTaddress = pantnerEtTaddress;
    this.pantnerEtTcode = pantnerEtTcode;
    this.pantnerEtTname = pantnerEtTname;
    this.pantnerEtTphone = pantnerEtTphone;
    this.pantnerIvLicense = pantnerIvLicense;
    this.pantnerIvLogo = pantnerIvLogo;
    this.pantnerTvPrice = pantnerTvPrice;
    this.pantnerTvRegion = pantnerTvRegion;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPantnerBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy or pass it to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that match that parent's type, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_pantner_bus_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantnerBusInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of this labelled block to the error path below. A
    // successful run returns from inside the block and never reaches that path.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.pantner_et_address;
      TextView pantnerEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtAddress == null) {
        break missingId;
      }

      id = R.id.pantner_et_area;
      TextView pantnerEtArea = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtArea == null) {
        break missingId;
      }

      id = R.id.pantner_et_business;
      TextView pantnerEtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtBusiness == null) {
        break missingId;
      }

      id = R.id.pantner_et_credit_code;
      TextView pantnerEtCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtCreditCode == null) {
        break missingId;
      }

      id = R.id.pantner_et_person;
      TextView pantnerEtPerson = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtPerson == null) {
        break missingId;
      }

      id = R.id.pantner_et_phone;
      TextView pantnerEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtPhone == null) {
        break missingId;
      }

      id = R.id.pantner_et_taddress;
      TextView pantnerEtTaddress = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtTaddress == null) {
        break missingId;
      }

      id = R.id.pantner_et_tcode;
      TextView pantnerEtTcode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtTcode == null) {
        break missingId;
      }

      id = R.id.pantner_et_tname;
      TextView pantnerEtTname = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtTname == null) {
        break missingId;
      }

      id = R.id.pantner_et_tphone;
      TextView pantnerEtTphone = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtTphone == null) {
        break missingId;
      }

      id = R.id.pantner_iv_license;
      ImageView pantnerIvLicense = ViewBindings.findChildViewById(rootView, id);
      if (pantnerIvLicense == null) {
        break missingId;
      }

      id = R.id.pantner_iv_logo;
      ImageView pantnerIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (pantnerIvLogo == null) {
        break missingId;
      }

      id = R.id.pantner_tv_price;
      TextView pantnerTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvPrice == null) {
        break missingId;
      }

      id = R.id.pantner_tv_region;
      TextView pantnerTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvRegion == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is looked up as a plain View and then wrapped by NavTitleBinding.bind, which
      // builds the nested binding for that sub-layout.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // The root must really be a LinearLayout; binding any other view type that happens to
      // contain these ids fails here with a ClassCastException.
      return new ActivityPantnerBusInfoBinding((LinearLayout) rootView, pantnerEtAddress,
          pantnerEtArea, pantnerEtBusiness, pantnerEtCreditCode, pantnerEtPerson, pantnerEtPhone,
          pantnerEtTaddress, pantnerEtTcode, pantnerEtTname, pantnerEtTphone, pantnerIvLicense,
          pantnerIvLogo, pantnerTvPrice, pantnerTvRegion, binding_title);
    }
    // Reached only through a break. For example, if pantner_et_tcode is absent, the first seven
    // lookups succeed and id is left at R.id.pantner_et_tcode, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
