/*
 * Carries a merchant's counts and amounts for agent signing, performance, shopping rebates and
 * VIP, franchise and formal agent training, plus two nested records, through Android Parcels.
 * writeToParcel flattens every constructor value in declaration order, then the nested records.
 * Creator rebuilds the object by reading the same sequence back. The static CREATOR field is how
 * the framework finds that Creator.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 类概要：提交商家返回字段
 */
data class MerchantBean(// -------- 商家唯一id --------
    val uid: String, // -------- 签约代理商家数量 --------
    val numAll: Int, val numReach: Int, // -------- 业绩 --------
    val effectiveNum: Int, val invalidNum: Int, val qualifyNum: Int, // -------- 购物返佣 --------
    val payNumAll: Int, val payNumReach: Int, val effectivePayNum: Int, val invalidPayNum: Int, val qualifyPayNum: Int, val qualifyPrice: Double, // -------- 培养vip代理 --------
    val vipAll: Int, val vipReach: Int, val effectiveVip: Int, val invalidVip: Int, val qualifyVip: Int, // -------- 培养特许代理 --------
    val franchiseAll: Int, val franchiseReach: Int, val effectiveFranchise: Int, val invalidFranchise: Int, val qualifyFranchise: Int, // -------- 培养正式代理--------
    val formalAll: Int, val formalReach: Int, val effectiveFormal: Int, val invalidFormal: Int, val qualifyFormal: Int, val isFormal: Int, val applyFor: Int, val isExamine: Int, val examineTime: String, val payPrice: Double, val shMerchantFranchiseApply: ShMerchantFranchiseApply, val shMerchantFranchiseRecharge: ShMerchantFranchiseRecharge) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are declared for the values this
     * class writes.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry no field names, so each value's position and type (writeInt, writeDouble,
     * writeString) must match the read sequence in createFromParcel exactly, or every later value
     * is read misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeInt(numAll)
        dest.writeInt(numReach)
        dest.writeInt(effectiveNum)
        dest.writeInt(invalidNum)
        dest.writeInt(qualifyNum)
        dest.writeInt(payNumAll)
        dest.writeInt(payNumReach)
        dest.writeInt(effectivePayNum)
        dest.writeInt(invalidPayNum)
        dest.writeInt(qualifyPayNum)
        dest.writeDouble(qualifyPrice)
        dest.writeInt(vipAll)
        dest.writeInt(vipReach)
        dest.writeInt(effectiveVip)
        dest.writeInt(invalidVip)
        dest.writeInt(qualifyVip)
        dest.writeInt(franchiseAll)
        dest.writeInt(franchiseReach)
        dest.writeInt(effectiveFranchise)
        dest.writeInt(invalidFranchise)
        dest.writeInt(qualifyFranchise)
        dest.writeInt(formalAll)
        dest.writeInt(formalReach)
        dest.writeInt(effectiveFormal)
        dest.writeInt(invalidFormal)
        dest.writeInt(qualifyFormal)
        dest.writeInt(isFormal)
        dest.writeInt(applyFor)
        dest.writeInt(isExamine)
        dest.writeString(examineTime)
        dest.writeDouble(payPrice)
        // nested objects are written inline, without class name
        shMerchantFranchiseApply.writeToParcel(dest, flags)
        shMerchantFranchiseRecharge.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MerchantBean> {
        override fun createFromParcel(source: Parcel): MerchantBean {
            // Arguments bind by position in read order. For example, after uid come ten readInt
            // calls (numAll through qualifyPayNum), so the twelfth read is the readDouble for
            // qualifyPrice. Then eighteen ints run up to isExamine before examineTime and
            // payPrice.
            return MerchantBean(source.readString()!!, source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readDouble(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readString()!!, source.readDouble(),
                ShMerchantFranchiseApply.CREATOR.createFromParcel(source),
                ShMerchantFranchiseRecharge.CREATOR.createFromParcel(source))
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MerchantBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantBean> = Creator()
    }
}
