// Plain stand-in for the Aliyun real-person verification SDK (com.alipay.face.api.ZIMFacade), which
// ships only as vendor AARs with native code and is not rebuilt here. Face verification is not
// available: every verify call reports ZIMResponse.CODE_NOT_AVAILABLE to its callback.
package com.alipay.face.api

import android.content.Context
import android.os.Build
import org.json.JSONObject

class ZIMFacade internal constructor(private val context: Context) {

    fun verify(certifyId: String, useMsgBox: Boolean, params: Map<String, String>?, callback: ZIMCallback) {
        callback.response(ZIMResponse(ZIMResponse.CODE_NOT_AVAILABLE, "face verification is not available on this build"))
    }

    companion object {
        /** Nothing to set up: the stand-in has no engine. */
        @JvmStatic
        fun install(context: Context) {}

        /** The device facts the verification service asks for, as JSON. */
        @JvmStatic
        fun getMetaInfos(context: Context): String = JSONObject()
            .put("deviceType", "android")
            .put("deviceModel", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("appName", context.packageName)
            .toString()
    }
}
