/*
 * Builds a price-log request and publishes its progress and outcome to getPriceLogData on
 * MinePropertyViewModel. The POST branch wraps the params in a JSON body with mid. That body is
 * either encrypted by converParamMap with sign and encryptedKey, or converted by convertParams2.
 * LNLibs.isEncrypted then also picks how the reply is read. An encrypted reply is taken as raw
 * text, checked for code, and its data is decrypted and parsed with Gson here. A plain reply is
 * turned straight into a PriceLogItem list by ResponseParser.
 */
package com.hd.zxc.ui.page.mine.bussiness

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
import com.hd.zxc.bean.PriceLogItem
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

/**
 * 获取价格记录
 */
suspend fun MinePropertyViewModel.getPriceLogBlock(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.getPriceLog
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so duplicate keys in params collapse
            // into one entry before conversion.
            val map = params.toMap().toMutableMap()
            if (isEncrypted) {
                // 加密请求
                val encryptMap = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The three !! reads throw if converParamMap leaves out sign, encryptStr or
                // encryptedKey. This happens before the flow exists, so the exception leaves the
                // function instead of becoming an Error state.
                dataMap["sign"] = encryptMap["sign"]!!
                dataMap["body"] = encryptMap["encryptStr"]!!
                dataMap["encryptedKey"] = encryptMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header; any other
                // value is attached as that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // 非加密请求
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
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

    if (isEncrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only when the flow is collected. onStart sets Loading first, and catch
        // turns a request or parser exception into Error with its code and msg, so collect then
        // receives nothing.
        flow { emit(await.await()) }
            .onStart { getPriceLogData.value = StateData.Loading }
            .catch { e ->
                getPriceLogData.value = StateData.Error(code = e.code, msg = e.msg)
            }
            .collect { result ->
                LogUtil.debugInfo("onSuccess", result)
                try {
                    // 1. 解析外层JSON
                    val jsonMap = Gson().fromJson(result, Map::class.java) as Map<String, Any>
                    val code = jsonMap["code"]?.toString() ?: ""
                    val msg = jsonMap["msg"]?.toString() ?: ""
                    val data = jsonMap["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        // 2. 检查是否需要解密
                        if (data != "[]" && data != "{}") {
                            val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                            val keyDecrypt = DataConvertUtil.decryptDataRSA(encryptedKey)

                            // 3. 解密数据
                            val decryptedData = AESUtil.Decrypt(data, keyDecrypt)
                            LogUtil.debugInfo("decrypted", decryptedData)

                            // A null from Decrypt is reported as DECRYPT_ERROR. Non-null text must
                            // be a JSON array of PriceLogItem; otherwise Gson throws and the
                            // JsonSyntaxException catch reports PARSE_ERROR.
                            decryptedData?.let {
                                val listType = object : TypeToken<List<PriceLogItem>>() {}.type
                                val priceLogList = Gson().fromJson<List<PriceLogItem>>(it, listType)
                                getPriceLogData.value = StateData.Success(priceLogList)
                            } ?: run {
                                getPriceLogData.value = StateData.Error(code = "DECRYPT_ERROR", msg = "数据解密失败")
                            }
                        } else {
                            // 无数据情况
                            val listType = object : TypeToken<List<PriceLogItem>>() {}.type
                            // "[]" yields an empty list. "{}" is not an array, so it maps to an
                            // empty list directly.
                            val priceLogList = if (data == "{}") emptyList<PriceLogItem>() else Gson().fromJson<List<PriceLogItem>>(data, listType)
                            getPriceLogData.value = StateData.Success(priceLogList)
                        }
                    } else {
                        // A nonzero code is first passed to handlerNetworkError, when httpConfig
                        // is set, and then published as Error with the server's own code and msg.
                        httpConfig?.handlerNetworkError(code.toInt())
                        getPriceLogData.value = StateData.Error(code = code, msg = msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // JsonSyntaxException is caught before the general Exception. Malformed JSON
                    // therefore gets PARSE_ERROR, while any other failure in this block, such as a
                    // decryption failure, is reported as DECRYPT_ERROR.
                    getPriceLogData.value = StateData.Error(code = "PARSE_ERROR", msg = "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    getPriceLogData.value = StateData.Error(code = "DECRYPT_ERROR", msg = "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // On this path ResponseParser, typed to List<PriceLogItem>, hands collect the list
        // directly, so this function does no code check or decryption for plain replies.
        val await = http.toParser(object : ResponseParser<List<PriceLogItem>>() {})
        flow { emit(await.await()) }
            .onStart { getPriceLogData.value = StateData.Loading }
            .catch { e ->
                getPriceLogData.value = StateData.Error(code = e.code, msg = e.msg)
            }
            .collect { data ->
                getPriceLogData.value = StateData.Success(data)
            }
    }
}
