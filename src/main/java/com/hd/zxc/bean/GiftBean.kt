/*
 * Parcelable gift entry: lpname and lpnum are mutable, while imgUrl is read-only.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftBean(var lpname:String,var lpnum:String,val imgUrl: String):Parcelable
