/*
 * Binds the views of R.layout.activity_chongzhi_detail to typed final fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up every required id in a fixed order and builds
 * an instance only when all of them are present. The view with id title is wrapped in its own
 * NavTitleBinding. A missing id ends bind with a NullPointerException that names that id, so every
 * public field of a returned instance is set.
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

public final class ActivityChongzhiDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnPayForBalance;

  @NonNull
  public final RelativeLayout btnPayForWechat;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPayForBalance;

  @NonNull
  public final ImageView ivPayForWechat;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout lltAddress;

  @NonNull
  public final LinearLayout lltCard;

  @NonNull
  public final LinearLayout lltNet;

  @NonNull
  public final RelativeLayout rltDk;

  /**
   * Holds the binding built from the view with id title, not the raw view, so code reaches that
   * view's children through this nested binding.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDk;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYPrice;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the constructor just stores the references.
   */
  private ActivityChongzhiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnPayForBalance, @NonNull RelativeLayout btnPayForWechat,
      @NonNull EditText etAccount, @NonNull EditText etCard, @NonNull ImageView ivImg,
      @NonNull ImageView ivPayForBalance, @NonNull ImageView ivPayForWechat,
      @NonNull ImageView ivRight, @NonNull LinearLayout llPayType, @NonNull LinearLayout lltAddress,
      @NonNull LinearLayout lltCard, @NonNull LinearLayout lltNet, @NonNull RelativeLayout rltDk,
      @NonNull NavTitleBinding title, @NonNull TextView tvAccountTip, @NonNull TextView tvAddress,
      @NonNull TextView tvBalance, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvDk, @NonNull TextView tvKefu, @NonNull TextView tvName,
      @NonNull TextView tvNet, @NonNull TextView tvNum, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.btnPayForBalance = btnPayForBalance;
    this.btnPayForWechat = btnPayForWechat;
    this.etAccount = etAccount;
    this.etCard = etCard;
    this.ivImg = ivImg;
    this.ivPayForBalance = ivPayForBalance;
    this.ivPayForWechat = ivPayForWechat;
    this.ivRight = ivRight;
    this.llPayType = llPayType;
    this.lltAddress = lltAddress;
    this.lltCard = lltCard;
    this.lltNet = lltNet;
    this.rltDk = rltDk;
    this.title = title;
    this.tvAccountTip = tvAccountTip;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDk = tvDk;
    this.tvKefu = tvKefu;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvYPrice = tvYPrice;
  }

  /**
   * Returns the root that bind received, already narrowed to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChongzhiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityChongzhiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets parent supply layout params during
    // inflation. With true, LayoutInflater would return parent instead of the inflated view, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chongzhi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first absent one. For example, if the first
   * three views are found but et_card is not, id still holds R.id.et_card when the block is left,
   * and the exception names that id; later views are never looked up.
   */
  @NonNull
  public static ActivityChongzhiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error path below with break,
    // without nested ifs or an extra flag.
    missingId: {
      id = R.id.btn_pay_for_balance;
      RelativeLayout btnPayForBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnPayForBalance == null) {
        break missingId;
      }

      id = R.id.btn_pay_for_wechat;
      RelativeLayout btnPayForWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnPayForWechat == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPayForBalance;
      ImageView ivPayForBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivPayForBalance == null) {
        break missingId;
      }

      id = R.id.ivPayForWechat;
      ImageView ivPayForWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPayForWechat == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // This id and the two iv ids before it are mixed-case resource names, unlike the underscored
      // ones; each constant must match the layout's id exactly.
      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llt_address;
      LinearLayout lltAddress = ViewBindings.findChildViewById(rootView, id);
      if (lltAddress == null) {
        break missingId;
      }

      id = R.id.llt_card;
      LinearLayout lltCard = ViewBindings.findChildViewById(rootView, id);
      if (lltCard == null) {
        break missingId;
      }

      id = R.id.llt_net;
      LinearLayout lltNet = ViewBindings.findChildViewById(rootView, id);
      if (lltNet == null) {
        break missingId;
      }

      id = R.id.rlt_dk;
      RelativeLayout rltDk = ViewBindings.findChildViewById(rootView, id);
      if (rltDk == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its children are bound
      // by NavTitleBinding on the next step.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so NavTitleBinding.bind never receives null.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_dk;
      TextView tvDk = ViewBindings.findChildViewById(rootView, id);
      if (tvDk == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_y_price;
      TextView tvYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout happens
      // here, after all ids were found.
      return new ActivityChongzhiDetailBinding((LinearLayout) rootView, btnPayForBalance,
          btnPayForWechat, etAccount, etCard, ivImg, ivPayForBalance, ivPayForWechat, ivRight,
          llPayType, lltAddress, lltCard, lltNet, rltDk, binding_title, tvAccountTip, tvAddress,
          tvBalance, tvDesc, tvDesc2, tvDk, tvKefu, tvName, tvNet, tvNum, tvPay, tvPrice, tvYPrice);
    }
    // Turns the numeric id into its resource name so the message names the missing view; the break
    // statements are the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, so only the message tells ids
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
