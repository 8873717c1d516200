/*
 * Holds one read-only record of bank card, payout amount, status and timing values, with no
 * behavior beyond what a Kotlin data class generates from its constructor properties.
 */
package com.hd.zxc.bean

/**
 * Properties typed Any are non-null, so each must receive a value; equals, hashCode and copy use
 * every listed property.
 */
data class CashBean(
    val bankCard: String,
    val bankId: Any,
    val bankName: String,
    val bankReqSts: Any,
    val bankReturnRemark: Any,
    val bankReturnTime: Any,
    val bankRtnFlg: Any,
    val bankYurRef: String,
    val bonus: Double,
    val createTime: String,
    val id: Int,
    val isMonthFirst: String,
    val isUser: Int,
    val memberName: Any,
    val memberPhone: Any,
    val name: String,
    val openId: String,
    val outgoingAccount: String,
    val outgoingName: String,
    val people: String,
    val phone: String,
    val price: Double,
    val remark: Any,
    val shTime: Any,
    val status: Int,
    val totalPrice: String,
    val withdrawalMsg: Any,
    val withdrawalType: String
)
