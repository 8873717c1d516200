/*
 * Sends the add-bank-card request for AddCashBankViewModel and publishes the outcome into its
 * addBankCardData state. The body is wrapped with LNLibs.mid, either as signed encrypted fields or
 * as plain converted params, and X-Access-Token is added only when a token exists.
 * LNLibs.isEncrypted is read twice, once to shape the body and again to pick the parser and
 * response handling, so the two choices must agree. Each path wraps the call in a flow that posts
 * Loading on start, maps request failures to Error through the exception's code and msg, and turns
 * the body into Success or Error.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 添加银行卡请求
 */
internal suspend fun AddCashBankViewModel.addBankCardRequest(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.addBankCard
    val token = AccountUtils.getToken()
    // If params holds the same key twice, toMap keeps the last pair.
    val configs = params.toMap()

    // 先把 http 设置好
    val http = when (HttpUtils.Method.POST) {
        HttpUtils.Method.GET -> RxHttp.get(url)
            .addAllQuery(configs)

        HttpUtils.Method.POST -> {

            if (LNLibs.isEncrypted) {
                //加密参数
                val activity = context
                val paramMap = DataConvertUtil.converParamMap(activity, configs.toMutableMap())
                // The !! reads throw NullPointerException if the converted map lacks sign,
                // encryptStr or encryptedKey, and this happens before Loading is posted.
                val dataJson = mapOf(
                    "mid" to LNLibs.mid,
                    "sign" to paramMap["sign"]!!,
                    "body" to paramMap["encryptStr"]!!,
                    "encryptedKey" to paramMap["encryptedKey"]!!,
                ).toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without X-Access-Token, and any other value is
                // sent as that header.
                if (token.isEmpty()) {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            } else {
                //不加密直接传参
                val paramMap = DataConvertUtil.convertParams2(context, configs.toMutableMap())
                val dataJson = mapOf(
                    "mid" to LNLibs.mid,
                    "body" to paramMap,
                ).toJson()
                LogUtil.debugInfo("dataJson", dataJson)

                if (token.isEmpty()) {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }

            }
        }

        HttpUtils.Method.PUT -> RxHttp.putForm(url)
            .addAll(configs)

        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url)
            .addAll(configs)
    }


    if (LNLibs.isEncrypted) {
        // This is captured before the flow so error codes from the body can reach its
        // handlerNetworkError, and a null config skips that call.
        val tempConfig = LNLibs.httpConfig
        //开启加解密调用
        val call = http.toParser<String>(AddBankCardParser())
        val flow: Flow<String> = flow {
            // 开始执行网络请求
            val result = call.await()
            emit(result)
        }
        flow
            .onStart { addBankCardData.value = StateData.Loading }
            .catch { e ->
                val code = e.code
                val msg = e.msg
                addBankCardData.value = StateData.Error(code, msg)
            }
            .collect { response ->
                LogUtil.debugInfo("onSuccess", response)

                // The catch operator above only handles upstream failures and never sees
                // exceptions thrown here, so this try turns them into Error states.
                try {
                    // 解析外层JSON
                    val jsonResponse = Gson().fromJson(response, Map::class.java) as Map<String, Any>
                    val code = jsonResponse["code"]?.toString() ?: ""
                    val msg = jsonResponse["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}", and an object or array value is
                    // rendered through toString, so an empty one reads as "{}" or "[]" and takes
                    // the empty branch.
                    val data = jsonResponse["data"]?.toString() ?: "{}"

                    // 失败请求处理
                    if (code != "0") {
                        // For example, a code of "1001" calls handlerNetworkError(1001) and posts
                        // Error("1001", msg). A non-numeric code makes toInt throw, and it lands
                        // in the generic catch as DECRYPT_ERROR.
                        tempConfig?.handlerNetworkError(code.toInt())
                        addBankCardData.value = StateData.Error(code, msg)
                        return@collect
                    }

                    // 检查data是否为空
                    if (data == "[]" || data == "{}") {
                        // data为空时直接转发给调用层
                        addBankCardData.value = StateData.Success(data)
                    } else {
                        // data不为空，进行解密处理
                        val encryptedKey = jsonResponse["encryptedKey"]?.toString() ?: ""
                        // 调用AESUtil.Decrypt解密data字段
                        val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)

                        // A null decrypt result posts DECRYPT_ERROR.
                        decrypted?.let {
                            val type = object : TypeToken<String>() {}.type
                            // Gson reads the decrypted text as one JSON string or bare value, and
                            // an object or array there raises JsonSyntaxException, which is
                            // reported as PARSE_ERROR.
                            val success = Gson().fromJson<String>(decrypted, type)
                            addBankCardData.value = StateData.Success(success)
                        } ?: run {
                            addBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据解密失败")
                        }
                    }

                } catch (e: JsonSyntaxException) {
                    // JSON解析错误处理
                    addBankCardData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // 其他异常处理
                    addBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")

                }

            }
    } else {
        // Without encryption, the parser's String result is used directly, with no code check or
        // decryption in this function.
        val call = http.toParser<String>(AddBankCardStringParser())
        val flow: Flow<String> = flow {
            // 开始执行网络请求
            val result = call.await()
            emit(result)
        }
        flow
            .onStart { addBankCardData.value = StateData.Loading }
            .catch { e ->
                val code = e.code
                val msg = e.msg
                addBankCardData.value = StateData.Error(code, msg)
            }
            .collect { decrypted ->
                LogUtil.debugInfo("onSuccess", decrypted.toJson(isSpace = true))

                val type = object : TypeToken<String>() {}.type
                val success = Gson().fromJson<String>(decrypted, type)
                addBankCardData.value = StateData.Success(success)
            }
    }
}
