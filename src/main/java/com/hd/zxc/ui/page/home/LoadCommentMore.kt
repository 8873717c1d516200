/*
 * Fetches another page of video comments and publishes the outcome to getVideoCommentMoreData as
 * Loading, then Success or Error. The request parameters are wrapped in a JSON body with mid. In
 * encrypted mode that body also carries a sign and an encryptedKey; otherwise the parameters are
 * converted plainly. The X-Access-Token header is added when a token is present. The isEncrypted
 * flag read at the start picks both the body format and how the response is handled: either a raw
 * string is decrypted and parsed here, or ResponseParser returns the list directly.
 */
package com.hd.zxc.ui.page.home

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

/**
 * Suspends until the response has been collected and a final state has been set on the view model.
 */
internal suspend fun HomeViewModel.loadCommentMore(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.getVideoComment
    val token = AccountUtils.token
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val rxHttp = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (isEncrypted) {
                // The !! reads throw if converParamMap leaves out sign, encryptStr or
                // encryptedKey, before any request goes out or Loading is set.
                val encryptedMap = DataConvertUtil.converParamMap(context, map)
                val postData = mapOf(
                    "mid" to mid,
                    "sign" to encryptedMap["sign"]!!,
                    "body" to encryptedMap["encryptStr"]!!,
                    "encryptedKey" to encryptedMap["encryptedKey"]!!
                )
                val dataJson = postData.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token the request is sent without the access header.
                if (token != "") {
                    RxHttp.postJson(url).addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                } else {
                    RxHttp.postJson(url).addAll(dataJson)
                }
            } else {
                val encryptedMap = DataConvertUtil.convertParams2(context, map)!!
                val postData = mapOf(
                    "mid" to mid,
                    "body" to encryptedMap
                )
                val dataJson = postData.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token != "") {
                    RxHttp.postJson(url).addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                } else {
                    RxHttp.postJson(url).addAll(dataJson)
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (isEncrypted) {
        // The response is kept as a raw string so the envelope can be inspected before the data
        // field is decrypted.
        val await = rxHttp.toParser(object : SimpleParser<String>() {})
        // onStart sets Loading before the request is awaited, and catch turns network or parser
        // failures into Error using the throwable's code and msg.
        flow { emit(await.await()) }
            .onStart { getVideoCommentMoreData.value = StateData.Loading }
            .catch { th -> getVideoCommentMoreData.value = StateData.Error(th.code, th.msg) }
            .collect { responseJson ->
                LogUtil.debugInfo("onSuccess", responseJson)

                try {
                    val gson = Gson()

                    @Suppress("UNCHECKED_CAST")
                    val responseMap = gson.fromJson(responseJson, Map::class.java) as Map<String, Any?>

                    // Missing fields fall back to defaults: an absent code becomes empty and fails
                    // the "0" check, and absent data becomes "{}", which counts as empty.
                    val code = responseMap["code"]?.toString() ?: ""
                    val msg = responseMap["msg"]?.toString() ?: ""
                    // Gson returns an empty JSON array or object as a collection whose toString is
                    // "[]" or "{}", and both mean no comments.
                    val dataStr = responseMap["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        if (dataStr != "[]" && dataStr != "{}") {
                            // The payload is AES-encrypted; its key comes RSA-encrypted in "encryptedKey"
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                            // RSA-decrypting encryptedKey yields the AES key material, and a null
                            // result from AESUtil.Decrypt is published as DECRYPT_ERROR.
                            val aesKeyVector = DataConvertUtil.decryptDataRSA(encryptedKey)
                            val decrypted = AESUtil.Decrypt(dataStr, aesKeyVector)
                            LogUtil.debugInfo("decrypted", decrypted)
                            if (decrypted != null) {
                                val type = object : TypeToken<List<CommentItem>>() {}.type
                                val list: List<CommentItem> = gson.fromJson(decrypted, type)
                                getVideoCommentMoreData.value = StateData.Success(list)
                            } else {
                                getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            val type = object : TypeToken<List<CommentItem>>() {}.type
                            // An empty data field is still a Success with an empty list, not an
                            // Error.
                            val list: List<CommentItem> = gson.fromJson("[]", type)
                            getVideoCommentMoreData.value = StateData.Success(list)
                        }
                    } else {
                        // Any code other than "0" goes to the shared network-error handler and is
                        // then published as Error with the server's msg.
                        httpConfig?.handlerNetworkError(code.toInt())
                        getVideoCommentMoreData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON, whether in the envelope or in the decrypted list, is caught
                    // here before the broader Exception branch, which covers decrypt and other
                    // failures.
                    getVideoCommentMoreData.value = StateData.Error("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: ${e.message}")
                } catch (e: Exception) {
                    getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: ${e.message}")
                }
            }
    } else {
        // In plain mode ResponseParser unwraps the envelope itself, and its failures reach the
        // catch step.
        val await = rxHttp.toParser(object : ResponseParser<List<CommentItem>>() {})
        flow { emit(await.await()) }
            .onStart { getVideoCommentMoreData.value = StateData.Loading }
            .catch { th -> getVideoCommentMoreData.value = StateData.Error(th.code, th.msg) }
            .collect { list -> getVideoCommentMoreData.value = StateData.Success(list) }
    }
}
