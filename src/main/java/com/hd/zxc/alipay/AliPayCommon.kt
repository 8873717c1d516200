package com.hd.zxc.alipay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.hd.zxc.config.MyConfig

/**
 * 支付宝支付/授权: PayTask.payV2 / AuthTask.authV2 run off the main thread, and the SDK's result map is
 * posted to [handler] (what = AliPay_PAY_FLAG; AliPay_AUTH_FLAG only for an authorisation Alipay reports as
 * successful, resultStatus 9000).
 */
class AliPayCommon(private val handler: Handler, private val context: Context, private val orderInfo: String) {

    fun pay() = Thread {
        val result = PayTask(context as Activity).payV2(orderInfo, true)
        handler.sendMessage(Message.obtain(handler, MyConfig.AliPay_PAY_FLAG, result))
    }.start()

    fun auth() = Thread {
        val result = AuthTask(context as Activity).authV2(orderInfo, true)
        if (result["resultStatus"] == "9000") handler.sendMessage(Message.obtain(handler, MyConfig.AliPay_AUTH_FLAG, result))
    }.start()
}
