/*
 * Immutable value holder; the generated equals and hashCode compare all five fields, including the
 * integer status.
 */
package com.hd.zxc.bean

data class MarketingFinshBean(
    val createTime: String,
    val headUrl: String,
    val nickName: String,
    val orderCode: String,
    val status: Int
)
