/*
 * Binds the item_cash_bank_list2 layout, whose root is a BLConstraintLayout holding a
 * RoundedImageView and three text views. inflate builds the tree and passes it to bind. bind finds
 * each child in turn. It stops at the first absent one and throws with that resource name;
 * otherwise it constructs the holder.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCashBankList2Binding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the lookup below returns that type directly. A view with this id
   * of a different class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  private ItemCashBankList2Binding(@NonNull BLConstraintLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBankList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBankList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below, so the returned root is always the row itself.
    View root = inflater.inflate(R.layout.item_cash_bank_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBankList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ivHeader, tvBankName, tvCardNo, tvCardType. A null result at any step leaves the
    // block with that step's id still stored.
    missingId: {
      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // BLConstraintLayout.
      return new ItemCashBankList2Binding((BLConstraintLayout) rootView, ivHeader, tvBankName,
          tvCardNo, tvCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
