/*
 * Carries only a payment URL string, and is not declared Serializable.
 */
package com.hd.zxc.bean

data class PayMsgBean(var payUrl: String)
