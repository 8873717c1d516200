/*
 * Sends the JTK activity-list request for ZhuanViewModel and posts its progress to jtkActListData
 * as Loading, then Success or Error. LNLibs.isEncrypted decides both the request body shape and
 * how the reply is read. Encrypted replies come back as raw text, which is checked, decrypted and
 * parsed here. Plain replies go through ResponseParser straight into JTKActParentBean. The work
 * runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.hd.zxc.ui.page.zhuan

import androidx.lifecycle.viewModelScope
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
import com.hd.zxc.bean.JTKActParentBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

fun ZhuanViewModel.jtkActListRequest(vararg params: Pair<String, Any>) {

    viewModelScope.launch {
        val url = UrlUtils.jtkActList
        val token = AccountUtils.token
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // method is fixed to POST, so only the first branch below runs; the others keep the when
        // exhaustive.
        val method = HttpUtils.Method.POST

        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // 加密请求：请求体携带签名、密文和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // The X-Access-Token header is added only when the token is non-empty;
                    // otherwise the same body is sent without it.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // In the unencrypted shape, the converted parameters sit under body next to
                    // mid, with no sign or key.
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }

        if (encrypted) {
            // SimpleParser<String> returns the raw reply text, so code, msg, data and encryptedKey
            // can be read before decryption.
            val await = http.toParser(object : SimpleParser<String>() {})
            // onStart posts Loading before await runs. catch only covers the upstream await, so a
            // network failure becomes Error with the throwable's code and msg. Failures inside
            // collect are handled by the try below instead.
            flow { emit(await.await()) }
                .onStart { jtkActListData.value = StateData.Loading }
                .catch { jtkActListData.value = StateData.Error(it.code, it.msg) }
                .collect { responseData ->
                    LogUtil.debugInfo("onSuccess", responseData)
                    try {
                        val responseMap = Gson().fromJson(responseData, Map::class.java)
                        val code = responseMap["code"]?.toString() ?: ""
                        val msg = responseMap["msg"]?.toString() ?: ""
                        // Missing fields fall back to empty text; a missing data becomes {} and
                        // takes the empty-data branch.
                        val dataStr = responseMap["data"]?.toString() ?: "{}"

                        // Only a code whose text is exactly "0" counts as success. Any other code
                        // goes to httpConfig's handler and is posted as Error. A non-integer code
                        // makes toInt throw, and the generic catch then reports it as
                        // DECRYPT_ERROR.
                        if (code != "0") {
                            httpConfig?.handlerNetworkError(code.toInt())
                            jtkActListData.value = StateData.Error(code, msg)
                            return@collect
                        }

                        // Data printed as [] or {} means there is nothing to decrypt. Otherwise
                        // data is ciphertext, decrypted with the AES key that decryptDataRSA
                        // recovers from encryptedKey.
                        if (dataStr != "[]" && dataStr != "{}") {
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                            val decryptedString = AESUtil.Decrypt(
                                dataStr,
                                DataConvertUtil.decryptDataRSA(encryptedKey)
                            )
                            LogUtil.debugInfo("decrypted", decryptedString)
                            if (decryptedString != null) {
                                val finalData = Gson().fromJson<Any>(
                                    decryptedString,
                                    object : TypeToken<JTKActParentBean>() {}.type
                                ) as JTKActParentBean
                                jtkActListData.value = StateData.Success(finalData)
                            } else {
                                jtkActListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            // Parsing "{}" gives a JTKActParentBean with no fields set, so the UI
                            // gets Success instead of a null payload.
                            val outData = Gson().fromJson<Any>(
                                "{}",
                                object : TypeToken<JTKActParentBean>() {}.type
                            ) as JTKActParentBean
                            jtkActListData.value = StateData.Success(outData)
                        }
                    } catch (e: JsonSyntaxException) {
                        val errorMsg = "JSON解析失败: ${e.message}"
                        jtkActListData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        val errorMsg = "数据处理异常: ${e.message}"
                        jtkActListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
        } else {
            // Plain replies are parsed by the shared ResponseParser into JTKActParentBean, with no
            // manual code check or decryption here.
            val await = http.toParser(object : ResponseParser<JTKActParentBean>() {})
            flow { emit(await.await()) }
                .onStart { jtkActListData.value = StateData.Loading }
                .catch { jtkActListData.value = StateData.Error(it.code, it.msg) }
                .collect { jtkActListData.value = StateData.Success(it) }
        }
    }


}
