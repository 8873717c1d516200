/*
 * Bundles three string fields into a Parcelable bean.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and the empty-string defaults permit no-argument
 * construction.
 */
@Parcelize
data class OrderNumsBean(var dzf: String = "", var dfh: String = "", var dsh: String = "") : Parcelable
