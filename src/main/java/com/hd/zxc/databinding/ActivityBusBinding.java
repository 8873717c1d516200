/*
 * Binds the activity_bus layout, whose root is a LinearLayout, to typed fields: twenty-five
 * TextViews for names, times, prices, tips and balance values, plus two containers, a
 * SmartRefreshLayout and the included title. Both inflate overloads finish in bind, which looks up
 * the twenty-nine views one at a time in field order and wraps the title in a NavTitleBinding
 * along the way. Any missing view stops the lookups, and its resource name goes into a
 * NullPointerException. The binding is built only once every lookup has succeeded, so callers
 * never see a partly filled instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @property address-- android.widget.TextView
 * @property createTime-- android.widget.TextView
 * @property effective-- android.widget.TextView
 * @property effectiveDay-- android.widget.TextView
 * @property effectiveTime-- android.widget.TextView
 * @property gradeName-- android.widget.TextView
 * @property gradePrice-- android.widget.TextView
 * @property lltNotFree-- android.widget.LinearLayout
 * @property lltPayMarginPrice-- android.widget.RelativeLayout
 * @property marginPrice-- android.widget.TextView
 * @property marginPriceTX-- android.widget.TextView
 * @property marginPriceTip-- android.widget.TextView
 * @property payMarginPrice-- android.widget.TextView
 * @property payMarginPriceTip-- android.widget.TextView
 * @property personName-- android.widget.TextView
 * @property personPhone-- android.widget.TextView
 * @property refreshLayout-- com.scwang.smart.refresh.layout.SmartRefreshLayout
 * @property shMid-- android.widget.TextView
 * @property shName-- android.widget.TextView
 * @property status-- android.widget.TextView
 * @property title-- com.hd.zxc.databinding.NavTitleBinding
 * @property tvBalanceDetail-- android.widget.TextView
 * @property tvBalanceTotal-- android.widget.TextView
 * @property tvBalanceViable-- android.widget.TextView
 * @property tvCash-- android.widget.TextView
 * @property tvDjDetail-- android.widget.TextView
 * @property tvPay-- android.widget.TextView
 * @property tvPayMarginPrice-- android.widget.TextView
 * @property tvRecharge-- android.widget.TextView
 */
