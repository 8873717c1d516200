/*
 * Sends the transaction-record request and publishes its progress and result to
 * model.getTransactionRecordData. The request is built as a POST whose JSON body carries mid and
 * either a signed, encrypted body or a plain converted body, with an X-Access-Token header when a
 * token exists. The isEncrypted flag then also picks how the reply is read: encrypted replies are
 * taken as raw text, unwrapped, decrypted and parsed into a List of FanliDetailItem, while plain
 * replies go through ResponseParser straight to the list. Either way the state goes to Loading
 * first, then to Success or Error.
 */
package com.hd.zxc.ui.page.mine.property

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
import com.hd.zxc.bean.FanliDetailItem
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

suspend fun getTransactionRecordCoroutine(
    params: Array<out Pair<String, Any?>>,
    model: QianbaoViewModel
) {
    val url = UrlUtils.getTransactionRecord
    val token = AccountUtils.getToken()
    // Shallow copy of the caller's pairs, so the request is built from a snapshot of the array.
    val getTransactionRecordParam = params.copyOf()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http = when (method) {
        HttpUtils.Method.POST -> {
            if (encrypted) {
                val data = DataConvertUtil.converParamMap(
                    context,
                    getTransactionRecordParam.toMap().toMutableMap()
                )
                // The !! lookups throw if converParamMap returned no sign, encryptStr or
                // encryptedKey; this happens before the flow starts, so no Loading or Error state
                // is set and the exception leaves this function.
                val dataJson = mutableMapOf(
                    "mid" to mid,
                    "sign" to data["sign"]!!,
                    "body" to data["encryptStr"]!!,
                    "encryptedKey" to data["encryptedKey"]!!
                ).toJson()
                LogUtil.debugInfo("dataJson",dataJson)
                // An empty token means the request is sent without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            } else {
                val data = DataConvertUtil.convertParams2(
                    context,
                    getTransactionRecordParam.toMap().toMutableMap()
                )
                val dataJson = mutableMapOf(
                    "mid" to mid,
                    "body" to data,
                ).toJson()
                LogUtil.debugInfo("dataJson",dataJson)

                if (token == "") {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(getTransactionRecordParam.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(getTransactionRecordParam.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(getTransactionRecordParam.toMap())
    }

    if (encrypted) {
        // A raw String parser is needed because the reply must be unwrapped and decrypted before
        // it can be typed; the request itself runs only when await() is called inside the flow.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow emits once, and catch covers only the request, not the collect block, which is
        // why the parsing below has its own try.
        flow { emit(await.await()) }
            .onStart { model.getTransactionRecordData.value = StateData.Loading }
            .catch { model.getTransactionRecordData.value = StateData.Error(it.code, it.msg) }
            .collect {
                LogUtil.debugInfo("onSuccess", it)
                try {
                    // 使用Gson解析JSON
                    val gson = Gson()
                    // The reply is read as an untyped map so that code, msg, data and encryptedKey
                    // can be pulled out before any decryption.
                    val apiResponse: Map<*, *> = gson.fromJson(it, Map::class.java)

                    // 安全获取字段值
                    val code = apiResponse["code"]?.toString() ?: ""
                    // The success branch below matches only a code whose text is exactly "0".
                    val msg = apiResponse["msg"]?.toString() ?: ""
                    // A missing data field counts as empty: null becomes "{}", which takes the
                    // empty-result branch below.
                    val dataJson = apiResponse["data"]?.toString() ?: "{}"

                    // 处理不同响应码
                    when (code) {
                        "0" -> {
                            // 根据不同类型的数据结构处理
                            when {
                                // 空列表或空对象
                                dataJson == "[]" || dataJson == "{}" -> {
                                    val typeToken = object : TypeToken<List<FanliDetailItem>>() {}
                                    // Empty data gives Success with an empty list, not an Error.
                                    val emptyList: List<FanliDetailItem> = gson.fromJson("[]", typeToken.type)
                                    model.getTransactionRecordData.value = StateData.Success(emptyList)
                                }
                                // 正常数据（对象或数组）
                                else -> {
                                    // A missing encryptedKey becomes an empty string and is still
                                    // passed to decryptDataRSA.
                                    val encryptedKey = apiResponse["encryptedKey"]?.toString() ?: ""
                                    val plainText = AESUtil.Decrypt(
                                        dataJson,
                                        DataConvertUtil.decryptDataRSA(encryptedKey)
                                    )
                                    LogUtil.debugInfo("decrypted",plainText)
                                    // A null result from AESUtil.Decrypt is reported as
                                    // DECRYPT_ERROR; otherwise the text is parsed as a JSON array
                                    // of FanliDetailItem.
                                    plainText?.let {
                                        val typeToken = object : TypeToken<List<FanliDetailItem>>() {}
                                        val dataResult: List<FanliDetailItem> = gson.fromJson(it, typeToken.type)
                                        model.getTransactionRecordData.value = StateData.Success(dataResult)
                                    } ?: run {
                                        model.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            }
                        }
                        else -> {
                            // 处理错误情况
                            httpConfig?.handlerNetworkError(code.toInt())
                            // Any other code is first passed as an Int to httpConfig's
                            // handlerNetworkError and then becomes an Error with the server's msg;
                            // a code that is not an integer string, such as the empty string from
                            // a missing field, throws in toInt and ends in the general catch as
                            // DECRYPT_ERROR.
                            model.getTransactionRecordData.value = StateData.Error(code, msg)
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    // JSON解析异常处理
                    val errorMsg = "JSON解析失败: ${e.message}"
                    model.getTransactionRecordData.value = StateData.Error("PARSE_ERROR", errorMsg)
                    LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                } catch (e: Exception) {
                    // 其他异常处理
                    val errorMsg = "数据处理异常: ${e.message}"
                    // Every exception other than JsonSyntaxException, decryption failures
                    // included, is labelled DECRYPT_ERROR.
                    model.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                    LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                }
            }
    } else {
        // Plain replies are parsed by ResponseParser directly into the list, so no envelope
        // handling or decryption is done here.
        val await = http.toParser(object : ResponseParser<List<FanliDetailItem>>() {})
        flow { emit(await.await()) }
            .onStart { model.getTransactionRecordData.value = StateData.Loading }
            .catch { model.getTransactionRecordData.value = StateData.Error(it.code, it.msg) }
            .collect {
                model.getTransactionRecordData.value = StateData.Success(it)
            }
    }
}
