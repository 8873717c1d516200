/*
 * Holds one franchise application record: applicant, region, grade and fee. It can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle fields
 * in the same order, and CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class ShMerchantFranchiseApply(
    val orderNo: String,//订单号
    val uid: String,//用户id
    val shName: String,//申请人真实姓名
    val userName: String,//申请人微信
    val userPhone: String,//申请人联系方式
    val province: String,//申请所属省份
    val city: String,//申请所属地市
    val gradeCode: Int,//分销商等级编码
    val gradeName: String,//分销商等级名称
    val gradePrice: String,//加盟费用
    val createTime: String//申请时间
) : Parcelable {
    /**
     * Reads seven strings, then one Int, then three strings, matching the write order; reordering
     * shifts values into the wrong properties. Each !! enforces the non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * gradeCode is written eighth, between city and gradeName; a new field must go at the same
     * position here and in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(uid)
        parcel.writeString(shName)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeInt(gradeCode)
        parcel.writeString(gradeName)
        parcel.writeString(gradePrice)
        parcel.writeString(createTime)
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the platform looks up.
     */
    companion object CREATOR : Parcelable.Creator<ShMerchantFranchiseApply> {
        override fun createFromParcel(parcel: Parcel): ShMerchantFranchiseApply {
            return ShMerchantFranchiseApply(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ShMerchantFranchiseApply?> {
            return arrayOfNulls(size)
        }
    }
}
