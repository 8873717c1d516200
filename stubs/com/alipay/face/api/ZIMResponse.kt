// Plain stand-in for the Aliyun real-person verification SDK (com.alipay.face.api.ZIMResponse): the
// outcome of a verify call.
package com.alipay.face.api

class ZIMResponse(@JvmField val code: Int, @JvmField val reason: String) {
    companion object {
        /** The stand-in's only outcome: there is no verification engine. */
        const val CODE_NOT_AVAILABLE = -1
    }
}
