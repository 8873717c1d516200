/*
 * Sends the dictionary request to UrlUtils.dictType and reports Loading, Success or Error through
 * dictTypeData. For POST, the params are wrapped together with mid into a JSON body, either signed
 * and encrypted through DataConvertUtil or converted plainly, and the token header is added only
 * when a token exists. When encryption is on, the raw response text is checked for code "0". Its
 * data is then decrypted with a key recovered from encryptedKey and parsed into a CommonBean list.
 * Without encryption, ResponseParser types the response directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

//获取字典
suspend fun ImproveSignInfoViewModel.requestDictType(vararg params: Pair<String, Any?>) {
    val path = UrlUtils.dictType
    val accessToken = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // The when is exhaustive over HttpUtils.Method, so every branch must yield an RxHttp; only
    // POST builds the mid-wrapped body, while the others send params as query or form fields.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("a" to 1, "a" to 2) sends a=2.
            val paramMap = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // 加密请求体：签名、密文与加密的key
                val convertMap = DataConvertUtil.converParamMap(getContext(), paramMap)
                val bodyMap = LinkedHashMap<String, Any?>()
                bodyMap["mid"] = mid
                // These !! run before the flow is built, so a missing sign, encryptStr or
                // encryptedKey throws NullPointerException out of this function before Loading is
                // ever posted.
                bodyMap["sign"] = convertMap["sign"]!!
                bodyMap["body"] = convertMap["encryptStr"]!!
                bodyMap["encryptedKey"] = convertMap["encryptedKey"]!!
                val dataJson = bodyMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header; any other token
                // is attached.
                if (accessToken == "") RxHttp.postJson(path).addAll(dataJson)
                else RxHttp.postJson(path).addAll(dataJson).addHeader("X-Access-Token", accessToken)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), paramMap)
                val bodyMap = LinkedHashMap<String, Any?>()
                bodyMap["mid"] = mid
                bodyMap["body"] = converParamMap
                val dataJson = bodyMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (accessToken == "") RxHttp.postJson(path).addAll(dataJson)
                else RxHttp.postJson(path).addAll(dataJson).addHeader("X-Access-Token", accessToken)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(path).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(path).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(path).addAll(params.toMap())
    }
    if (encrypted) {
        // Encrypted responses are read as raw text because data must be decrypted before it can be
        // typed.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only when collect starts; onStart posts Loading first, and catch turns
        // request or parse failures into Error using the code and msg extensions.
        flow { emit(await.await()) }
            .onStart {
                dictTypeData.value = StateData.Loading
            }
            .catch {
                dictTypeData.value = StateData.Error(it.code, it.msg)
            }
            .collect {
                LogUtil.debugInfo("onSuccess", it)
                try {
                    // 解析响应
                    val responseMap: Map<*, *> = Gson().fromJson(it, Map::class.java)
                    val code = responseMap["code"]?.toString() ?: ""
                    val msg = responseMap["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}", which the check below treats as an
                    // empty result.
                    val data = responseMap["data"]?.toString()?: "{}"

                    if (code == "0") {
                        // Only the literal strings "[]" and "{}" count as empty; such a result
                        // posts an empty list instead of attempting decryption.
                        if (data=="[]"||data=="{}"){
                            // data为空
                            val type = object : TypeToken<List<CommonBean>>(){}.type
                            // Parsing "[]" through the same type token yields an empty
                            // List<CommonBean>.
                            val list: List<CommonBean> = Gson().fromJson("[]", type)
                            dictTypeData.value = StateData.Success(list)
                        }else {
                            // 获取加密的key（如果有）
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                            // 解密数据
                            val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            // decrypted is data AES-decrypted with the key obtained by
                            // RSA-decrypting the response's encryptedKey field.
                            LogUtil.debugInfo("decrypted",decrypted)
                            // A null decryption result posts DECRYPT_ERROR.
                            decrypted?.let {
                                // 解析为字典列表
                                val type = object : TypeToken<List<CommonBean>>(){}.type
                                val list: List<CommonBean> = Gson().fromJson(it, type)
                                dictTypeData.value = StateData.Success(list)
                            } ?: run {
                                dictTypeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }

                    } else {
                        // A non-zero code is first passed as an Int to httpConfig's handler, if
                        // one is set; a code string that is not an integer makes toInt throw, and
                        // the generic catch below then posts DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        dictTypeData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    val msg =
                        "JSON解析失败: ${e.message}"
                    dictTypeData.value = StateData.Error("PARSE_ERROR",msg )
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    val msg =
                        "数据处理异常: ${e.message}"
                    dictTypeData.value = StateData.Error("DECRYPT_ERROR", msg)
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // Without encryption, ResponseParser maps the response straight to List<CommonBean>, so
        // collect only has to post Success.
        val await = http.toParser(object : ResponseParser<List<CommonBean>>() {})
        flow { emit(await.await()) }
            .onStart {
                dictTypeData.value = StateData.Loading
            }
            .catch {
                dictTypeData.value = StateData.Error(it.code, it.msg)
            }
            .collect {
                dictTypeData.value = StateData.Success(it)
            }
    }
}
