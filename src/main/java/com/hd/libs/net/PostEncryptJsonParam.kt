package com.hd.libs.net

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.dataconvert.DataConvertUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

/**
 * The param behind RxHttp.postEncryptJson(url): a POST whose JSON body is the encrypted envelope
 * {mid, sign, body, encryptedKey} built from the added fields (plain mode: {mid, body}).
 */
class PostEncryptJsonParam(url: String) : JsonParam(url, Method.POST) {

    override fun getRequestBody(): RequestBody {
        val envelope = LinkedHashMap<String, Any?>()
        envelope["mid"] = LNLibs.mid
        if (LNLibs.isEncrypted) {
            val encrypted = DataConvertUtil.converParamMap(LNLibs.app, bodyParams)
            envelope["sign"] = encrypted["sign"]
            envelope["body"] = encrypted["encryptStr"]
            envelope["encryptedKey"] = encrypted["encryptedKey"]
        } else {
            envelope["body"] = DataConvertUtil.convertParams2(LNLibs.app, bodyParams)
        }
        return Gson().toJson(envelope).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
