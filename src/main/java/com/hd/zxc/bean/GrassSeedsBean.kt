/*
 * Holds a grass record's name, image and creator/updater audit fields; @Parcelize generates its
 * Parcelable implementation, and no field has a default.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrassSeedsBean(
    var id: String,
    var grassName: String,
    var grassImg: String,
    var createBy: String,
    var createTime: String,
    var updateBy: String,
    var updateTime: String
) : Parcelable
