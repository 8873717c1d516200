/*
 * Posts the given params to UrlUtils.createBigDBOrder and reports progress through
 * model.createOrderData as Loading, then Success or Error. LNLibs.isEncrypted is read once and
 * decides both the shape of the request body and how the response is handled. In encrypted mode
 * the raw string response is parsed by hand and checked for code "0". Its data is then decrypted
 * with an RSA-unwrapped AES key before it becomes a ChongzhiOrderBean. In plain mode
 * ResponseParser decodes the bean directly, and both paths wrap the await in a flow so that
 * onStart, catch and collect map the request's lifecycle onto states.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import java.lang.reflect.Type
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * params are sent as request fields and model receives every state; each call to invoke builds and
 * sends a new request.
 */
class CreateOrderAction(private val params: Array<out Pair<String, Any?>>, private val model: BigDBH5Model) {
    suspend operator fun invoke() {
        val url = UrlUtils.createBigDBOrder
        val token = AccountUtils.getToken()
        // toMap keeps the last value for a repeated key, so duplicate names in params collapse
        // into one field.
        val paramMap = params.toMap().toMutableMap()
        // The method is fixed to POST, so only the POST branch below is taken.
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        // 检查是否启用加密
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        var http = when (method) {
            HttpUtils.Method.POST -> {
                if (encrypted) {
                    // The result must hold sign, encryptStr and encryptedKey; if one is missing,
                    // the !! below throws here, outside the flow, so the exception leaves invoke
                    // without any Error state being posted.
                    val paramsEncrypted = DataConvertUtil.converParamMap(context, paramMap)
                    // 封装请求参数
                    val jsonObject = linkedMapOf<String, Any?>()
                    jsonObject["mid"] = mid
                    jsonObject["sign"] = paramsEncrypted["sign"]!!
                    jsonObject["body"] = paramsEncrypted["encryptStr"]!!
                    jsonObject["encryptedKey"] = paramsEncrypted["encryptedKey"]!!
                    val dataJson = jsonObject.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // 有token时添加请求头
                    if (token == "") RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // Plain mode sends only mid and the converted params, with no sign or
                    // encryptedKey.
                    val paramsEncrypted = DataConvertUtil.convertParams2(context, paramMap)
                    val jsonObject = linkedMapOf<String, Any?>()
                    jsonObject["mid"] = mid
                    jsonObject["body"] = paramsEncrypted
                    val dataJson = jsonObject.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> {
                RxHttp.get(url).addAllQuery(paramMap)
            }
            HttpUtils.Method.DELETE -> {
                RxHttp.deleteForm(url).addAll(paramMap)
            }
            HttpUtils.Method.PUT -> {
                RxHttp.putForm(url).addAll(paramMap)
            }
        }
        
        // Reuses the flag read above, so the response is handled in the same mode the request was
        // built in.
        if (encrypted) {
            // 加密模式：以字符串形式获取响应，再自行解析与解密
            val await = http.toParser(object : SimpleParser<String>() {})
            flow { emit(await.await()) }
                .onStart {
                    model.createOrderData.setValue(StateData.Loading)
                }
                .catch { e: Throwable ->
                    val errorMsg = e.msg
                    val errorCode = e.code
                    model.createOrderData.setValue(StateData.Error(errorCode, errorMsg))
                }
                .collect { jsonStr: String ->
                    LogUtil.debugInfo("onSuccess", jsonStr);
                    try {
                        val response: Map<*, *> = Gson().fromJson(jsonStr, Map::class.java)

                        // A missing code becomes "" and takes the error branch; a missing data
                        // becomes "{}" and counts as empty.
                        val code = response["code"]?.toString() ?: ""
                        val msg = response["msg"]?.toString() ?: ""
                        val dataStr = response["data"]?.toString() ?: "{}"

                        // 检查业务状态码
                        if (code == "0") {
                            // 处理成功响应数据
                            if (dataStr == "[]" || dataStr == "{}") {
                                // 空数据响应
                                val listType: Type = object : TypeToken<ChongzhiOrderBean>() {}.type
                                // Empty data still yields Success, with a bean built from parsing
                                // "{}".
                                val resBean: ChongzhiOrderBean = Gson().fromJson<ChongzhiOrderBean>("{}", listType)
                                model.createOrderData.value = StateData.Success(resBean)
                            } else {
                                // 获取encryptedKey并解密
                                val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                                
                                // 解密AES密钥
                                val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                
                                // 使用AES解密data
                                val decrypted = AESUtil.Decrypt(dataStr, decryptedKey)
                                LogUtil.debugInfo("decrypted", decrypted)
                                
                                // A null result posts DECRYPT_ERROR.
                                if (decrypted != null) {
                                    // 直接将解密后的JSON字符串转换为ChongzhiOrderBean
                                    val listType: Type = object : TypeToken<ChongzhiOrderBean>() {}.type
                                    // Gson throws JsonSyntaxException here if the decrypted text
                                    // is not valid JSON for the bean, and the first catch below
                                    // turns it into PARSE_ERROR.
                                    val resBean: ChongzhiOrderBean = Gson().fromJson(decrypted, listType)
                                    model.createOrderData.value = StateData.Success(resBean)
                                } else {
                                    model.createOrderData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            }
                        } else {
                            // 统一处理网络请求异常
                            httpConfig?.handlerNetworkError(code.toInt())
                            // 下单失败
                            model.createOrderData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        // JsonSyntaxException from either the envelope parse or a bean parse lands
                        // here; this catch comes before the general one so it is matched first.
                        val errorMsg = "JSON解析失败: ${e.message}"
                        model.createOrderData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // Catches everything else in the block and reports it as DECRYPT_ERROR,
                        // for example a NumberFormatException from code.toInt() when code is not
                        // an integer string, or a failure inside decryption.
                        val errorMsg = "数据处理异常: ${e.message}"
                        model.createOrderData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }   
        } else {
            // Plain mode leaves decoding and any error signalling to ResponseParser; anything it
            // throws during await reaches the catch below and is posted as Error.
            val parser = object : ResponseParser<ChongzhiOrderBean>() {}
            // 使用泛型版本的toParser方法
            val await = http.toParser<ChongzhiOrderBean>(parser)
            flow { emit(await.await()) }
                .onStart {
                    model.createOrderData.setValue(StateData.Loading)
                }
                .catch { e: Throwable ->
                    val errorMsg = e.msg
                    val errorCode = e.code
                    model.createOrderData.setValue(StateData.Error(errorCode, errorMsg))
                }
                .collect { resBean: ChongzhiOrderBean ->
                    model.createOrderData.value = StateData.Success(resBean)
                }
        }
    }
}
