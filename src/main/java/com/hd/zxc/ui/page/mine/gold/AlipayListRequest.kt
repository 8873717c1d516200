/*
 * Fetches the Alipay list and reports its progress in getAlipayListData as Loading, then as
 * Success or Error. The encrypted flag is read once and chooses both the request body and the way
 * the response is handled, so the two always match. In encrypted mode the body is signed and
 * encrypted, and the response is read as a raw string. Its envelope is then checked, and its data
 * is decrypted with AES using a key recovered by RSA from encryptedKey. In plain mode,
 * ResponseParser returns the list directly.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 支付宝列表请求扩展函数:
 */
internal suspend fun GoldDetailViewModel.requestAlipayList(vararg params: Pair<String, Any?>) {
    // 构建URL和参数
    val url = UrlUtils.getAlipayList
    val xToken = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // toMap keeps the last value when a key appears twice among params.
    val originParams = params.toMap().toMutableMap()
    
    // 构建请求体
    val httpRequest = if (encrypted) {
        // 加密请求
        val encryptResult = DataConvertUtil.converParamMap(getContext(), originParams)
        // If the conversion result lacks sign, encryptStr or encryptedKey, !! throws here, before
        // the flow exists, so the error reaches the caller rather than getAlipayListData.
        val requestBody = linkedMapOf(
            "mid" to mid,
            "sign" to encryptResult["sign"]!!,
            "body" to encryptResult["encryptStr"]!!,
            "encryptedKey" to encryptResult["encryptedKey"]!!
        )
        // linkedMapOf keeps insertion order, so the JSON fields come out as mid, sign, body,
        // encryptedKey.
        val jsonBody = requestBody.toJson()
        LogUtil.debugInfo("dataJson", jsonBody)
        
        // An empty token means the request goes out with no X-Access-Token header.
        if (xToken == "") {
            RxHttp.postJson(url).addAll(jsonBody)
        } else {
            RxHttp.postJson(url).addAll(jsonBody).addHeader("X-Access-Token", xToken)
        }
    } else {
        // 非加密请求
        val encryptResult = DataConvertUtil.convertParams2(getContext(), originParams)
        val requestBody = linkedMapOf(
            "mid" to mid,
            "body" to encryptResult
        )
        val jsonBody = requestBody.toJson()
        LogUtil.debugInfo("dataJson", jsonBody)
        
        if (xToken == "") {
            RxHttp.postJson(url).addAll(jsonBody)
        } else {
            RxHttp.postJson(url).addAll(jsonBody).addHeader("X-Access-Token", xToken)
        }
    }
    
    // 发送请求
    if (encrypted) {
        // 加密模式处理 - 直接Flow处理
        val await = httpRequest.toParser(object : SimpleParser<String>() {})
        // The request is awaited only when the flow is collected, so onStart sets Loading before
        // any network wait.
        flow { emit(await.await()) }
            .onStart {
                getAlipayListData.value = StateData.Loading
            }
            .catch {
                val errorMsg = it.getMsg()
                val errorCode = it.getCode()
                getAlipayListData.value = StateData.Error(errorCode, errorMsg)
            }
            .collect {
                LogUtil.debugInfo("onSuccess", it)
                try {
                    val mapData = Gson().fromJson(it, Map::class.java) as Map<String, Any?>
                    val code = mapData["code"]?.toString() ?: ""
                    val msg = mapData["msg"]?.toString() ?: ""
                    // An absent data field defaults to "{}", and an empty JSON array or object
                    // prints as "[]" or "{}", so all three cases take the empty-list branch.
                    val data = mapData["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        if (data != "[]" && data != "{}") {
                            // 解密数据
                            val encryptedKey = mapData["encryptedKey"]?.toString() ?: ""
                            // The per-response key is RSA-decrypted first and then used as the AES
                            // key for the data string.
                            val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                            val decryptedString = AESUtil.Decrypt(data, decryptedKey)

                            LogUtil.debugInfo("decrypted", decryptedString)
                            
                            // 解析数据
                            decryptedString?.let {
                                val type = object : TypeToken<List<AlipayItem>>() {}.type
                                val list = Gson().fromJson<List<AlipayItem>>(it, type)
                                getAlipayListData.value = StateData.Success(list)
                            } ?: run {
                                getAlipayListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            // 处理空数据情况
                            val type = object : TypeToken<List<AlipayItem>>() {}.type
                            // Parsing "[]" gives an empty list, so an empty response still counts
                            // as Success.
                            val list = Gson().fromJson<List<AlipayItem>>("[]", type)
                            getAlipayListData.value = StateData.Success(list)
                        }
                    } else {
                        // A non-numeric code, including the empty default, makes toInt throw, and
                        // the generic handler below then reports DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        getAlipayListData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    val errorMsg = "JSON解析失败: ${e.message}"
                    getAlipayListData.value = StateData.Error("PARSE_ERROR", errorMsg)
                    LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                } catch (e: Exception) {
                    val errorMsg = "数据处理异常: ${e.message}"
                    getAlipayListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                    LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                }
            }
    } else {
        // 非加密模式处理 - 直接处理
        val await = httpRequest.toParser(object : ResponseParser<List<AlipayItem>>() {})
        flow { emit(await.await()) }
            .onStart {
                getAlipayListData.value = StateData.Loading
            }
            .catch {
                val errorMsg = it.getMsg()
                val errorCode = it.getCode()
                getAlipayListData.value = StateData.Error(errorCode, errorMsg)
            }
            .collect {
                getAlipayListData.value = StateData.Success(it)
            }
    }
}
