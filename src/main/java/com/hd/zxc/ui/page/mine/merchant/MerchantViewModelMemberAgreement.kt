/*
 * Requests the member agreement and publishes its progress in memberAgreementData as Loading, then
 * as Success with a WebBean or as Error. LNLibs.isEncrypted decides two things. First, it picks
 * the request body: signed encrypted fields, or converted plain params, both posted as JSON
 * together with the mid. Second, it picks how the reply is read. Encrypted replies are fetched as
 * raw strings, then checked, decrypted and parsed by hand, while plain replies go through
 * ResponseParser. The call suspends in the caller's coroutine until the single response has been
 * collected.
 */
package com.hd.zxc.ui.page.mine.merchant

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
import com.hd.zxc.bean.WebBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Duplicate keys in params keep the last value once they are turned into a map. For example, "a"
 * to 1 followed by "a" to 2 sends a=2.
 */
suspend fun MerchantViewModel.requestMemberAgreement(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.memberAgreement
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // The flag is read once per call, so the body format and the reply handling below always agree
    // for a given request.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // 令牌为空时不添加 X-Access-Token 请求头
    val token = ""
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密模式：提交签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                // LinkedHashMap keeps the fields in insertion order: mid, sign, body,
                // encryptedKey.
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Plain mode sends the converted params as body next to mid, with no sign or
                // encryptedKey fields.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // The reply handling must match the body format chosen above, because an encrypted request
    // gets an encrypted reply.
    if (encrypted) {
        // SimpleParser<String> keeps the raw body, so code, data and encryptedKey can be read
        // before any decryption.
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart sets Loading before the request is awaited. catch turns a request failure into
        // an Error built from the throwable's code and msg, and the flow then ends without
        // emitting.
        flow { emit(await.await()) }
            .onStart { memberAgreementData.value = StateData.Loading }
            .catch { memberAgreementData.value = StateData.Error(it.code, it.msg) }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    // Gson reads the body into a generic map. A ciphertext string in data comes
                    // through as-is, while empty containers come through as "[]" or "{}".
                    val resultMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
                    val code = resultMap["code"]?.toString() ?: ""
                    val msg = resultMap["msg"]?.toString() ?: ""
                    // A missing or null data counts as empty and gives an empty WebBean.
                    val dataValue = resultMap["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        // An empty payload is not encrypted and gives an empty bean. Any other
                        // value is treated as ciphertext.
                        if (dataValue == "[]" || dataValue == "{}") {
                            val bean: WebBean =
                                Gson().fromJson("{}", object : TypeToken<WebBean>() {}.type)
                            memberAgreementData.value = StateData.Success(bean)
                        } else {
                            val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                            // The RSA-decrypted encryptedKey serves as the AES key for the data
                            // ciphertext.
                            val decrypted = AESUtil.Decrypt(dataValue, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decrypted)
                            // A null plaintext is reported as DECRYPT_ERROR instead of being
                            // parsed.
                            decrypted?.let {
                                val bean: WebBean =
                                    Gson().fromJson(it, object : TypeToken<WebBean>() {}.type)
                                memberAgreementData.value = StateData.Success(bean)
                            } ?: run {
                                memberAgreementData.value =
                                    StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                            }
                        }
                    } else {
                        // A non-zero code goes to the configured HttpConfig handler first, if
                        // there is one. The server's code and msg then become the Error.
                        httpConfig?.handlerNetworkError(code.toInt())
                        memberAgreementData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    memberAgreementData.value =
                        StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    memberAgreementData.value =
                        StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // In plain mode ResponseParser turns the reply into a WebBean, so this branch does no code
        // check or decryption of its own.
        val await = http.toParser(object : ResponseParser<WebBean>() {})
        // Loading and Error are handled the same way as in the encrypted branch, and the parsed
        // bean is published directly as Success.
        flow { emit(await.await()) }
            .onStart { memberAgreementData.value = StateData.Loading }
            .catch { memberAgreementData.value = StateData.Error(it.code, it.msg) }
            .collect { memberAgreementData.value = StateData.Success(it) }
    }
}
