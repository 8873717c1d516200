/*
 * Parcelable pair of integer counts, grass and sheep, both zero by default.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckOpenFarmBean(
    var grass: Int = 0,
    var sheep: Int = 0
) : Parcelable
