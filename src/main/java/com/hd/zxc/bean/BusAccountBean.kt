/*
 * Holds three balance amounts as strings, and is Serializable for passing around.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class BusAccountBean(
    var rmbTelBalance:String,
    var rmbDjBalance:String,
    var rmbBalance:String
):Serializable