@SuppressWarnings("all")
public final class ActivityBusBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so the layout root
   * must have that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView effective;

  @NonNull
  public final TextView effectiveDay;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView gradePrice;

  /**
   * Although this field and the next share the llt prefix, this one is a LinearLayout and the next
   * a RelativeLayout; each lookup is typed to match, so a different class in the layout fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout lltNotFree;

  @NonNull
  public final RelativeLayout lltPayMarginPrice;

  @NonNull
  public final TextView marginPrice;

  /**
   * Separate from marginPriceTip below; the two ids differ only in their suffix, and each must
   * exist in the layout on its own.
   */
  @NonNull
  public final TextView marginPriceTX;

  @NonNull
  public final TextView marginPriceTip;

  @NonNull
  public final TextView payMarginPrice;

  @NonNull
  public final TextView payMarginPriceTip;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  /**
   * SmartRefreshLayout from the com.scwang.smart.refresh library; bind only finds it and sets no
   * listeners or options on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shMid;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView status;

  /**
   * Nested NavTitleBinding for the included title view rather than the View itself.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvBalanceViable;

  /**
   * Looked up under the id tv_cash, unlike most fields here whose ids match their names;
   * tvRecharge likewise comes from tv_recharge.
   */
  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDjDetail;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMarginPrice;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Only bind calls this private constructor, and it passes only views whose lookups returned
   * non-null, so every field is set from one root.
   */
  private ActivityBusBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView createTime, @NonNull TextView effective, @NonNull TextView effectiveDay,
      @NonNull TextView effectiveTime, @NonNull TextView gradeName, @NonNull TextView gradePrice,
      @NonNull LinearLayout lltNotFree, @NonNull RelativeLayout lltPayMarginPrice,
      @NonNull TextView marginPrice, @NonNull TextView marginPriceTX,
      @NonNull TextView marginPriceTip, @NonNull TextView payMarginPrice,
      @NonNull TextView payMarginPriceTip, @NonNull TextView personName,
      @NonNull TextView personPhone, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView shMid, @NonNull TextView shName, @NonNull TextView status,
      @NonNull NavTitleBinding title, @NonNull TextView tvBalanceDetail,
      @NonNull TextView tvBalanceTotal, @NonNull TextView tvBalanceViable, @NonNull TextView tvCash,
      @NonNull TextView tvDjDetail, @NonNull TextView tvPay, @NonNull TextView tvPayMarginPrice,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.address = address;
    this.createTime = createTime;
    this.effective = effective;
    this.effectiveDay = effectiveDay;
    this.effectiveTime = effectiveTime;
    this.gradeName = gradeName;
    this.gradePrice = gradePrice;
    this.lltNotFree = lltNotFree;
    this.lltPayMarginPrice = lltPayMarginPrice;
    this.marginPrice = marginPrice;
    this.marginPriceTX = marginPriceTX;
    this.marginPriceTip = marginPriceTip;
    this.payMarginPrice = payMarginPrice;
    this.payMarginPriceTip = payMarginPriceTip;
    this.personName = personName;
    this.personPhone = personPhone;
    this.refreshLayout = refreshLayout;
    this.shMid = shMid;
    this.shName = shName;
    this.status = status;
    this.title = title;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvBalanceViable = tvBalanceViable;
    this.tvCash = tvCash;
    this.tvDjDetail = tvDjDetail;
    this.tvPay = tvPay;
    this.tvPayMarginPrice = tvPayMarginPrice;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no layout params come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false leaves attaching to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before searching, so the error path knows which one failed; a null
    // result leaves this labeled block at once and skips every later lookup.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.effective;
      TextView effective = ViewBindings.findChildViewById(rootView, id);
      if (effective == null) {
        break missingId;
      }

      id = R.id.effectiveDay;
      TextView effectiveDay = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDay == null) {
        break missingId;
      }

      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.gradeName;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.gradePrice;
      TextView gradePrice = ViewBindings.findChildViewById(rootView, id);
      if (gradePrice == null) {
        break missingId;
      }

      id = R.id.lltNotFree;
      LinearLayout lltNotFree = ViewBindings.findChildViewById(rootView, id);
      if (lltNotFree == null) {
        break missingId;
      }

      id = R.id.lltPayMarginPrice;
      // The inferred type here is RelativeLayout, one of three lookups in this method that is not
      // a TextView and not the title.
      RelativeLayout lltPayMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (lltPayMarginPrice == null) {
        break missingId;
      }

      id = R.id.marginPrice;
      TextView marginPrice = ViewBindings.findChildViewById(rootView, id);
      if (marginPrice == null) {
        break missingId;
      }

      id = R.id.marginPriceTX;
      TextView marginPriceTX = ViewBindings.findChildViewById(rootView, id);
      if (marginPriceTX == null) {
        break missingId;
      }

      id = R.id.marginPriceTip;
      TextView marginPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (marginPriceTip == null) {
        break missingId;
      }

      id = R.id.payMarginPrice;
      TextView payMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (payMarginPrice == null) {
        break missingId;
      }

      id = R.id.payMarginPriceTip;
      TextView payMarginPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (payMarginPriceTip == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If the layout holds a different class under this id, the assignment to SmartRefreshLayout
      // fails with ClassCastException rather than a null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shMid;
      TextView shMid = ViewBindings.findChildViewById(rootView, id);
      if (shMid == null) {
        break missingId;
      }

      id = R.id.shName;
      TextView shName = ViewBindings.findChildViewById(rootView, id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and then wrapped, since the field holds a binding rather than a
      // widget.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining eight lookups; if any of them fails, this nested binding is
      // dropped as the exception is thrown.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvBalanceDetail;
      TextView tvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tvBalanceTotal;
      TextView tvBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tvBalanceViable;
      TextView tvBalanceViable = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceViable == null) {
        break missingId;
      }

      // The id here is tv_cash, so an error message for this view names tv_cash, not the field
      // name tvCash.
      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDjDetail;
      TextView tvDjDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDjDetail == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayMarginPrice;
      TextView tvPayMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMarginPrice == null) {
        break missingId;
      }

      // Last lookup; once all twenty-nine views are found, control reaches the constructor call
      // below.
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the field order;
      // the LinearLayout cast of rootView happens here, after all lookups.
      return new ActivityBusBinding((LinearLayout) rootView, address, createTime, effective,
          effectiveDay, effectiveTime, gradeName, gradePrice, lltNotFree, lltPayMarginPrice,
          marginPrice, marginPriceTX, marginPriceTip, payMarginPrice, payMarginPriceTip, personName,
          personPhone, refreshLayout, shMid, shName, status, binding_title, tvBalanceDetail,
          tvBalanceTotal, tvBalanceViable, tvCash, tvDjDetail, tvPay, tvPayMarginPrice, tvRecharge);
    }
    // Reached only by break; for example, a missing tv_recharge view gives a message ending in
    // id/tv_recharge, not tvRecharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
