/*
 * Binds the activity_pantner layout, rooted in a RelativeLayout, to seventeen typed fields: eleven
 * LinearLayouts, five TextViews, and one RelativeLayout. Here the title row is two plain views,
 * titleBack and titleText, rather than a nested binding. inflate creates the view tree from the
 * layout resource and passes it to bind. bind resolves every id in a fixed order, so callers hold
 * either a fully populated binding or a NullPointerException naming the first missing view. Beyond
 * these view references, the object holds no state.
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

public final class ActivityPantnerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCDN;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final LinearLayout lltButton;

  @NonNull
  public final LinearLayout lltChildAccount;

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
   * The only RelativeLayout among the children; bind assigns its lookup to a RelativeLayout
   * variable, so changing its tag in the layout also means changing this field and the matching
   * bind block together.
   */
  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFanli;

  /**
   * Private so instances come only from bind, after each of the seventeen lookups has returned a
   * non-null view.
   */
  private ActivityPantnerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCDN,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llProperty, @NonNull LinearLayout lltButton,
      @NonNull LinearLayout lltChildAccount, @NonNull LinearLayout lltHehuorenFinal,
      @NonNull LinearLayout lltShareCode, @NonNull LinearLayout pantnerBtnBusinfo,
      @NonNull LinearLayout pantnerBtnCcustom, @NonNull LinearLayout pantnerBtnPcustom,
      @NonNull TextView pantnerTvSuplusPrice, @NonNull TextView pantnerTvTotalNum,
      @NonNull TextView pantnerTvTotalPrice, @NonNull RelativeLayout titleBack,
      @NonNull TextView titleText, @NonNull TextView tvFanli) {
    this.rootView = rootView;
    this.llCDN = llCDN;
    this.llContract = llContract;
    this.llInvite = llInvite;
    this.llProperty = llProperty;
    this.lltButton = lltButton;
    this.lltChildAccount = lltChildAccount;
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
  public static ActivityPantnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching;
    // attaching is done by the addView below and only when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pantner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it names the view that failed;
      // blocks run in the order written, so an earlier missing id hides any later ones.
      id = R.id.llCDN;
      LinearLayout llCDN = ViewBindings.findChildViewById(rootView, id);
      if (llCDN == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.llt_button;
      LinearLayout lltButton = ViewBindings.findChildViewById(rootView, id);
      if (lltButton == null) {
        break missingId;
      }

      id = R.id.llt_child_account;
      LinearLayout lltChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (lltChildAccount == null) {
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

      // The ids mix snake_case and camelCase, as here and in the next block, while the fields are
      // always camelCase, so each lookup must use the exact R.id name from the layout rather than
      // one derived from the field.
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

      // Reached only after all seventeen lookups succeed; the cast requires the layout's top view
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPantnerBinding((RelativeLayout) rootView, llCDN, llContract, llInvite,
          llProperty, lltButton, lltChildAccount, lltHehuorenFinal, lltShareCode,
          pantnerBtnBusinfo, pantnerBtnCcustom, pantnerBtnPcustom, pantnerTvSuplusPrice,
          pantnerTvTotalNum, pantnerTvTotalPrice, titleBack, titleText, tvFanli);
    }
    // Example: if every view up to llt_share_code is found but pantner_btn_businfo is absent, id
    // still holds R.id.pantner_btn_businfo here, and the message ends with a name of the form
    // package:id/pantner_btn_businfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
