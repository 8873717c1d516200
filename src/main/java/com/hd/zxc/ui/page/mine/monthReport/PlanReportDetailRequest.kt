/*
 * Sends the plan report detail request and publishes Loading, Success or Error into the view
 * model's planReportDetailData. The caller's pairs and the mid go into a JSON body, either as
 * encrypted sign, body and encryptedKey fields or as converted plain params under body. The access
 * token header is added only when the token is not empty. With encryption on, the raw response
 * text is parsed by hand: code "0" with empty data gives an empty list, and otherwise data is
 * AES-decrypted with a key recovered from encryptedKey by RSA. With encryption off, ResponseParser
 * yields the MonthReportDetailBean list directly.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportDetailBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

// 查看详情
internal class PlanReportDetailRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: MonthReportViewModel
) {
    /**
     * Suspends until the response has been turned into a state, so it must run in a coroutine; the
     * state changes are made from inside the flow collection.
     */
    suspend fun execute() {
        val requestUrl = UrlUtils.planReportDetail
        val token = AccountUtils.token
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        // The flag is read once here and decides both how the body is built and which parser reads
        // the response, so the two halves always agree for one call.
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // Copies the pairs into a mutable map; if a key appears twice, toMap keeps the
                // last value.
                val paramMap = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密参数：签名、加密体和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), paramMap)
                    // LinkedHashMap keeps mid, sign, body and encryptedKey in this order in the
                    // serialized JSON.
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // Each !! throws NullPointerException if the converted map lacks that key;
                    // this happens before any state is set, so the exception leaves execute.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends no X-Access-Token header; any other value is attached
                    // as it is.
                    if (token == "") RxHttp.postJson(requestUrl).addAll(dataJson)
                    else RxHttp.postJson(requestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // In plain mode the converted params are nested whole under body, next to mid,
                    // with no sign or key.
                    val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), paramMap)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(requestUrl).addAll(dataJson)
                    else RxHttp.postJson(requestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(requestUrl).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(requestUrl).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(requestUrl).addAll(params.toMap())
        }
        if (encrypted) {
            // SimpleParser<String> returns the raw body text, so the code/msg/data wrapper can be
            // read and decrypted by hand below.
            val await = http.toParser(object : SimpleParser<String>() {})
            // The flow is cold, so the request runs only on collect, after onStart has already set
            // Loading.
            flow { emit(await.await()) }
                .onStart { viewModel.planReportDetailData.value = StateData.Loading }
                .catch {
                    val errorMsg = it.getMsg()
                    val errorCode = it.getCode()
                    viewModel.planReportDetailData.value =
                        StateData.Error(errorCode, errorMsg)
                }
                .collect { responseData ->
                    LogUtil.debugInfo("onSuccess", responseData)
                    try {
                        // 先解析最外层响应
                        val responseMap = Gson().fromJson(responseData, Map::class.java) as Map<String, Any>

                        val code = responseMap["code"]?.toString() ?: ""
                        val msg = responseMap["msg"]?.toString() ?: ""
                        // Gson maps data to a Map, List or String; an empty JSON object prints as
                        // "{}" and an empty array as "[]", and missing data defaults to "{}", so
                        // all three count as empty.
                        val encryptedData = responseMap["data"]?.toString() ?: "{}"

                        if (code == "0") {
                            // 检查数据是否为空
                            if (encryptedData == "[]" || encryptedData == "{}") {
                                // 空数据
                                val emptyList: List<MonthReportDetailBean> =
                                    Gson().fromJson<List<MonthReportDetailBean>>(
                                        "[]",
                                        object : TypeToken<List<MonthReportDetailBean>>() {}.type
                                    )
                                viewModel.planReportDetailData.value =
                                    StateData.Success(emptyList)
                            } else {
                                // 解密数据
                                val encryptedKey =
                                    responseMap["encryptedKey"]?.toString() ?: ""
                                // The RSA-decrypted encryptedKey from the same response is the AES
                                // key that decrypts data.
                                val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                val decryptedData: String? =
                                    AESUtil.Decrypt(encryptedData, aesKey)


                                LogUtil.debugInfo("decrypted", decryptedData)

                                // A null result from AESUtil.Decrypt is reported as DECRYPT_ERROR
                                // instead of being parsed.
                                if (decryptedData != null) {
                                    // 使用正确的TypeToken解析数据
                                    val listType = object : TypeToken<List<MonthReportDetailBean>>() {}.type
                                    val dataList: List<MonthReportDetailBean> =
                                        Gson().fromJson<List<MonthReportDetailBean>>(
                                            decryptedData,
                                            listType
                                        )

                                    viewModel.planReportDetailData.value = StateData.Success(dataList)
                                } else {
                                    viewModel.planReportDetailData.value =
                                        StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            }
                        } else {
                            // A non-numeric code makes toInt throw NumberFormatException, which
                            // the generic catch below reports as DECRYPT_ERROR, and then no server
                            // Error is set.
                            httpConfig?.handlerNetworkError(code.toInt())
                            viewModel.planReportDetailData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        // 处理JSON解析错误
                        val errorMsg = "JSON解析失败: ${e.message}"
                        // JsonSyntaxException from either the wrapper or the decrypted list is
                        // caught first, because it would also match the Exception branch.
                        viewModel.planReportDetailData.value =
                            StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // 处理其他异常
                        val errorMsg = "数据处理异常: ${e.message}"
                        viewModel.planReportDetailData.value =
                            StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
        } else {
            // Here ResponseParser checks the response and unwraps it into the list; its failures
            // reach catch and become Error.
            val await = http.toParser(object : ResponseParser<List<MonthReportDetailBean>>() {})
            flow { emit(await.await()) }
                .onStart { viewModel.planReportDetailData.value = StateData.Loading }
                .catch {
                    val errorMsg = it.getMsg()
                    val errorCode = it.getCode()
                    viewModel.planReportDetailData.value =
                        StateData.Error(errorCode, errorMsg)
                }
                .collect {
                    viewModel.planReportDetailData.value =
                        StateData.Success(it)
                }
        }
    }
}
