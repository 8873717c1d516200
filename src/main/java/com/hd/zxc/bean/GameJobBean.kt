/*
 * Job entry whose totalNum and hasDoneNum are stored as strings, not numbers.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GameJobBean (
    var img:String,
    var title:String,
    var totalNum:String,
    var hasDoneNum:String
):Parcelable,Serializable
