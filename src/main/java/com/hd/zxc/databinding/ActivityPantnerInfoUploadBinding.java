/*
 * Wraps the inflated activity_pantner_info_upload layout so callers reach its views through typed
 * final fields instead of repeated ID lookups. Callers can use either inflate overload, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already hold.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. Otherwise it passes every found view to the
 * private constructor. The included title layout is exposed as its own NavTitleBinding rather than
 * as a plain view.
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

public final class ActivityPantnerInfoUploadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CountdownView widget. The lookup in bind returns a generic type that is
   * cast to this class on assignment, so a different view class under this ID throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etYanzCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPersonType;

  @NonNull
  public final ImageView ivQiyeType;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llIdCardBack;

  @NonNull
  public final LinearLayout llImage1;

  @NonNull
  public final LinearLayout llJiaMType;

  @NonNull
  public final LinearLayout llSelectPerson;

  @NonNull
  public final LinearLayout llSelectQiye;

  @NonNull
  public final TextView pantnerBtnUpload;

  /**
   * pantnerEtAddress, pantnerEtBusiness, pantnerEtCreditCode and pantnerEtPerson are declared as
   * TextView, while pantnerEtArea, pantnerEtPhone, pantnerEtTphone and pantnerFCode are EditText.
   * A field's type here must stay compatible with the view class the layout uses for that ID, or
   * the cast in bind throws.
   */
  @NonNull
  public final TextView pantnerEtAddress;

  @NonNull
  public final EditText pantnerEtArea;

  @NonNull
  public final TextView pantnerEtBusiness;

  @NonNull
  public final TextView pantnerEtCreditCode;

  @NonNull
  public final TextView pantnerEtPerson;

  @NonNull
  public final EditText pantnerEtPhone;

  @NonNull
  public final EditText pantnerEtTphone;

  @NonNull
  public final EditText pantnerFCode;

  @NonNull
  public final ImageView pantnerIvLicense;

  @NonNull
  public final ImageView pantnerIvLogo;

  @NonNull
  public final TextView pantnerTvPrice;

  @NonNull
  public final RelativeLayout rlYzm;

  /**
   * A nested binding rather than a View. bind wraps the included title layout with
   * NavTitleBinding.bind, so its children are reached through this object, not through the root.
   */
  @NonNull
  public final NavTitleBinding title;

  /**
   * The tv fields below are all TextView and are looked up in bind in the same order they are
   * declared here.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFrPhoneTitle;

  @NonNull
  public final TextView tvIDcardBackTitle;

  @NonNull
  public final TextView tvIDcardFaceTitle;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvJzAddress;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUploadSfzTitle;

  @NonNull
  public final TextView tvYouxiao;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   * Each parameter is stored unchanged in the field of the same name. bind must pass arguments in
   * exactly this order: many neighbouring parameters share a type, so swapping two of them would
   * still compile and silently bind the wrong views.
   */
  private ActivityPantnerInfoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull EditText etYanzCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivPersonType, @NonNull ImageView ivQiyeType,
      @NonNull LinearLayout llEnterprise, @NonNull LinearLayout llIdCardBack,
      @NonNull LinearLayout llImage1, @NonNull LinearLayout llJiaMType,
      @NonNull LinearLayout llSelectPerson, @NonNull LinearLayout llSelectQiye,
      @NonNull TextView pantnerBtnUpload, @NonNull TextView pantnerEtAddress,
      @NonNull EditText pantnerEtArea, @NonNull TextView pantnerEtBusiness,
      @NonNull TextView pantnerEtCreditCode, @NonNull TextView pantnerEtPerson,
      @NonNull EditText pantnerEtPhone, @NonNull EditText pantnerEtTphone,
      @NonNull EditText pantnerFCode, @NonNull ImageView pantnerIvLicense,
      @NonNull ImageView pantnerIvLogo, @NonNull TextView pantnerTvPrice,
      @NonNull RelativeLayout rlYzm, @NonNull NavTitleBinding title, @NonNull TextView tvBirthday,
      @NonNull TextView tvBusinessType, @NonNull TextView tvEndDate,
      @NonNull TextView tvFrPhoneTitle, @NonNull TextView tvIDcardBackTitle,
      @NonNull TextView tvIDcardFaceTitle, @NonNull TextView tvIdCardTitle,
      @NonNull TextView tvJzAddress, @NonNull TextView tvLegalPerson, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNation, @NonNull TextView tvPersonTitle, @NonNull TextView tvSex,
      @NonNull TextView tvStartDate, @NonNull TextView tvUploadSfzTitle,
      @NonNull TextView tvYouxiao) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.etYanzCode = etYanzCode;
    this.ivBack = ivBack;
    this.ivPersonType = ivPersonType;
    this.ivQiyeType = ivQiyeType;
    this.llEnterprise = llEnterprise;
    this.llIdCardBack = llIdCardBack;
    this.llImage1 = llImage1;
    this.llJiaMType = llJiaMType;
    this.llSelectPerson = llSelectPerson;
    this.llSelectQiye = llSelectQiye;
    this.pantnerBtnUpload = pantnerBtnUpload;
    this.pantnerEtAddress = pantnerEtAddress;
    this.pantnerEtArea = pantnerEtArea;
    this.pantnerEtBusiness = pantnerEtBusiness;
    this.pantnerEtCreditCode = pantnerEtCreditCode;
    this.pantnerEtPerson = pantnerEtPerson;
    this.pantnerEtPhone = pantnerEtPhone;
    this.pantnerEtTphone = pantnerEtTphone;
    this.pantnerFCode = pantnerFCode;
    this.pantnerIvLicense = pantnerIvLicense;
    this.pantnerIvLogo = pantnerIvLogo;
    this.pantnerTvPrice = pantnerTvPrice;
    this.rlYzm = rlYzm;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvBusinessType = tvBusinessType;
    this.tvEndDate = tvEndDate;
    this.tvFrPhoneTitle = tvFrPhoneTitle;
    this.tvIDcardBackTitle = tvIDcardBackTitle;
    this.tvIDcardFaceTitle = tvIDcardFaceTitle;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvJzAddress = tvJzAddress;
    this.tvLegalPerson = tvLegalPerson;
    this.tvNameTitle = tvNameTitle;
    this.tvNation = tvNation;
    this.tvPersonTitle = tvPersonTitle;
    this.tvSex = tvSex;
    this.tvStartDate = tvStartDate;
    this.tvUploadSfzTitle = tvUploadSfzTitle;
    this.tvYouxiao = tvYouxiao;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the top of the tree whose
   * descendants the public fields point into. It is the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater does not apply the
   * root element's layout_ attributes, because there is no container to build layout parameters
   * from.
   */
  @NonNull
  public static ActivityPantnerInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityPantnerInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself below, so root is the
    // layout's own top view and never parent. Passing parent still lets the inflater build layout
    // parameters for that top view.
    View root = inflater.inflate(R.layout.activity_pantner_info_upload, parent, false);
    // Attachment happens before bind runs. If a required view is missing, bind throws after the
    // tree has already been added as a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checked lookup as a caller-supplied one, so
    // both entry points enforce the same rule that every view is present.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child ID is absent under rootView. Throws
   * ClassCastException if a found view, or rootView itself, is not the declared type. On success
   * every field is non-null.
   */
  @NonNull
  public static ActivityPantnerInfoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups stop at the first miss, so only one missing ID is reported per call. For example, if
    // etYanzCode and tvSex were both absent, the message would name only etYanzCode's ID, and
    // tvSex would surface on the next run once the first was fixed.
    missingId: {
      id = R.id.cvCountdown;
      // Returns null when no view with this ID is found under rootView. The check below turns that
      // null into the error path instead of storing it.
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

      id = R.id.ivPersonType;
      ImageView ivPersonType = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonType == null) {
        break missingId;
      }

      id = R.id.ivQiyeType;
      ImageView ivQiyeType = ViewBindings.findChildViewById(rootView, id);
      if (ivQiyeType == null) {
        break missingId;
      }

      id = R.id.llEnterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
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

      id = R.id.llJiaMType;
      LinearLayout llJiaMType = ViewBindings.findChildViewById(rootView, id);
      if (llJiaMType == null) {
        break missingId;
      }

      id = R.id.llSelectPerson;
      LinearLayout llSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPerson == null) {
        break missingId;
      }

      id = R.id.llSelectQiye;
      LinearLayout llSelectQiye = ViewBindings.findChildViewById(rootView, id);
      if (llSelectQiye == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field. It gets the same null check and break as every
      // other entry, so none of the views in this layout is treated as optional.
      id = R.id.pantnerBtnUpload;
      TextView pantnerBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnUpload == null) {
        break missingId;
      }

      id = R.id.pantnerEtAddress;
      TextView pantnerEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtAddress == null) {
        break missingId;
      }

      id = R.id.pantnerEtArea;
      EditText pantnerEtArea = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtArea == null) {
        break missingId;
      }

      id = R.id.pantnerEtBusiness;
      TextView pantnerEtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtBusiness == null) {
        break missingId;
      }

      id = R.id.pantnerEtCreditCode;
      TextView pantnerEtCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtCreditCode == null) {
        break missingId;
      }

      id = R.id.pantnerEtPerson;
      TextView pantnerEtPerson = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtPerson == null) {
        break missingId;
      }

      id = R.id.pantnerEtPhone;
      EditText pantnerEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtPhone == null) {
        break missingId;
      }

      id = R.id.pantnerEtTphone;
      EditText pantnerEtTphone = ViewBindings.findChildViewById(rootView, id);
      if (pantnerEtTphone == null) {
        break missingId;
      }

      id = R.id.pantnerFCode;
      EditText pantnerFCode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerFCode == null) {
        break missingId;
      }

      id = R.id.pantnerIvLicense;
      ImageView pantnerIvLicense = ViewBindings.findChildViewById(rootView, id);
      if (pantnerIvLicense == null) {
        break missingId;
      }

      id = R.id.pantnerIvLogo;
      ImageView pantnerIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (pantnerIvLogo == null) {
        break missingId;
      }

      id = R.id.pantnerTvPrice;
      TextView pantnerTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvPrice == null) {
        break missingId;
      }

      id = R.id.rlYzm;
      RelativeLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because this ID marks the root of an included layout. Its presence
      // is confirmed here before the nested binding is built from it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence. Anything NavTitleBinding.bind
      // throws propagates out of this method before the later tv lookups run, and it does not go
      // through the missing-ID message below.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFrPhoneTitle;
      TextView tvFrPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrPhoneTitle == null) {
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

      id = R.id.tvIdCardTitle;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tvJzAddress;
      TextView tvJzAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJzAddress == null) {
        break missingId;
      }

      id = R.id.tvLegalPerson;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvUploadSfzTitle;
      TextView tvUploadSfzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSfzTitle == null) {
        break missingId;
      }

      // Last required lookup. Passing this check is the only way to reach the constructor call.
      id = R.id.tvYouxiao;
      TextView tvYouxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiao == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast only here, so a root that is
      // not a LinearLayout fails after all children were found.
      return new ActivityPantnerInfoUploadBinding((LinearLayout) rootView, cvCountdown, etYanzCode,
          ivBack, ivPersonType, ivQiyeType, llEnterprise, llIdCardBack, llImage1, llJiaMType,
          llSelectPerson, llSelectQiye, pantnerBtnUpload, pantnerEtAddress, pantnerEtArea,
          pantnerEtBusiness, pantnerEtCreditCode, pantnerEtPerson, pantnerEtPhone,
          pantnerEtTphone, pantnerFCode, pantnerIvLicense, pantnerIvLogo, pantnerTvPrice, rlYzm,
          binding_title, tvBirthday, tvBusinessType, tvEndDate, tvFrPhoneTitle, tvIDcardBackTitle,
          tvIDcardFaceTitle, tvIdCardTitle, tvJzAddress, tvLegalPerson, tvNameTitle, tvNation,
          tvPersonTitle, tvSex, tvStartDate, tvUploadSfzTitle, tvYouxiao);
    }
    // Runs only on the failure path, where id holds the ID of the lookup that broke out.
    // getResourceName turns that numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is produced. A caller that catches this gets nothing back for the views
    // that were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
