/*
 * Fetches a List<VideoListItem> from UrlUtils.getMyVideoList and publishes Loading, then Success
 * or Error, into the view model's getMyVideoListData. invoke reads the token, mid, the encryption
 * flag and HttpConfig from shared objects. It builds a JSON POST body whose shape depends on that
 * flag and picks a matching parser: a raw string that is decrypted and parsed here when encryption
 * is on, or a ResponseParser that yields the list directly when it is off. Each branch wraps the
 * await in a cold flow collected in the caller's coroutine, so invoke suspends until the response
 * has been handled.
 */
package com.hd.zxc.ui.page.law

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
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

class GetMyVideoListRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: LawViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val url = UrlUtils.getMyVideoList
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // The vararg pairs become a mutable map before conversion; when a key appears
                // twice, toMap keeps the last value.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam
                if (encrypted) {
                    // 加密请求体：mid、签名、密文和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // sign, encryptStr and encryptedKey must all be present in the converted map;
                    // a missing one throws NullPointerException out of invoke before Loading is
                    // ever published.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // The X-Access-Token header is added only when a token exists; otherwise the
                    // same body is sent without it.
                    param = if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                } else {
                    // Without encryption the converted parameter map is nested as-is under body
                    // next to mid, and no sign or key is sent.
                    val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    param = if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            // With encryption the body is read as a plain string, because the payload has to be
            // decrypted before it can be typed.
            val await = http.toParser(object : SimpleParser<String>() {})
            // onStart publishes Loading before the await; catch only sees failures from the await
            // upstream, so exceptions thrown while handling the response in collect must be
            // handled by the try block inside it.
            flow { emit(await.await()) }
                .onStart { viewModel.getMyVideoListData.value = StateData.Loading }
                .catch { e ->
                    val errorMsg = e.msg
                    val errorCode = e.code
                    viewModel.getMyVideoListData.value = StateData.Error(errorCode, errorMsg)
                }
                .collect { response ->
                    LogUtil.debugInfo("onSuccess", response)

                    try {
                        // An untyped map exposes code, msg and data before the payload is
                        // decrypted; text that isn't JSON throws JsonSyntaxException and becomes
                        // PARSE_ERROR.
                        val jsonMap: Map<*, *> = Gson().fromJson(response, Map::class.java)
                        val codeStr = (jsonMap["code"]?.toString() ?: "")
                        val msgStr = (jsonMap["msg"]?.toString() ?: "")
                        // toString turns nested JSON back into text, so an empty array reads "[]"
                        // and an empty object "{}"; a missing data key also defaults to "{}".
                        val dataStr = (jsonMap["data"]?.toString() ?: "{}")

                        if (codeStr == "0") {
                            if (dataStr != "[]" && dataStr != "{}") {
                                // 有数据，解密
                                val encryptedKey = (jsonMap["encryptedKey"]?.toString() ?: "")
                                // The result of decryptDataRSA on the response's encryptedKey is
                                // passed as the key argument for decrypting dataStr.
                                val decryptedDataJson = AESUtil.Decrypt(
                                    dataStr,
                                    DataConvertUtil.decryptDataRSA(encryptedKey)
                                )
                                LogUtil.debugInfo("decrypted", decryptedDataJson)
                                if (decryptedDataJson != null) {
                                    val resultBean: List<VideoListItem> = Gson().fromJson(
                                        decryptedDataJson,
                                        object : TypeToken<List<VideoListItem>>() {}.type
                                    )
                                    viewModel.getMyVideoListData.value = StateData.Success(resultBean)
                                } else {
                                    viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            } else {
                                // 无值，直接发送
                                val dataClass: List<VideoListItem> = Gson().fromJson(
                                    if (dataStr == "{}") "[]" else dataStr,
                                    object : TypeToken<List<VideoListItem>>() {}.type
                                )
                                // Empty data is parsed as "[]", with "{}" swapped for it because
                                // Gson cannot read a JSON object as a list, so observers still get
                                // Success with an empty list.
                                viewModel.getMyVideoListData.value = StateData.Success(dataClass)
                            }
                        } else {
                            // The handler receives the code as an integer, for example "401"
                            // becomes 401; a code that isn't an integer throws here and is
                            // published by the generic catch as DECRYPT_ERROR.
                            httpConfig?.handlerNetworkError(codeStr.toInt())
                            viewModel.getMyVideoListData.value =
                                StateData.Error(
                                    codeStr,
                                    msgStr
                                )
                        }
                    } catch (e: JsonSyntaxException) {
                        // JSON 解析错误
                        viewModel.getMyVideoListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    } catch (e: Exception) {
                        // 其他解密或处理错误
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    }
                }
        } else {
            // Without encryption, ResponseParser returns the typed list directly, so this branch
            // does no envelope handling of its own.
            val await = http.toParser(object : ResponseParser<List<VideoListItem>>() {})
            flow { emit(await.await()) }
                .onStart { viewModel.getMyVideoListData.value = StateData.Loading }
                .catch { e ->
                    val errorMsg = e.msg
                    val errorCode = e.code
                    viewModel.getMyVideoListData.value = StateData.Error(errorCode, errorMsg)
                }
                .collect { bean ->
                    viewModel.getMyVideoListData.value = StateData.Success(bean)
                }
        }
    }
}
