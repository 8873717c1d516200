/*
 * Holds typed references to all 53 child views of the activity_merchant layout: 32 TextViews, 10
 * ImageViews, 9 LinearLayouts, one ScrollView and one RelativeLayout. The root is also a
 * RelativeLayout. The inflate methods create the tree and pass it to bind. bind looks up each
 * child by id, stops at the first one that is absent and throws with that view's resource name. It
 * reaches the private constructor only when every lookup has succeeded, so a returned binding
 * never holds a null field. Adding or renaming an id in the layout means changing the field, the
 * constructor, the matching lookup in bind and the constructor call together.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The effective*, invalid* and qualify* text views share the suffixes Formal, Franchise, Num,
   * PayNum and Vip. Only qualify also has a Price variant, so the sets hold 5, 5 and 6 views. Each
   * view is found under an id with exactly the field's name.
   */
  @NonNull
  public final TextView effectiveFormal;

  @NonNull
  public final TextView effectiveFranchise;

  @NonNull
  public final TextView effectiveNum;

  @NonNull
  public final TextView effectivePayNum;

  @NonNull
  public final TextView effectiveVip;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView formalAll;

  /**
   * The *Reach fields are ImageViews paired with the *All text views by prefix: formal, franchise,
   * num, payNum and vip. A change to one pair member's id or type leaves the other untouched.
   */
  @NonNull
  public final ImageView formalReach;

  @NonNull
  public final TextView franchiseAll;

  @NonNull
  public final ImageView franchiseReach;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView invalidFormal;

  @NonNull
  public final TextView invalidFranchise;

  @NonNull
  public final TextView invalidNum;

  @NonNull
  public final TextView invalidPayNum;

  @NonNull
  public final TextView invalidVip;

  @NonNull
  public final ImageView isExamine;

  @NonNull
  public final TextView isFormal;

  @NonNull
  public final ImageView ivAgree;

  /**
   * Bound from id iv_back. This field, lltAgree, lltPay and tvXieyi are the only fields whose ids
   * use underscores (iv_back, llt_agree, llt_pay, tv_xieyi). Every other field has an id identical
   * to its name, so search the layout by the underscored form when renaming these four.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  /**
   * This is the only ScrollView field. Because the field is declared with that exact type, the
   * view with id layoutTop in the layout must be a ScrollView or a subclass of it. Otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView layoutTop;

  @NonNull
  public final LinearLayout lltAgree;

  @NonNull
  public final LinearLayout lltJiaNum;

  @NonNull
  public final LinearLayout lltMyMerchant;

  @NonNull
  public final LinearLayout lltNum;

  @NonNull
  public final LinearLayout lltPay;

  @NonNull
  public final LinearLayout lltPayCenter;

  @NonNull
  public final LinearLayout lltPayNum;

  @NonNull
  public final LinearLayout lltTotal;

  @NonNull
  public final LinearLayout lltVipNum;

  @NonNull
  public final TextView numAll;

  @NonNull
  public final ImageView numReach;

  @NonNull
  public final TextView orderNo;

  /**
   * pay is a RelativeLayout child found by its own id. It is separate from rootView, which is also
   * a RelativeLayout but comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout pay;

  @NonNull
  public final ImageView payBack;

  @NonNull
  public final TextView payNumAll;

  @NonNull
  public final ImageView payNumReach;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paySuccessTime;

  @NonNull
  public final TextView qualifyFormal;

  @NonNull
  public final TextView qualifyFranchise;

  @NonNull
  public final TextView qualifyNum;

  @NonNull
  public final TextView qualifyPayNum;

  @NonNull
  public final TextView qualifyPrice;

  @NonNull
  public final TextView qualifyVip;

  @NonNull
  public final TextView refundRemark;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView vipAll;

  @NonNull
  public final ImageView vipReach;

  /**
   * The constructor is private, so instances come only from bind after all lookups succeed.
   * Parameters follow the alphabetical order of the field names, the same order bind checks them
   * in. Each value is stored as passed.
   */
  private ActivityMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView effectiveFormal, @NonNull TextView effectiveFranchise,
      @NonNull TextView effectiveNum, @NonNull TextView effectivePayNum,
      @NonNull TextView effectiveVip, @NonNull TextView examineTime, @NonNull TextView formalAll,
      @NonNull ImageView formalReach, @NonNull TextView franchiseAll,
      @NonNull ImageView franchiseReach, @NonNull TextView gradeName,
      @NonNull TextView invalidFormal, @NonNull TextView invalidFranchise,
      @NonNull TextView invalidNum, @NonNull TextView invalidPayNum, @NonNull TextView invalidVip,
      @NonNull ImageView isExamine, @NonNull TextView isFormal, @NonNull ImageView ivAgree,
      @NonNull ImageView ivBack, @NonNull ImageView ivGo, @NonNull ScrollView layoutTop,
      @NonNull LinearLayout lltAgree, @NonNull LinearLayout lltJiaNum,
      @NonNull LinearLayout lltMyMerchant, @NonNull LinearLayout lltNum,
      @NonNull LinearLayout lltPay, @NonNull LinearLayout lltPayCenter,
      @NonNull LinearLayout lltPayNum, @NonNull LinearLayout lltTotal,
      @NonNull LinearLayout lltVipNum, @NonNull TextView numAll, @NonNull ImageView numReach,
      @NonNull TextView orderNo, @NonNull RelativeLayout pay, @NonNull ImageView payBack,
      @NonNull TextView payNumAll, @NonNull ImageView payNumReach, @NonNull TextView payPrice,
      @NonNull TextView paySuccessTime, @NonNull TextView qualifyFormal,
      @NonNull TextView qualifyFranchise, @NonNull TextView qualifyNum,
      @NonNull TextView qualifyPayNum, @NonNull TextView qualifyPrice, @NonNull TextView qualifyVip,
      @NonNull TextView refundRemark, @NonNull TextView tvAgree, @NonNull TextView tvPayPrice,
      @NonNull TextView tvXieyi, @NonNull TextView userPhone, @NonNull TextView vipAll,
      @NonNull ImageView vipReach) {
    this.rootView = rootView;
    this.effectiveFormal = effectiveFormal;
    this.effectiveFranchise = effectiveFranchise;
    this.effectiveNum = effectiveNum;
    this.effectivePayNum = effectivePayNum;
    this.effectiveVip = effectiveVip;
    this.examineTime = examineTime;
    this.formalAll = formalAll;
    this.formalReach = formalReach;
    this.franchiseAll = franchiseAll;
    this.franchiseReach = franchiseReach;
    this.gradeName = gradeName;
    this.invalidFormal = invalidFormal;
    this.invalidFranchise = invalidFranchise;
    this.invalidNum = invalidNum;
    this.invalidPayNum = invalidPayNum;
    this.invalidVip = invalidVip;
    this.isExamine = isExamine;
    this.isFormal = isFormal;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.layoutTop = layoutTop;
    this.lltAgree = lltAgree;
    this.lltJiaNum = lltJiaNum;
    this.lltMyMerchant = lltMyMerchant;
    this.lltNum = lltNum;
    this.lltPay = lltPay;
    this.lltPayCenter = lltPayCenter;
    this.lltPayNum = lltPayNum;
    this.lltTotal = lltTotal;
    this.lltVipNum = lltVipNum;
    this.numAll = numAll;
    this.numReach = numReach;
    this.orderNo = orderNo;
    this.pay = pay;
    this.payBack = payBack;
    this.payNumAll = payNumAll;
    this.payNumReach = payNumReach;
    this.payPrice = payPrice;
    this.paySuccessTime = paySuccessTime;
    this.qualifyFormal = qualifyFormal;
    this.qualifyFranchise = qualifyFranchise;
    this.qualifyNum = qualifyNum;
    this.qualifyPayNum = qualifyPayNum;
    this.qualifyPrice = qualifyPrice;
    this.qualifyVip = qualifyVip;
    this.refundRemark = refundRemark;
    this.tvAgree = tvAgree;
    this.tvPayPrice = tvPayPrice;
    this.tvXieyi = tvXieyi;
    this.userPhone = userPhone;
    this.vipAll = vipAll;
    this.vipReach = vipReach;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout. Every public field is a descendant of
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_* attributes therefore have no parent
   * to resolve against. Use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so LayoutInflater can build suitable layout params, while attach is
    // false. This lets addView below do the attaching and lets bind see the same root either way.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether the tree came from here or was inflated elsewhere. A layout
    // edit that drops a required id therefore surfaces on the first inflate rather than later at a
    // field access.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in the alphabetical order of the field names, starting with effectiveFormal and
    // ending with vipReach. Only the first absent view is reported. For example, if orderNo and
    // vipAll are both missing, the message names orderNo and vipAll is never checked.
    missingId: {
      id = R.id.effectiveFormal;
      // findChildViewById is generic, so assigning its result to a TextView inserts a cast. A view
      // of an unrelated class under this id throws ClassCastException instead of taking the break
      // path. The same holds for every typed lookup below.
      TextView effectiveFormal = ViewBindings.findChildViewById(rootView, id);
      if (effectiveFormal == null) {
        break missingId;
      }

      id = R.id.effectiveFranchise;
      TextView effectiveFranchise = ViewBindings.findChildViewById(rootView, id);
      if (effectiveFranchise == null) {
        break missingId;
      }

      id = R.id.effectiveNum;
      TextView effectiveNum = ViewBindings.findChildViewById(rootView, id);
      if (effectiveNum == null) {
        break missingId;
      }

      id = R.id.effectivePayNum;
      TextView effectivePayNum = ViewBindings.findChildViewById(rootView, id);
      if (effectivePayNum == null) {
        break missingId;
      }

      id = R.id.effectiveVip;
      TextView effectiveVip = ViewBindings.findChildViewById(rootView, id);
      if (effectiveVip == null) {
        break missingId;
      }

      id = R.id.examineTime;
      TextView examineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.formalAll;
      TextView formalAll = ViewBindings.findChildViewById(rootView, id);
      if (formalAll == null) {
        break missingId;
      }

      id = R.id.formalReach;
      ImageView formalReach = ViewBindings.findChildViewById(rootView, id);
      if (formalReach == null) {
        break missingId;
      }

      id = R.id.franchiseAll;
      TextView franchiseAll = ViewBindings.findChildViewById(rootView, id);
      if (franchiseAll == null) {
        break missingId;
      }

      id = R.id.franchiseReach;
      ImageView franchiseReach = ViewBindings.findChildViewById(rootView, id);
      if (franchiseReach == null) {
        break missingId;
      }

      id = R.id.gradeName;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.invalidFormal;
      TextView invalidFormal = ViewBindings.findChildViewById(rootView, id);
      if (invalidFormal == null) {
        break missingId;
      }

      id = R.id.invalidFranchise;
      TextView invalidFranchise = ViewBindings.findChildViewById(rootView, id);
      if (invalidFranchise == null) {
        break missingId;
      }

      id = R.id.invalidNum;
      TextView invalidNum = ViewBindings.findChildViewById(rootView, id);
      if (invalidNum == null) {
        break missingId;
      }

      id = R.id.invalidPayNum;
      TextView invalidPayNum = ViewBindings.findChildViewById(rootView, id);
      if (invalidPayNum == null) {
        break missingId;
      }

      id = R.id.invalidVip;
      TextView invalidVip = ViewBindings.findChildViewById(rootView, id);
      if (invalidVip == null) {
        break missingId;
      }

      id = R.id.isExamine;
      ImageView isExamine = ViewBindings.findChildViewById(rootView, id);
      if (isExamine == null) {
        break missingId;
      }

      id = R.id.isFormal;
      TextView isFormal = ViewBindings.findChildViewById(rootView, id);
      if (isFormal == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      // The local ivBack comes from the underscored id iv_back. The lookup order still follows the
      // field name ivBack, which is why it sits between ivAgree and ivGo.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ScrollView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llt_agree;
      LinearLayout lltAgree = ViewBindings.findChildViewById(rootView, id);
      if (lltAgree == null) {
        break missingId;
      }

      id = R.id.lltJiaNum;
      LinearLayout lltJiaNum = ViewBindings.findChildViewById(rootView, id);
      if (lltJiaNum == null) {
        break missingId;
      }

      id = R.id.lltMyMerchant;
      LinearLayout lltMyMerchant = ViewBindings.findChildViewById(rootView, id);
      if (lltMyMerchant == null) {
        break missingId;
      }

      id = R.id.lltNum;
      LinearLayout lltNum = ViewBindings.findChildViewById(rootView, id);
      if (lltNum == null) {
        break missingId;
      }

      // The local lltPay is found under llt_pay but is checked in field-name position, between
      // lltNum and lltPayCenter, not where its id would sort.
      id = R.id.llt_pay;
      LinearLayout lltPay = ViewBindings.findChildViewById(rootView, id);
      if (lltPay == null) {
        break missingId;
      }

      id = R.id.lltPayCenter;
      LinearLayout lltPayCenter = ViewBindings.findChildViewById(rootView, id);
      if (lltPayCenter == null) {
        break missingId;
      }

      id = R.id.lltPayNum;
      LinearLayout lltPayNum = ViewBindings.findChildViewById(rootView, id);
      if (lltPayNum == null) {
        break missingId;
      }

      id = R.id.lltTotal;
      LinearLayout lltTotal = ViewBindings.findChildViewById(rootView, id);
      if (lltTotal == null) {
        break missingId;
      }

      id = R.id.lltVipNum;
      LinearLayout lltVipNum = ViewBindings.findChildViewById(rootView, id);
      if (lltVipNum == null) {
        break missingId;
      }

      id = R.id.numAll;
      TextView numAll = ViewBindings.findChildViewById(rootView, id);
      if (numAll == null) {
        break missingId;
      }

      id = R.id.numReach;
      ImageView numReach = ViewBindings.findChildViewById(rootView, id);
      if (numReach == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay;
      RelativeLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payBack;
      ImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.payNumAll;
      TextView payNumAll = ViewBindings.findChildViewById(rootView, id);
      if (payNumAll == null) {
        break missingId;
      }

      id = R.id.payNumReach;
      ImageView payNumReach = ViewBindings.findChildViewById(rootView, id);
      if (payNumReach == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.paySuccessTime;
      TextView paySuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTime == null) {
        break missingId;
      }

      id = R.id.qualifyFormal;
      TextView qualifyFormal = ViewBindings.findChildViewById(rootView, id);
      if (qualifyFormal == null) {
        break missingId;
      }

      id = R.id.qualifyFranchise;
      TextView qualifyFranchise = ViewBindings.findChildViewById(rootView, id);
      if (qualifyFranchise == null) {
        break missingId;
      }

      id = R.id.qualifyNum;
      TextView qualifyNum = ViewBindings.findChildViewById(rootView, id);
      if (qualifyNum == null) {
        break missingId;
      }

      id = R.id.qualifyPayNum;
      TextView qualifyPayNum = ViewBindings.findChildViewById(rootView, id);
      if (qualifyPayNum == null) {
        break missingId;
      }

      id = R.id.qualifyPrice;
      TextView qualifyPrice = ViewBindings.findChildViewById(rootView, id);
      if (qualifyPrice == null) {
        break missingId;
      }

      id = R.id.qualifyVip;
      TextView qualifyVip = ViewBindings.findChildViewById(rootView, id);
      if (qualifyVip == null) {
        break missingId;
      }

      id = R.id.refundRemark;
      TextView refundRemark = ViewBindings.findChildViewById(rootView, id);
      if (refundRemark == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The local tvXieyi is found under tv_xieyi. This is the last underscored id in the
      // sequence. The rest up to vipReach match their field names.
      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.vipAll;
      TextView vipAll = ViewBindings.findChildViewById(rootView, id);
      if (vipAll == null) {
        break missingId;
      }

      id = R.id.vipReach;
      ImageView vipReach = ViewBindings.findChildViewById(rootView, id);
      if (vipReach == null) {
        break missingId;
      }

      // This line is reached only when none of the 53 lookups broke out of the block. The cast
      // requires the root passed to bind to be a RelativeLayout, so binding a tree with another
      // root type throws here even if every child was found.
      return new ActivityMerchantBinding((RelativeLayout) rootView, effectiveFormal,
          effectiveFranchise, effectiveNum, effectivePayNum, effectiveVip, examineTime, formalAll,
          formalReach, franchiseAll, franchiseReach, gradeName, invalidFormal, invalidFranchise,
          invalidNum, invalidPayNum, invalidVip, isExamine, isFormal, ivAgree, ivBack, ivGo,
          layoutTop, lltAgree, lltJiaNum, lltMyMerchant, lltNum, lltPay, lltPayCenter, lltPayNum,
          lltTotal, lltVipNum, numAll, numReach, orderNo, pay, payBack, payNumAll, payNumReach,
          payPrice, paySuccessTime, qualifyFormal, qualifyFranchise, qualifyNum, qualifyPayNum,
          qualifyPrice, qualifyVip, refundRemark, tvAgree, tvPayPrice, tvXieyi, userPhone, vipAll,
          vipReach);
    }
    // getResourceName turns the numeric id left by the failing lookup into text of the form
    // package:type/entry. The message therefore shows the entry name used in the layout, such as
    // iv_back, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown at inflate or bind time for an absent view. No binding is
    // returned, so no caller can read one of its fields as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
