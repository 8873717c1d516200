/*
 * Shop entry whose income and price are stored as strings, not numbers.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GameShopBean (
    var img:String,
    var title:String,
    var income:String,
    var price:String
):Parcelable,Serializable
