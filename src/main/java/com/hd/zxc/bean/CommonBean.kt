/*
 * Parcelable record; every string defaults to empty, and both Boolean flags default to false.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonBean(
    val id: String = "",
    var price: String = "",
    val type: String = "",
    var isSelect: Boolean = false,
    var isLast: Boolean = false,
    val phone: String = "",
    val url: String = "",
    val remark: String = "",
    val dictLabel: String = "",
    var nums: String = "",
    var ratio: String = "",
    val content: String = ""
) : Parcelable
