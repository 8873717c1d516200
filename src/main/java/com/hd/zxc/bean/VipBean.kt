/*
 * Holds vipPrice and originalVipPrice; Serializable lets Java serialization write instances.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class VipBean(
    var vipPrice: Double,
    var originalVipPrice: Int
) : Serializable
