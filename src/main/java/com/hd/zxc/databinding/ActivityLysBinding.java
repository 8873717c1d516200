/*
 * Wraps the activity_lys layout in an object holding fifteen typed, final references to its
 * required child views, plus the RelativeLayout root. The inflate overloads load the layout and
 * hand the root to bind. bind looks up the children in a fixed order, and on success passes them
 * all to the private constructor. If any child is missing, bind throws instead of returning a
 * partly filled binding. The object keeps no other state. Its fields point straight at the live
 * views in the inflated hierarchy, so changes made through them show on screen.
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

public final class ActivityLysBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top-level element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once, in the constructor, and is non-null after bind succeeds.
   * Nine are LinearLayouts, five are TextViews and one is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llCDN;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llMyPantner;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final LinearLayout lltHehuorenFinal;

  @NonNull
  public final LinearLayout lltShareCode;

  @NonNull
  public final LinearLayout pantnerBtnBusinfo;

  @NonNull
  public final LinearLayout pantnerBtnCcustom;

  @NonNull
  public final LinearLayout pantnerBtnPcustom;

  @NonNull
  public final TextView pantnerTvSuplusPrice;

  @NonNull
  public final TextView pantnerTvTotalNum;

  @NonNull
  public final TextView pantnerTvTotalPrice;

  /**
   * This is a child RelativeLayout, separate from rootView. Its declared type must match the view
   * actually in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFanli;

  private ActivityLysBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCDN,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llMyPantner,
      @NonNull LinearLayout llProperty, @NonNull LinearLayout lltHehuorenFinal,
      @NonNull LinearLayout lltShareCode, @NonNull LinearLayout pantnerBtnBusinfo,
      @NonNull LinearLayout pantnerBtnCcustom, @NonNull LinearLayout pantnerBtnPcustom,
      @NonNull TextView pantnerTvSuplusPrice, @NonNull TextView pantnerTvTotalNum,
      @NonNull TextView pantnerTvTotalPrice, @NonNull RelativeLayout titleBack,
      @NonNull TextView titleText, @NonNull TextView tvFanli) {
    this.rootView = rootView;
    this.llCDN = llCDN;
    this.llContract = llContract;
    this.llMyPantner = llMyPantner;
    this.llProperty = llProperty;
    this.lltHehuorenFinal = lltHehuorenFinal;
    this.lltShareCode = lltShareCode;
    this.pantnerBtnBusinfo = pantnerBtnBusinfo;
    this.pantnerBtnCcustom = pantnerBtnCcustom;
    this.pantnerBtnPcustom = pantnerBtnPcustom;
    this.pantnerTvSuplusPrice = pantnerTvSuplusPrice;
    this.pantnerTvTotalNum = pantnerTvTotalNum;
    this.pantnerTvTotalPrice = pantnerTvTotalPrice;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvFanli = tvFanli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLysBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root receives no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens next and only on request. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_lys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Breaking out of this labeled block skips every remaining lookup and goes to the error code
    // after it. The lookups run in the order written, so only the first missing id is reported,
    // even if several are absent.
    missingId: {
      id = R.id.llCDN;
      // findChildViewById is generic, so each result is cast to the declared local type at this
      // assignment. A view with the right id but the wrong class throws here instead of returning
      // null.
      LinearLayout llCDN = ViewBindings.findChildViewById(rootView, id);
      if (llCDN == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llMyPantner;
      LinearLayout llMyPantner = ViewBindings.findChildViewById(rootView, id);
      if (llMyPantner == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.llt_hehuoren_final;
      LinearLayout lltHehuorenFinal = ViewBindings.findChildViewById(rootView, id);
      if (lltHehuorenFinal == null) {
        break missingId;
      }

      id = R.id.llt_share_code;
      LinearLayout lltShareCode = ViewBindings.findChildViewById(rootView, id);
      if (lltShareCode == null) {
        break missingId;
      }

      id = R.id.pantner_btn_businfo;
      LinearLayout pantnerBtnBusinfo = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnBusinfo == null) {
        break missingId;
      }

      id = R.id.pantnerBtnCcustom;
      LinearLayout pantnerBtnCcustom = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnCcustom == null) {
        break missingId;
      }

      id = R.id.pantnerBtnPcustom;
      LinearLayout pantnerBtnPcustom = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnPcustom == null) {
        break missingId;
      }

      // Example: if the first nine lookups succeed but pantner_tv_suplus_price is absent, id holds
      // R.id.pantner_tv_suplus_price when the break happens, and the message names that entry.
      id = R.id.pantner_tv_suplus_price;
      TextView pantnerTvSuplusPrice = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvSuplusPrice == null) {
        break missingId;
      }

      id = R.id.pantner_tv_total_num;
      TextView pantnerTvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvTotalNum == null) {
        break missingId;
      }

      id = R.id.pantnerTvTotalPrice;
      TextView pantnerTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pantnerTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.titleBack;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_fanli;
      TextView tvFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvFanli == null) {
        break missingId;
      }

      // This line runs only after all fifteen lookups return non-null. The constructor arguments
      // must stay in the same order as its parameter list, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new ActivityLysBinding((RelativeLayout) rootView, llCDN, llContract, llMyPantner,
          llProperty, lltHehuorenFinal, lltShareCode, pantnerBtnBusinfo, pantnerBtnCcustom,
          pantnerBtnPcustom, pantnerTvSuplusPrice, pantnerTvTotalNum, pantnerTvTotalPrice,
          titleBack, titleText, tvFanli);
    }
    // id was set just before the lookup that failed, so the resolved name points at the exact view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
