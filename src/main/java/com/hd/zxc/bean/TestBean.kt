/*
 * Holds one flat record of account, profile and credential fields as an immutable data class with
 * value-based equals, hashCode, copy and toString.
 */
package com.hd.zxc.bean

/**
 * Fields typed Any accept any non-null value, so their runtime type depends on whoever constructs
 * the bean.
 */
data class TestBean(
    val address: Any,
    val balance: Int,
    val cardHeadsImage: Any,
    val cardTailsImage: Any,
    val codes: Any,
    val createTime: String,
    val headUrl: String,
    val id: String,
    val isBus: String,
    val isGoods: Int,
    val isHe: String,
    val isLing: String,
    val isLive: Int,
    val isSuccess: Int,
    val isUser: String,
    val model: String,
    val name: Any,
    val nickName: String,
    val openId: String,
    val password: String,
    val phone: String,
    val remark: Any,
    val role: String,
    val salt: String,
    val sex: Int,
    val shopId: Any,
    val token: Any,
    val wxOpenId: Any
)
