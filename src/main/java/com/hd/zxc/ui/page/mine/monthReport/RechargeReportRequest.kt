/*
 * Sends a recharge-report request built from the given pairs and writes Loading, then Success or
 * Error, into rechargeReportData. The method is fixed to POST. LNLibs.isEncrypted chooses the body
 * layout: either mid, sign, an encrypted body and encryptedKey, or mid plus a converted body map.
 * The same flag chooses how the response is read. Encrypted responses arrive as a raw string and
 * are decoded inline, following the same steps as RechargeReportDetailCollector. Plain responses
 * go through a ResponseParser typed to List<MonthReportBean>. The function suspends until its flow
 * has been collected.
 */
package com.hd.zxc.ui.page.mine.monthReport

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
import com.hd.zxc.bean.MonthReportBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun MonthReportViewModel.rechargeReportRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.rechargeReport
    val token = AccountUtils.token
    // Because method is always POST, only the POST arm of the when below runs as written.
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // With toMap, a later pair whose key repeats an earlier one replaces it.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Signed, encrypted body together with its encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // If the converter's map lacks sign, encryptStr or encryptedKey, the !! throws
                // here, before any flow exists, so the exception leaves this function and no
                // Loading or Error is posted.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no header; any other token is sent as X-Access-Token.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Here the body carries the converted map itself instead of an encrypted string,
                // and no sign or encryptedKey is added.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // For GET, the pairs go into the query string instead of a body.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The flag is read once at the start, so the request body and the response handling always use
    // the same mode.
    if (encrypted) {
        // The raw response is parsed and decrypted by hand
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            rechargeReportData.value = StateData.Loading
        }.catch {
            // This only sees upstream failures, such as network or parser errors, and maps them
            // through the library's code and msg extensions.
            rechargeReportData.value = StateData.Error(it.code, it.msg)
        }.collect {
            LogUtil.debugInfo("onSuccess", it)
            // The catch operator does not cover exceptions thrown in collect, so decoding errors
            // need this try.
            try {
                val json = Gson().fromJson(it, Map::class.java)
                val code = json["code"]?.toString() ?: ""
                val msg = json["msg"]?.toString() ?: ""
                // When data is a non-empty string, toString returns that string, and it becomes
                // the ciphertext passed to decryption.
                val dataString = json["data"]?.toString() ?: "{}" // empty JSON by default

                if (code == "0") {
                    if (dataString == "[]" || dataString == "{}") {
                        // Empty data still counts as success
                        val type = object : TypeToken<List<MonthReportBean>>() {}.type
                        val data = Gson().fromJson<List<MonthReportBean>>("[]", type)
                        rechargeReportData.value = StateData.Success(data)
                    } else {
                        // The AES key comes RSA-encrypted in encryptedKey
                        val encryptedKey = json["encryptedKey"]?.toString() ?: ""
                        val decryptedData = AESUtil.Decrypt(
                            dataString,
                            DataConvertUtil.decryptDataRSA(encryptedKey)
                        )
                        LogUtil.debugInfo("decrypted", decryptedData)

                        // A null decryption result posts DECRYPT_ERROR.
                        if (decryptedData != null) {
                            val type = object : TypeToken<List<MonthReportBean>>() {}.type
                            val data = Gson().fromJson<List<MonthReportBean>>(decryptedData, type)
                            rechargeReportData.value = StateData.Success(data)
                        } else {
                            rechargeReportData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } else {
                    // A non-numeric code makes toInt throw; the generic catch then posts
                    // DECRYPT_ERROR, and the server's msg is not shown.
                    httpConfig?.handlerNetworkError(code.toInt())
                    rechargeReportData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                // This catch must come before Exception; it covers both a malformed envelope and
                // decrypted text that is not a JSON array.
                rechargeReportData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                rechargeReportData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        // In plain mode the parser handles the response envelope itself, so failures reach the
        // catch operator instead of a try block.
        val await = http.toParser(object : ResponseParser<List<MonthReportBean>>() {})
        flow {
            emit(await.await())
        }.onStart {
            rechargeReportData.value = StateData.Loading
        }.catch {
            rechargeReportData.value = StateData.Error(it.code, it.msg)
        }.collect {
            // The parsed list is posted as it is, so an empty list still counts as Success.
            rechargeReportData.value = StateData.Success(it)
        }
    }
}
