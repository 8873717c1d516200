/*
 * Holds a city's code, id, name and two price strings, Java-serializable.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class AddressCityBean(var code: String,
    var id: String,
    var name: String,
    var reservePrice: String,
    var shebaoPrice: String
): Serializable
