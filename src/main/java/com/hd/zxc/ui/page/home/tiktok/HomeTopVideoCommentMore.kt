/*
 * Fetches more video comments and publishes Loading, Success or Error states to
 * getVideoCommentMoreData. The parameters are wrapped with mid into a JSON POST body, which is
 * signed and encrypted when LNLibs.isEncrypted is set, and the access token header is added when a
 * token exists. The same flag decides how the reply is read: encrypted replies are checked for
 * code "0" and decrypted here, while plain ones go through ResponseParser straight to a
 * CommentItem list.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.http.bean.CommentItem
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun HomeTopViewModel.getVideoCommentMoreRequest(
    vararg params: Pair<String, Any?>,
) {
    // Settings are read once per call, and the method is fixed to POST, so the request is built by
    // the first branch below.
    val url = UrlUtils.getVideoComment
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so passing "page" to 1 and then
            // "page" to 2 sends page 2.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws if converParamMap lacks that entry, and this happens before the
                // flow starts, so the exception escapes this function instead of becoming an Error
                // state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means no X-Access-Token header is sent.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Plain mode sends the convertParams2 result as body, with no sign or
                // encryptedKey.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // These branches send the raw params without the mid wrapper or the token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        // The reply is taken as a raw string so that its envelope can be read and its data
        // decrypted below.
        val await = http.toParser(object : SimpleParser<String>() {})
        // catch only sees failures from the await upstream, so errors thrown inside collect are
        // handled by the try block instead.
        flow { emit(await.await()) }
            .onStart { getVideoCommentMoreData.value = StateData.Loading }
            .catch { getVideoCommentMoreData.value = StateData.Error(it.code, it.msg) }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    val gson = Gson()
                    val resMap = gson.fromJson(value, Map::class.java)
                    val code = resMap["code"]?.toString() ?: ""
                    val msg = resMap["msg"]?.toString() ?: ""
                    // A missing data field becomes "{}", so it leads to a Success with no
                    // comments, just as an empty list ("[]") does.
                    val data = resMap["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        if (data != "[]" && data != "{}") {
                            // 用 RSA 解密 AES 密钥后再解密数据包
                            val encryptedKey = resMap["encryptedKey"]?.toString() ?: ""
                            // The RSA-decrypted encryptedKey serves as the AES key for data. A
                            // null result becomes DECRYPT_ERROR, and any thrown exception is
                            // caught below.
                            val decryptedData =
                                AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decryptedData)
                            if (decryptedData != null) {
                                val listType = object : TypeToken<List<CommentItem>>() {}.type
                                val listData: List<CommentItem> = gson.fromJson(decryptedData, listType)
                                getVideoCommentMoreData.value = StateData.Success(listData)
                            } else {
                                getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            val listType = object : TypeToken<List<CommentItem>>() {}.type
                            val listData: List<CommentItem> = gson.fromJson("[]", listType)
                            getVideoCommentMoreData.value = StateData.Success(listData)
                        }
                    } else {
                        // code.toInt() throws for a non-numeric code such as "", and that
                        // exception lands in the generic catch as DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        getVideoCommentMoreData.value = StateData.Error(code, msg)
                    }
                } catch (jsonError: JsonSyntaxException) {
                    val errorMsg = "JSON解析失败: ${jsonError.message}"
                    getVideoCommentMoreData.value = StateData.Error("PARSE_ERROR", errorMsg)
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${jsonError.message}")
                } catch (decryptError: Exception) {
                    val errorMsg = "数据处理异常: ${decryptError.message}"
                    getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${decryptError.message}")
                }
            }
    } else {
        // Here ResponseParser unwraps the envelope into the list itself, so its failures reach
        // catch rather than a try block.
        val await = http.toParser(object : ResponseParser<List<CommentItem>>() {})
        flow { emit(await.await()) }
            .onStart { getVideoCommentMoreData.value = StateData.Loading }
            .catch { getVideoCommentMoreData.value = StateData.Error(it.code, it.msg) }
            .collect { getVideoCommentMoreData.value = StateData.Success(it) }
    }
}
