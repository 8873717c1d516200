// Stands in for the Alipay SDK's AuthTask (not served by any registry here). A sign-in service is not
// rebuilt: every authorisation answers not signed in (resultStatus 6001, cancelled).
package com.alipay.sdk.app

import android.app.Activity

class AuthTask(private val activity: Activity) {
    fun authV2(authInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
