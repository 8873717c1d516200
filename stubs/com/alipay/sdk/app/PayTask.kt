// Stands in for the Alipay SDK's PayTask (not served by any registry here). A billing service is not
// rebuilt: every payment answers unpaid (resultStatus 6001, cancelled), in the SDK's result-map form.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
