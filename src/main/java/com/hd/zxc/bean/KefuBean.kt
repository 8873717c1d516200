/*
 * Holds six non-null, mutable strings in a data class that Android can write to and read from a
 * Parcel.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KefuBean(
    var id: String,
    var type: String,
    var phone:String,
    var title:String,
    var wxcode:String,
    var username:String
) : Parcelable
