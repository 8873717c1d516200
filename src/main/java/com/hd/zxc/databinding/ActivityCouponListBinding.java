/*
 * Binds the activity_coupon_list layout to typed fields: a SlidingTabLayout, a ViewPager2, a title
 * bar and four coupon balance text views. inflate creates the view tree and defers to bind. bind
 * resolves the seven required children in a fixed order, wraps the title view in a NavTitleBinding
 * and stores them all in final fields through the private constructor. Any missing child ends
 * binding with a NullPointerException that names the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.hd.zxc.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a separate field from viewPager. Nothing here links the tabs to the pager, so
   * connecting them is up to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvCouponBalance;

  @NonNull
  public final TextView tvCouponBalanceTip;

  @NonNull
  public final TextView tvCouponBalanceTotal;

  @NonNull
  public final TextView tvCouponBalanceTotalTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order follows the lookup order in bind, with title passed as its already built
   * NavTitleBinding.
   */
  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull NavTitleBinding title,
      @NonNull TextView tvCouponBalance, @NonNull TextView tvCouponBalanceTip,
      @NonNull TextView tvCouponBalanceTotal, @NonNull TextView tvCouponBalanceTotalTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvCouponBalance = tvCouponBalance;
    this.tvCouponBalanceTip = tvCouponBalanceTip;
    this.tvCouponBalanceTotal = tvCouponBalanceTotal;
    this.tvCouponBalanceTotalTip = tvCouponBalanceTotalTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied through a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params while addView
    // below controls attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Title is wrapped right after its null check, before the balance views are looked up. The
      // wrap therefore happens even when a later lookup fails.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_coupon_balance;
      TextView tvCouponBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_tip;
      TextView tvCouponBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_total;
      TextView tvCouponBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_total_tip;
      TextView tvCouponBalanceTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceTotalTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCouponListBinding((LinearLayout) rootView, tabLayout, binding_title,
          tvCouponBalance, tvCouponBalanceTip, tvCouponBalanceTotal, tvCouponBalanceTotalTip,
          viewPager);
    }
    // id keeps the last value assigned before the break. With tabLayout and title present but
    // tv_coupon_balance missing, the message names tv_coupon_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
