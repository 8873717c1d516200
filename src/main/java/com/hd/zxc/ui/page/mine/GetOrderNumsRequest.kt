/*
 * Requests payment order counts for MineViewModel and publishes the outcome to getOrderNumsData as
 * StateData. Request building, the token header, Loading and Error handling follow the same
 * encrypted and plain paths as getMyVideoListRequest; only the URL, the target state and the
 * parsed type differ. In encrypted mode the raw body is read as a map. On code "0" an empty data
 * yields a default OrderNumsBean; otherwise data is decrypted with the key recovered from
 * encryptedKey and parsed into OrderNumsBean. In plain mode ResponseParser produces the bean
 * directly.
 */
package com.hd.zxc.ui.page.mine

import androidx.lifecycle.viewModelScope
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
import com.hd.zxc.bean.OrderNumsBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取支付订单数量
 */
internal fun MineViewModel.getOrderNumsRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        // UrlUtils.orderNums is the only endpoint difference from the video list request; the when
        // block below builds the same envelope.
        val url = UrlUtils.orderNums
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                // The JSON envelope always carries mid, and encrypted mode adds sign and
                // encryptedKey, both taken from converParamMap's output.
                val json = if (encrypted) {
                    // 加密模式：提交签名、密文和加密后的密钥
                    val encryptedParams = DataConvertUtil.converParamMap(context, map)
                    val requestMap = mutableMapOf<String, Any>()
                    requestMap["mid"] = mid
                    requestMap["sign"] = encryptedParams["sign"]!!
                    requestMap["body"] = encryptedParams["encryptStr"]!!
                    // A missing sign, encryptStr or encryptedKey throws from !! inside the launch
                    // before any state is set.
                    requestMap["encryptedKey"] = encryptedParams["encryptedKey"]!!
                    requestMap.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val requestMap = mutableMapOf<String, Any>()
                    requestMap["mid"] = mid
                    requestMap["body"] = converParamMap
                    requestMap.toJson()
                }
                // The outgoing envelope is logged before sending; in encrypted mode it holds the
                // ciphertext rather than the params.
                LogUtil.debugInfo("dataJson", json)
                // 未登录时不带 token 请求头
                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            // The body is read as raw text so that code, msg, data and encryptedKey can be taken
            // apart by hand below.
            val await = http.toParser(object : SimpleParser<String>() {})
            flow { emit(await.await()) }
                .onStart {
                    getOrderNumsData.value = StateData.Loading
                }
                .catch {
                    // Only failures of the request itself land here, since catch sits upstream of
                    // collect; errors raised while parsing in collect are handled by its own try.
                    getOrderNumsData.value = StateData.Error(
                        code = it.code,
                        msg = it.msg
                    )
                }
                .collect {
                    LogUtil.debugInfo("onSuccess", it)
                    try {
                        val gson = Gson()
                        // Gson reads the whole body into an untyped Map, so nested data becomes
                        // maps or lists whose toString feeds the checks below, while encrypted
                        // data stays a string.
                        val responseObj: Map<*, *> = gson.fromJson(it, Map::class.java)

                        val code = responseObj["code"]?.toString() ?: ""
                        val msg = responseObj["msg"]?.toString() ?: ""
                        val dataMap = responseObj["data"]?.toString() ?: "{}"

                        if (code == "0") {
                            if (dataMap == "[]" || dataMap == "{}") {
                                val tokenType = object : TypeToken<OrderNumsBean>() {}.type
                                // Parsing "{}" gives an OrderNumsBean with no field set from JSON,
                                // so callers get Success rather than Error when the server returns
                                // empty data.
                                val parsedData: OrderNumsBean = gson.fromJson("{}", tokenType)
                                getOrderNumsData.value = StateData.Success(parsedData)
                            } else {
                                // encryptedKey is read only on this non-empty path, and when it is
                                // absent an empty string goes to decryptDataRSA.
                                val decryptedKey = responseObj["encryptedKey"]?.toString() ?: ""

                                val decrypted =
                                    AESUtil.Decrypt(dataMap, DataConvertUtil.decryptDataRSA(decryptedKey))
                                LogUtil.debugInfo("decrypted",decrypted)

                                if (decrypted != null) {
                                    val tokenType = object : TypeToken<OrderNumsBean>() {}.type
                                    // The decrypted text must be JSON matching OrderNumsBean;
                                    // malformed text throws JsonSyntaxException and ends as
                                    // PARSE_ERROR.
                                    val parsedData: OrderNumsBean = gson.fromJson(decrypted, tokenType)
                                    getOrderNumsData.value = StateData.Success(parsedData)
                                } else {
                                    // Unlike the video list request, this failure is also written
                                    // to the log under the same code.
                                    val errorCode = "DECRYPT_ERROR"
                                    val errorMsg = "数据解密失败"
                                    getOrderNumsData.value = StateData.Error(
                                        code = errorCode,
                                        msg = errorMsg
                                    )
                                    LogUtil.debugInfo(errorCode, errorMsg)
                                }
                            }
                        } else {
                            // handlerNetworkError runs before Error is published, so the shared
                            // config reacts to the server code first; with code "" toInt throws
                            // and the generic catch reports DECRYPT_ERROR instead.
                            httpConfig?.handlerNetworkError(code.toInt())
                            getOrderNumsData.value = StateData.Error(
                                code = code,
                                msg = msg
                            )
                        }
                    } catch (e: JsonSyntaxException) {
                        // JSON解析错误
                        val errorCode = "PARSE_ERROR"
                        // JSON errors from both the envelope and the decrypted payload end here as
                        // PARSE_ERROR, carrying Gson's message.
                        val errorMsg = "JSON解析失败: ${e.message}"
                        getOrderNumsData.value = StateData.Error(
                            code = errorCode,
                            msg = errorMsg
                        )
                        LogUtil.debugInfo(errorCode, errorMsg)
                    } catch (e: Exception) {
                        // 其他异常
                        val errorCode = "DECRYPT_ERROR"
                        // Any other exception, including NumberFormatException from code.toInt, is
                        // labelled DECRYPT_ERROR whatever its cause.
                        val errorMsg = "数据处理异常: ${e.message}"
                        getOrderNumsData.value = StateData.Error(
                            code = errorCode,
                            msg = errorMsg
                        )
                        LogUtil.debugInfo(errorCode, errorMsg)
                    }
                }
        } else {
            // Plain mode leaves unwrapping to ResponseParser<OrderNumsBean>, so no code check or
            // decryption happens in this branch.
            val await = http.toParser(object : ResponseParser<OrderNumsBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    getOrderNumsData.value = StateData.Loading
                }
                .catch {
                    // it.code and it.msg come from the com.hd.libs.net extensions applied to the
                    // thrown exception.
                    getOrderNumsData.value = StateData.Error(
                        code = it.code,
                        msg = it.msg
                    )
                }
                .collect {
                    // The flow emits once per call, so a single Success follows Loading.
                    getOrderNumsData.value = StateData.Success(it)
                }
        }
    }
}
