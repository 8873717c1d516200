/*
 * Serializable city record whose fields, even id and sort, are all strings.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class ChongzhiAddressCityBean(
    var city_name: String,
    var initial: String,
    var pid: String,
    var id: String,
    var sort: String
) : Serializable
