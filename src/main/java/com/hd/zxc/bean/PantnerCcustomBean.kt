/*
 * Carries twelve string fields and makes them Parcelable by hand, so an instance can travel
 * through Android Parcels. Every field defaults to an empty string and is non-null. writeToParcel
 * writes the fields in declaration order. Creator reads them back in that same order into the
 * primary constructor. The companion's CREATOR field is how the framework finds Creator when it
 * unparcels.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class PantnerCcustomBean(
    var createTime: String="",
    var  business:String="",
    var person:String="",
    var upBusiness:String="",
    var tName:String="",
    var phone:String="",
    var creditCode:String="",
    var type:String="",
    var busCode:String="",
    var license:String="",
    var tjName:String="",
    var logo:String=""
):Parcelable{
    override fun describeContents()=0

    /**
     * The write order must match the positional reads in createFromParcel; reordering either side
     * silently shifts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createTime)
        out.writeString(business)
        out.writeString(person)
        out.writeString(upBusiness)
        out.writeString(tName)
        out.writeString(phone)
        out.writeString(creditCode)
        out.writeString(type)
        out.writeString(busCode)
        out.writeString(license)
        out.writeString(tjName)
        out.writeString(logo)
    }
    class Creator :Parcelable.Creator<PantnerCcustomBean>{
        /**
         * Each readString()!! throws NullPointerException if the parcel yields null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel)=
        PantnerCcustomBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PantnerCcustomBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PantnerCcustomBean> = Creator()
    }
}
