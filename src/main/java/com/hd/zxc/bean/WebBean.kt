/*
 * Immutable Parcelable record of an id, type, content and creation time string.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebBean(
    val createTime:String,
    val id: String,
    val type:String,
    val content:String
):Parcelable
