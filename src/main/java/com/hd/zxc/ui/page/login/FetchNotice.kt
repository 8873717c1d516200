/*
 * Posts the caller's pairs to the notice URL and tracks the request in the view model's
 * noticeData: first Loading, then Success or Error. The JSON body always carries "mid" and a
 * "body". That body is signed and encrypted when LNLibs.isEncrypted is set, and plainly converted
 * otherwise. A non-empty token is added as the X-Access-Token header. In encrypted mode the reply
 * is read as raw text, its code is checked, and its data is decrypted with a key recovered from
 * the reply's encryptedKey before it is mapped to MessageItem. Otherwise ResponseParser produces
 * the MessageItem directly.
 */
package com.hd.zxc.ui.page.login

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
import com.hd.zxc.bean.MessageItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the single request finishes, because each flow below emits once and is collected
 * inline, so it must be called from a coroutine.
 */
internal suspend fun LoginViewModel.fetchNotice(vararg map: Pair<String, Any?>) {
    val notice = UrlUtils.notice
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // If two pairs share a key, toMap keeps only the last value for it.
            val params = map.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // Encrypted request: signed, encrypted body plus the encrypted key
                val converted = DataConvertUtil.converParamMap(context, params)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                // These !! calls throw NullPointerException when the converted map lacks sign,
                // encryptStr or encryptedKey. That happens before any state is posted, so the
                // exception leaves fetchNotice directly.
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                // An empty token sends no X-Access-Token header; any other token is sent as is.
                param = if (token == "") RxHttp.postJson(notice).addAll(json)
                else RxHttp.postJson(notice).addAll(json).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, params)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                body["body"] = converParamMap
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                param = if (token == "") RxHttp.postJson(notice).addAll(json)
                else RxHttp.postJson(notice).addAll(json).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(notice).addAllQuery(map.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(notice).addAll(map.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(notice).addAll(map.toMap())
    }

    if (encrypted) {
        // SimpleParser<String> returns the raw body, so code, msg and the encrypted data can be
        // read before anything is decrypted.
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart posts Loading before await runs, and catch turns anything thrown by await into
        // an Error built from the exception's code and msg.
        flow { emit(await.await()) }
            .onStart {
                noticeData.value = StateData.Loading
            }
            .catch { e ->
                noticeData.value = StateData.Error(e.code, e.msg)
            }
            .collect {
                LogUtil.debugInfo("onSuccess", it)
                try {

                    val dataMap: Map<*, *> = Gson().fromJson(it, MutableMap::class.java)
                    val code = dataMap["code"]?.toString() ?: ""
                    val msg = dataMap["msg"]?.toString() ?: ""
                    // A missing data field becomes "{}" and counts as empty below. A JSON string
                    // value comes through as the text itself.
                    val dataJson = dataMap["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // 使用TypeToken来解析带有泛型的类
                        if (dataJson != "[]" && dataJson != "{}") {
                            //解密部分
                            var encryptedKey = ""
                            dataMap["encryptedKey"]?.let {
                                encryptedKey = it.toString()
                            }
                            // decryptDataRSA recovers the AES key from the reply's encryptedKey,
                            // and AESUtil.Decrypt applies that key to the data text.
                            val decrypted = AESUtil.Decrypt(dataJson, DataConvertUtil.decryptDataRSA(encryptedKey))

                            LogUtil.debugInfo("decrypted", decrypted)

                            // A null result posts an Error state, so noticeData leaves Loading.
                            decrypted?.let { dec ->
                                val type = object : TypeToken<MessageItem>() {}.type
                                // Decrypted text that is not valid JSON for MessageItem throws
                                // JsonSyntaxException, which is reported below as PARSE_ERROR.
                                val mod: MessageItem = Gson().fromJson(dec, type)
                                noticeData.value = StateData.Success(mod)
                            } ?: run {
                                noticeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }

                        } else {
                            // Empty data: there is no notice, and the observer opens no dialog for null.
                            noticeData.value = StateData.Success(null)
                        }
                    } else {
                        // A code that is not an integer string makes toInt throw, and the
                        // Exception handler below then posts DECRYPT_ERROR instead of the server's
                        // msg.
                        httpConfig?.handlerNetworkError(code.toInt())
                        noticeData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // Reached when either the reply or the decrypted text is malformed JSON. This
                    // catch must stay above the Exception catch, because Kotlin uses the first
                    // catch that matches.
                    val errorMsg = "JSON解析失败: ${e.message}"
                    noticeData.value = StateData.Error("PARSE_ERROR", errorMsg)
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // Catches every other failure, including a throwing decryption or a failed
                    // toInt, and reports it as DECRYPT_ERROR.
                    val errorMsg = "数据处理异常: ${e.message}"
                    noticeData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // ResponseParser unwraps the response into MessageItem itself, and any failure it throws
        // reaches the catch below.
        val await = http.toParser(object : ResponseParser<MessageItem>() {})
        flow { emit(await.await()) }
            .onStart {
                noticeData.value = StateData.Loading
            }
            .catch { e ->
                noticeData.value = StateData.Error(e.code, e.msg)
            }
            .collect {
                // The parsed item is posted without the empty-data check that encrypted mode
                // performs.
                noticeData.value = StateData.Success(it)
            }
    }
}
