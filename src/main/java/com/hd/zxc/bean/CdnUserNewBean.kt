/*
 * Parcelable, immutable record of a user's balance and price totals; every String field defaults
 * to empty, so it can be built with no arguments.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The annotation generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class CdnUserNewBean(
    val accumulatePrice: String = "",
    val balance: String = "",
    val cdnPhone: String = "",
    val cdnUid: String = "",
    val createTime: String = "",
    val id: String = "",
    val openId: String = "",
    val ownPrice: String = "",
    val recommendPrice: String = "",
    val teamPrice: String = ""
) : Parcelable
