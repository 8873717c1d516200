/*
 * Carries one recharge record across a Parcel: writeToParcel writes the four strings and then the
 * int, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The franchise recharge (payment) record of MerchantBean, shown and refunded by MerchantActivity.
 */
data class ShMerchantFranchiseRecharge(
    val orderNo: String,//订单号
    val payPrice: String,//支付金额
    val paySuccessTime: String,//支付时间
    val refundRemark: String,//订单信息
    val refundState: Int//退款状态, 0: 可退款
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, and the !! makes a null string from the
     * parcel throw instead of building the record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(payPrice)
        parcel.writeString(paySuccessTime)
        parcel.writeString(refundRemark)
        // Written last, so readInt must stay the last read in the constructor.
        parcel.writeInt(refundState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShMerchantFranchiseRecharge> {
        override fun createFromParcel(parcel: Parcel): ShMerchantFranchiseRecharge {
            return ShMerchantFranchiseRecharge(parcel)
        }

        override fun newArray(size: Int): Array<ShMerchantFranchiseRecharge?> {
            return arrayOfNulls(size)
        }
    }
}
