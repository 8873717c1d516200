/*
 * Sends the Meituan link-conversion request for a ZhuanViewModel and reports its progress through
 * jtkCouponMeituanTransformData as Loading, then Success or Error. The body always wraps mid with
 * the parameters. When LNLibs.isEncrypted is set, it also carries a signature, the ciphertext and
 * an encrypted key; otherwise it carries the converted plain map. In encrypted mode the raw
 * response string is read, its code is checked, and its data is decrypted and parsed into a
 * JTKCouponMeituanTransformBean. In plain mode ResponseParser does the unwrapping. The function
 * suspends until the single-emission flow has been collected.
 */
package com.hd.zxc.ui.page.zhuan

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
import com.hd.zxc.bean.JTKCouponMeituanTransformBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser
import java.lang.reflect.Type

/**
 * 美团转链
 *
 * @param params 转链参数
 */
internal suspend fun ZhuanViewModel.jtkCouponMeituanTransformRequest(vararg params: Pair<String, Any>) {
    val url = UrlUtils.jtkCouponMeituanTransform
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            // Turning the vararg pairs into a map means a duplicated key keeps only its last
            // value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密请求：提交签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The converter result must hold sign, encryptStr and encryptedKey. A missing key
                // makes the non-null assertion throw here, before the flow exists, so that error
                // is not turned into an Error state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is non-empty, so a
                // logged-out request goes without it.
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // In plain mode the converted map is nested as a JSON object under body, with no
                // sign or encryptedKey fields.
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    http.run {
        if (encrypted) {
            // Parsing as a plain String keeps the whole response, so its code, msg, data and
            // encryptedKey can be read before any decryption.
            val await = toParser(object : SimpleParser<String>() {})
            // onStart publishes Loading before the request is awaited. Any exception from the
            // request is caught and mapped to Error through the code and msg extensions, and
            // collect then never runs.
            flow { emit(await.await()) }
                .onStart { jtkCouponMeituanTransformData.value = StateData.Loading }
                .catch {
                    jtkCouponMeituanTransformData.value = StateData.Error(it.code, it.msg)
                }.collect { response ->
                    LogUtil.debugInfo("onSuccess", response)

                    try {
                        // 使用Gson解析响应数据
                        val responseMap: Map<*, *> = Gson().fromJson(response, Map::class.java)
                        val code = responseMap["code"]?.toString() ?: ""
                        val msg = responseMap["msg"]?.toString() ?: ""
                        val dataValue = responseMap["data"]
                        // A missing or null data field becomes "{}", so it is handled like an
                        // empty payload.
                        val data: String = dataValue?.toString() ?: "{}"

                        // A code other than "0" is first passed to the optional httpConfig handler
                        // via toInt. A non-numeric code throws there and ends in the generic catch
                        // as DECRYPT_ERROR.
                        if (code == "0") {
                            // Empty data is not decrypted. Gson builds the bean from "{}", so its
                            // fields keep whatever defaults Gson leaves.
                            if (data == "[]" || data == "{}") {
                                // 空数据处理
                                val type: Type = object : TypeToken<JTKCouponMeituanTransformBean>() {}.type
                                val parsedData: JTKCouponMeituanTransformBean = Gson().fromJson("{}", type)
                                jtkCouponMeituanTransformData.value = StateData.Success(parsedData)
                            } else {
                                // 解密数据
                                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                // The response's encryptedKey is RSA-decrypted into the AES key,
                                // and that key then decrypts the data string.
                                val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                                LogUtil.debugInfo("decrypted", decryptedData)
                                // A null from the AES step is reported as DECRYPT_ERROR rather
                                // than passed to Gson.
                                if (decryptedData != null) {
                                    val type: Type = object : TypeToken<JTKCouponMeituanTransformBean>() {}.type
                                    val parsedData: JTKCouponMeituanTransformBean = Gson().fromJson(decryptedData, type)
                                    jtkCouponMeituanTransformData.value = StateData.Success(parsedData)
                                } else {
                                    jtkCouponMeituanTransformData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            }
                        } else {
                            // 处理错误码
                            httpConfig?.handlerNetworkError(code.toInt())
                            jtkCouponMeituanTransformData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        // This catch comes before the Exception catch because JsonSyntaxException
                        // is a subclass. Malformed outer or decrypted JSON is therefore reported
                        // as PARSE_ERROR.
                        val errorMsg = "JSON解析失败: ${e.message}"
                        jtkCouponMeituanTransformData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // Any other failure in this block is labelled DECRYPT_ERROR, including
                        // decryption exceptions and a failed code conversion.
                        val errorMsg = "数据处理异常: ${e.message}"
                        jtkCouponMeituanTransformData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
        } else {
            // ResponseParser deserializes straight into the bean, so no envelope checks are done
            // here.
            val await = toParser(object : ResponseParser<JTKCouponMeituanTransformBean>() {})
            flow { emit(await.await()) }
                .onStart { jtkCouponMeituanTransformData.value = StateData.Loading }
                .catch {
                    jtkCouponMeituanTransformData.value = StateData.Error(it.code, it.msg)
                }.collect {
                    jtkCouponMeituanTransformData.value = StateData.Success(it)
                }
        }
    }
}
