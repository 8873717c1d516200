package com.hd.zxc.bean

import java.io.Serializable

/**
 * @用途 前端用户分销商费率权益
 */
data class PartnerRightsBean(
    var remake: String,
    var identity: Int
) : Serializable
