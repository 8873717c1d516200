/*
 * Parcelable record whose String fields are mutable and have no defaults, so every value must be
 * passed to the constructor.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChansuBean(
    var id: String,
    var yieldForce: String,
    var sort: String,
    var isOff: String,
    var payPrice: String,
    var createTime: String,
    var imgUrl: String
) :
    Parcelable
