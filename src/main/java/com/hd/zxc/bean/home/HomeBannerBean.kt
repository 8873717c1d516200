/*
 * Carries a banner's remark text and makes it Parcelable so it can be passed in an Intent or
 * Bundle. The parcel holds just that one string.
 */
package com.hd.zxc.bean.home

import android.os.Parcel
import android.os.Parcelable

data class HomeBannerBean(
	val remark:String
):Parcelable{
	/**
	 * Throws if the parcel's next string is null.
	 */
	constructor(parcel: Parcel) : this(parcel.readString()!!)

	override fun describeContents(): Int{
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int){
		parcel.writeString(remark)
	}

	companion object CREATOR : Parcelable.Creator<HomeBannerBean>{
		override fun createFromParcel(parcel: Parcel): HomeBannerBean{
			return HomeBannerBean(parcel)
		}

		override fun newArray(size: Int): Array<HomeBannerBean?>{
			return arrayOfNulls(size)
		}
	}


}
