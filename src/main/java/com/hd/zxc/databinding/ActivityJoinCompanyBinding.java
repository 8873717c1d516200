/*
 * Holds typed references to the views of the activity_join_company layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child in a fixed order and constructs the binding only when
 * every one is present. The first absent view stops binding and raises a NullPointerException
 * naming that id. The nested title section is wrapped in its own NavTitleBinding, so its views are
 * reached through the title field.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * The constructor is private, so instances come only from the static factories; every field is
 * final and set once, so a binding reflects the views found at bind time.
 */
public final class ActivityJoinCompanyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which holds because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etEducation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGuanxi;

  @NonNull
  public final EditText etJinjPhone;

  @NonNull
  public final EditText etWxNum;

  @NonNull
  public final LinearLayout llSelectFenCompany;

  @NonNull
  public final RelativeLayout rlMarital;

  @NonNull
  public final RelativeLayout rlPolitics;

  /**
   * Wraps the included title view rather than holding a raw View, so the title bar's children are
   * reached through this nested binding.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvFenCompany;

  @NonNull
  public final TextView tvMarital;

  @NonNull
  public final TextView tvPolitics;

  private ActivityJoinCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView applyBtn,
      @NonNull EditText etAddress, @NonNull EditText etContacts, @NonNull EditText etEducation,
      @NonNull EditText etEmail, @NonNull EditText etGuanxi, @NonNull EditText etJinjPhone,
      @NonNull EditText etWxNum, @NonNull LinearLayout llSelectFenCompany,
      @NonNull RelativeLayout rlMarital, @NonNull RelativeLayout rlPolitics,
      @NonNull NavTitleBinding title, @NonNull TextView tvFenCompany, @NonNull TextView tvMarital,
      @NonNull TextView tvPolitics) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.etAddress = etAddress;
    this.etContacts = etContacts;
    this.etEducation = etEducation;
    this.etEmail = etEmail;
    this.etGuanxi = etGuanxi;
    this.etJinjPhone = etJinjPhone;
    this.etWxNum = etWxNum;
    this.llSelectFenCompany = llSelectFenCompany;
    this.rlMarital = rlMarital;
    this.rlPolitics = rlPolitics;
    this.title = title;
    this.tvFenCompany = tvFenCompany;
    this.tvMarital = tvMarital;
    this.tvPolitics = tvPolitics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater can still use parent to build the root's
    // layout params without adding it; adding happens only in the next step.
    View root = inflater.inflate(R.layout.activity_join_company, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id before its lookup, so when a lookup returns null and breaks out
    // of this labeled block, id still names the missing view; with apply_btn absent, for instance,
    // the code below reports R.id.apply_btn.
    missingId: {
      id = R.id.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etEducation;
      EditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGuanxi;
      EditText etGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (etGuanxi == null) {
        break missingId;
      }

      id = R.id.etJinjPhone;
      EditText etJinjPhone = ViewBindings.findChildViewById(rootView, id);
      if (etJinjPhone == null) {
        break missingId;
      }

      id = R.id.etWxNum;
      EditText etWxNum = ViewBindings.findChildViewById(rootView, id);
      if (etWxNum == null) {
        break missingId;
      }

      id = R.id.llSelectFenCompany;
      LinearLayout llSelectFenCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFenCompany == null) {
        break missingId;
      }

      id = R.id.rlMarital;
      RelativeLayout rlMarital = ViewBindings.findChildViewById(rootView, id);
      if (rlMarital == null) {
        break missingId;
      }

      id = R.id.rlPolitics;
      RelativeLayout rlPolitics = ViewBindings.findChildViewById(rootView, id);
      if (rlPolitics == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is found as a plain View and then handed to NavTitleBinding.bind, so checks
      // on the title's own children run there, after the views above have been found.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvFenCompany;
      TextView tvFenCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvFenCompany == null) {
        break missingId;
      }

      id = R.id.tvMarital;
      TextView tvMarital = ViewBindings.findChildViewById(rootView, id);
      if (tvMarital == null) {
        break missingId;
      }

      id = R.id.tvPolitics;
      TextView tvPolitics = ViewBindings.findChildViewById(rootView, id);
      if (tvPolitics == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the cast requires the layout root
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityJoinCompanyBinding((LinearLayout) rootView, applyBtn, etAddress,
          etContacts, etEducation, etEmail, etGuanxi, etJinjPhone, etWxNum, llSelectFenCompany,
          rlMarital, rlPolitics, binding_title, tvFenCompany, tvMarital, tvPolitics);
    }
    // getResourceName turns the stored integer id into its full resource name, so the exception
    // message shows package, type and entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
