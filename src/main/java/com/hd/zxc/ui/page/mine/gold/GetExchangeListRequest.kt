/*
 * Posts a request for the gold exchange list and writes its progress into
 * viewModel.getExchangeListData as Loading, then Success or Error. The params are merged into one
 * map and sent as a JSON body. That body holds mid plus either signed ciphertext or converted
 * params, and it carries an X-Access-Token header when a token exists. When LNLibs reports
 * encryption, the raw reply string is read as a map, its data field is decrypted with a key
 * recovered from encryptedKey, and the result is parsed into GoldExchangeBean. Otherwise
 * ResponseParser returns the bean directly. The function suspends until the flow completes, so
 * every state write happens on the calling coroutine.
 */
package com.hd.zxc.ui.page.mine.gold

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
import com.hd.zxc.bean.GoldExchangeBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取金币兑换列表，结果写入 viewModel.getExchangeListData
 * @param params Array<out Pair<String, Any>>
 */
suspend fun getExchangeListRequest(vararg params: Pair<String, Any?>, viewModel: GoldDetailViewModel) {
    // httpConfig may be null; it is used only to pass non-zero reply codes to handlerNetworkError.
    val httpConfig = LNLibs.getHttpConfig()
    // Read once, this flag chooses both how the body is built and how the reply is parsed, so
    // those two choices always agree.
    val httpConfigEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val httpMethod: HttpUtils.Method = HttpUtils.Method.POST
    val url = UrlUtils.getExchangeList
    val token = AccountUtils.getToken()
    // Builds the RxHttp request for the chosen method. POST sends a JSON body, while GET, DELETE
    // and PUT pass the raw params with no mid, conversion or token header.
    val http: RxHttp<*, *> = when (httpMethod) {
        HttpUtils.Method.POST -> {
            val map: MutableMap<String, Any?> = mutableMapOf()
            // Pairs are put in order, so a duplicate key keeps the last value given.
            map.putAll(params)
            val params: RxHttpJsonParam
            if (httpConfigEncrypted) {
                // 一次性生成签名、密文和加密密钥
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // The three !! reads throw NullPointerException if converParamMap omits sign,
                // encryptStr or encryptedKey. That exception escapes this function before any
                // state is set.
                val dataJson = mutableMapOf(
                    "mid" to mid,
                    "sign" to converParamMap["sign"]!!,
                    "body" to converParamMap["encryptStr"]!!,
                    "encryptedKey" to converParamMap["encryptedKey"]!!
                ).toJson().also { LogUtil.debugInfo("dataJson", it) }
                // With an empty token the request goes out without the X-Access-Token header.
                params = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }


            } else {
                // Unencrypted mode still converts the params, but sends only mid and body, with no
                // sign or key.
                val body =
                    DataConvertUtil.convertParams2(context, map)
                val dataJson = mutableMapOf(
                    "mid" to mid, "body" to body
                ).toJson().also { LogUtil.debugInfo("dataJson", it) }

                params = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }


            }
            params
        }

        HttpUtils.Method.GET -> {
            RxHttp.get(url).addAllQuery(params.toMap())


        }

        HttpUtils.Method.DELETE -> {
            RxHttp.deleteForm(url).addAll(params.toMap())

        }

        HttpUtils.Method.PUT -> {
            RxHttp.putForm(url).addAll(params.toMap())
        }
    }
    // Reply parsing must match the body mode: encrypted replies arrive as a raw string and are
    // unpacked by hand below.
    if (httpConfigEncrypted) {
        // Creating the Await sends nothing yet. The request starts when await() runs inside the
        // flow, which is after onStart has set Loading.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { viewModel.getExchangeListData.value = StateData.Loading }
            .catch {
                // catch only sees failures from await(), such as network errors. Exceptions raised
                // while handling the reply are caught inside emit instead.
                val errorMsg = it.msg
                val code = it.code
                viewModel.getExchangeListData.value =
                    StateData.Error(code, errorMsg)
            }
            .collect(object : FlowCollector<String?> {
                // Runs once for the reply and turns the raw JSON envelope into a single state
                // update.
                override suspend fun emit(response: String?) {
                    LogUtil.debugInfo("onSuccess", response)
                    try {
                        // 解析响应中的重要字段
                        val responseMap: Map<String, Any> = Gson().fromJson(
                            response,
                            MutableMap::class.java
                        ) as Map<String, Any>

                        // 获取关键字段，确保安全访问
                        val responseCode = responseMap["code"]?.toString() ?: ""
                        val message = responseMap["msg"]?.toString() ?: ""
                        // A missing data field defaults to "{}" and takes the empty path. An empty
                        // JSON object or array read into the map prints as "{}" or "[]", which is
                        // why both are checked.
                        val encryptedData = responseMap["data"]?.toString() ?: "{}"

                        // Only a code whose text is exactly "0" counts as success; anything else,
                        // including a missing code, goes to the error branch.
                        if (responseCode == "0") {

                            // 数据不为空时尝试解密
                            if (encryptedData != "[]" && encryptedData != "{}") {
                                // 获取加密密钥
                                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                // 解密数据
                                val decrypted =
                                    AESUtil.Decrypt(
                                        encryptedData,
                                        DataConvertUtil.decryptDataRSA(encryptedKey)
                                    )

                                LogUtil.debugInfo("decrypted", decrypted)
                                // A null decryption result is reported as DECRYPT_ERROR below.
                                decrypted?.let {
                                    // The decrypted text must be one JSON object matching
                                    // GoldExchangeBean, and a syntax error there lands in the
                                    // PARSE_ERROR catch.
                                    val dataType =
                                        object : TypeToken<GoldExchangeBean>() {}.type
                                    val parsedData: GoldExchangeBean =
                                        Gson().fromJson(decrypted, dataType)
                                    viewModel.getExchangeListData.value =
                                        StateData.Success(parsedData)

                                } ?: throw IllegalStateException("decrypted data is null")

                            } else {
                                // 数据为空再处理
                                val dataType =
                                    object : TypeToken<GoldExchangeBean>() {}.type
                                // Empty data is parsed as an empty object, so "{}" or "[]" gives
                                // a bean with no fields filled from the reply.
                                val parsedData: GoldExchangeBean =
                                    Gson().fromJson(if (encryptedData == "[]") "{}" else encryptedData, dataType)
                                viewModel.getExchangeListData.value =
                                    StateData.Success(parsedData)


                            }

                        } else {
                            // A code that is not an integer, such as the empty string from a
                            // missing field, makes toInt throw NumberFormatException. The generic
                            // catch then reports DECRYPT_ERROR instead of the server message.
                            httpConfig?.handlerNetworkError(responseCode.toInt())



                            // The error state carries the server's code and msg unchanged, after
                            // handlerNetworkError has seen the code.
                            viewModel.getExchangeListData.value =
                                StateData.Error(responseCode, message)
                        }
                    } catch (e: JsonSyntaxException) {

                        // This catch covers both the envelope parse and the payload parse. It must
                        // stay above the Exception catch, or JSON errors would be reported as
                        // DECRYPT_ERROR.
                        val errorMsg = "JSON解析失败: ${e.message}"
                        viewModel.getExchangeListData.value =
                            StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)

                    } catch (e: Exception) {
                        // Any other failure ends here as DECRYPT_ERROR, such as a null decryption
                        // result, a failed decrypt or a non-numeric code.
                        val errorMsg = "数据处理异常: ${e.message}"
                        viewModel.getExchangeListData.value =
                            StateData.Error("DECRYPT_ERROR", errorMsg)
                        // 处理解密失败
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
            })
    } else {
        // In plain mode the reply is parsed straight into GoldExchangeBean by ResponseParser, so
        // this function does no envelope or code check.
        val await = http.toParser(object : ResponseParser<GoldExchangeBean>() {})
        flow { emit(await.await()) }
            .onStart {
                viewModel.getExchangeListData.value = StateData.Loading
            }

            .catch {

                val errorMsg = it.msg

                // Unlike the encrypted path, every failure here is reported with the fixed code
                // "400" and the throwable's msg.
                viewModel.getExchangeListData.value =
                    StateData.Error("400", errorMsg)

            }
            .collect(object : FlowCollector<GoldExchangeBean> {
                override suspend fun emit(response: GoldExchangeBean) {
                    viewModel.getExchangeListData.value =

                        StateData.Success(response)

                }

            })


    }

}
