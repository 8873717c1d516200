// Plain stand-in for the Aliyun real-person verification SDK (com.alipay.face.api.ZIMCallback): told
// the outcome of a verify call; returns whether the caller has handled it.
package com.alipay.face.api

fun interface ZIMCallback {
    fun response(response: ZIMResponse): Boolean
}
