/*
 * Serializable province record that nests its cities as ChongzhiAddressCityBean items, which are
 * Serializable too.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class ChongzhiAddressProvinceBean(
    var city_name: String,
    var initial: String,
    var need_city: String,
    var city: List<ChongzhiAddressCityBean>
) : Serializable
