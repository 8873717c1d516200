/*
 * Fetches the price log for QianbaoViewModel and publishes Loading, Success or Error states into
 * getPriceLogData. Parameters go into a JSON body with mid, either encrypted (sign, ciphertext,
 * encryptedKey) or converted plainly, and X-Access-Token is added when a token exists. When
 * encryption is on, the response is read as a raw string, parsed with Gson, AES-decrypted with an
 * RSA-recovered key and mapped to PriceLogItem list; otherwise a typed parser delivers the list
 * directly.
 */
package com.hd.zxc.ui.page.mine.property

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
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Inline extension, so it can write the view model's getPriceLogData; each pair becomes one
 * request parameter.
 */
suspend inline fun QianbaoViewModel.loadPriceLog(vararg params: Pair<String, Any>) {
    val url = UrlUtils.getPriceLog
    val token = AccountUtils.getToken()

    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    // 根据是否需要加密来决定请求类型
    val rxhttpStr: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value when a key repeats.
            val paramMap = params.toMap().toMutableMap()
            if (encrypted) {
                // 加密后的参数包含签名、密文和加密密钥
                val converParamMap = DataConvertUtil.converParamMap(getContext(), paramMap)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The !! calls throw before any request is built if the converter leaves out a
                // key; this happens outside the flow, so catch below does not see it.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the auth header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), paramMap)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // 对于需要加密的数据，使用特殊的处理方式
    if (encrypted) {
        // A string parser keeps the envelope raw so code, data and encryptedKey can be read by
        // hand.
        val await = rxhttpStr.toParser(TransactionRecordStringParser())
        // The flow is cold: onStart sets Loading before the request runs, and catch maps request
        // or parse failures to an Error state.
        flow { emit(await.await()) }
            .onStart {
                getPriceLogData.value = StateData.Loading
            }
            .catch { throwable ->
                getPriceLogData.value = StateData.Error(throwable.getCode(), throwable.getMsg())
            }
            .collect { value ->
                // 记录基本的接口响应
                LogUtil.debugInfo("onSuccess", value)

                try {
                    // 先将加密的字符串解析为 Map
                    val gson = Gson()
                    // If value is empty, fromJson returns null and the next line throws, which
                    // lands in the generic Exception handler.
                    val responseMap = gson.fromJson(value, Map::class.java)
                    val code = responseMap["code"]?.toString() ?: ""
                    val msg = responseMap["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}", so it is reported as an empty list.
                    val encryptStr = responseMap["data"]?.toString() ?: "{}"

                    if (code == "0") {

                        // 判断是否为空数据
                        if (encryptStr == "[]" || encryptStr == "{}") {
                            //模拟返回空的json数组
                            getPriceLogData.value = StateData.Success(emptyList<PriceLogItem>())
                        } else {

                            // 解密并处理数据
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                            // encryptedKey is first decrypted with RSA to get the AES key used on
                            // the data string.
                            val decryptStr = AESUtil.Decrypt(encryptStr, DataConvertUtil.decryptDataRSA(encryptedKey))

                            // If Decrypt returns null, the let block is skipped and
                            // getPriceLogData gets DECRYPT_ERROR.
                            LogUtil.debugInfo("decrypted", decryptStr)

                            // 转为价格记录数据
                            decryptStr?.let {
                                // The anonymous TypeToken subclass keeps List<PriceLogItem> for
                                // Gson at runtime.
                                val typeToken = object : TypeToken<List<PriceLogItem>>() {}.type
                                val resultList = gson.fromJson<List<PriceLogItem>>(decryptStr, typeToken)
                                getPriceLogData.value = StateData.Success(resultList)
                            } ?: run {
                                getPriceLogData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    } else {
                        // 处理特定错误码
                        httpConfig?.handlerNetworkError(code.toInt())

                        getPriceLogData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // JsonSyntaxException must be caught before Exception, as it is a subclass.
                    getPriceLogData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    getPriceLogData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // 对于不需要加密的数据，使用标准解析
        val await = rxhttpStr.toParser(object : ResponseParser<List<PriceLogItem>>() {})
        // The typed parser yields List<PriceLogItem> directly, so the value is published
        // unchanged.
        flow { emit(await.await()) }
            .onStart {
                getPriceLogData.value = StateData.Loading
            }
            .catch { throwable ->
                getPriceLogData.value = StateData.Error(throwable.getCode(), throwable.getMsg())
            }
            .collect { value ->
                getPriceLogData.value = StateData.Success(value)
            }
    }
}
