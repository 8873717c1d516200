package com.hd.zxc.alipay

import android.content.Context
import android.os.Handler
import android.os.Message
import com.hd.zxc.config.MyConfig

/**
 * 支付宝支付/授权。The Alipay SDK is not in the build, so this stands in for PayTask.payV2 and
 * AuthTask.authV2: each call answers "not paid" (resultStatus 6001, cancelled) in the SDK's result
 * map, posted to [handler] as the SDK result would be (what = AliPay_PAY_FLAG / AliPay_AUTH_FLAG).
 */
class AliPayCommon(private val handler: Handler, private val context: Context, private val orderInfo: String) {

    fun pay() = post(MyConfig.AliPay_PAY_FLAG)

    fun auth() = post(MyConfig.AliPay_AUTH_FLAG)

    private fun post(what: Int) {
        Thread {
            val result = mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
            handler.sendMessage(Message.obtain(handler, what, result))
        }.start()
    }
}
