// Stands in for the Alipay SDK's AuthTask (not served by any registry here). A sign-in service is not
// rebuilt: every authorisation answers not signed in (resultStatus 6001, cancelled), unless a test's own call
// set [authCode], the code that Alipay hands back for an authorisation the user grants.
package com.alipay.sdk.app

import android.app.Activity

class AuthTask(private val activity: Activity) {
    fun authV2(authInfo: String, showLoading: Boolean): Map<String, String> = authCode?.let {
        mapOf("resultStatus" to "9000", "result" to "success=true&result_code=200&auth_code=$it", "memo" to "")
    } ?: mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")

    companion object {
        /** Set only by a test's own call; null (cancelled) otherwise. */
        @Volatile
        @JvmStatic
        var authCode: String? = null
    }
}
