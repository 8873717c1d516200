/*
 * Requests the oddjobs data and posts each stage of the request into the view model's
 * getOddjobsData as a StateData value: Loading, then Success or Error. The request body is built
 * according to the HTTP method, and its POST form is either encrypted (sign, ciphertext and
 * encrypted key) or plain, with mid added in both cases. In encrypted mode, the response is read
 * as a raw string and parsed with Gson. Its data field is then decrypted with a key recovered
 * through RSA and turned into a LingUser. In plain mode, ResponseParser produces the LingUser
 * directly.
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
import com.hd.zxc.bean.LingUser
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

/**
 * The flow is collected inside this suspend function, so the call returns only after the final
 * state has been posted.
 */
suspend fun requestOddjobs(model: VipPayViewModel, params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.getOddjobs
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // The method is fixed to POST above, so only the first branch runs. The other branches would
    // send params unconverted, as a query or a form.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            val dataJson = if (isEncrypted) {
                // 加密请求体：签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val requestMap = LinkedHashMap<String, Any?>()
                requestMap["mid"] = mid
                // If sign, encryptStr or encryptedKey is missing, the !! throws here, before any
                // request is sent and before Loading is posted.
                requestMap["sign"] = converParamMap["sign"]!!
                requestMap["body"] = converParamMap["encryptStr"]!!
                requestMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                requestMap.toJson()
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                val requestMap = LinkedHashMap<String, Any?>()
                requestMap["mid"] = mid
                requestMap["body"] = converParamMap
                requestMap.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // With an empty token, the request is sent without an X-Access-Token header.
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (isEncrypted) {
        // SimpleParser<String> keeps the raw body, so the code, msg, data and encryptedKey fields
        // can be read before anything is decrypted.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            // Loading is posted when collection starts, ahead of the network call.
            model.getOddjobsData.value = StateData.Loading
        }.catch { e ->
            val msg = e.msg
            val code = e.code
            // This catch only covers the request and onStart. Exceptions thrown inside collect
            // below are not handled here.
            model.getOddjobsData.value = StateData.Error(code, msg)
        }.collect { rawData: String ->
            LogUtil.debugInfo("onSuccess", rawData)
            // Collect has no upstream catch around it, so parsing and decryption failures are
            // caught locally and turned into Error states.
            try {
                val resultMap = Gson().fromJson(rawData, Map::class.java)

                // A missing code becomes an empty string and takes the error branch. A missing
                // data field becomes "{}" and counts as an empty payload.
                val code = resultMap["code"]?.toString() ?: ""
                val msg = resultMap["msg"]?.toString() ?: ""
                val data = resultMap["data"]?.toString() ?: "{}"
                if (code == "0") { // 请求成功
                    // An empty payload still posts Success, holding a LingUser parsed from "{}"
                    // with every field left at its default.
                    if (data == "[]" || data == "{}") {
                        val lingUser =
                            Gson().fromJson<LingUser>(
                                "{}",
                                object : TypeToken<LingUser>() {}.type
                            )
                        model.getOddjobsData.value = StateData.Success(lingUser)

                    } else {
                        val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                        // 有数据和密钥，进行解密
                        val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decryptedData)

                        // When decryption returns null, DECRYPT_ERROR is posted.
                        decryptedData?.let {
                            // 使用Gson将解密后的字符串解析为LingUser对象
                            val lingUser =
                                Gson().fromJson<LingUser>(decryptedData, object : TypeToken<LingUser>() {}.type)
                            model.getOddjobsData.value =
                                StateData.Success(lingUser)
                        } ?: run {
                            model.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } else {
                    // 自动处理错误 code
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.getOddjobsData.value = StateData.Error(code, msg)
                }

            } catch (e: JsonSyntaxException) {
                // JSON解析异常
                val errorMix = "JSON解析失败: ${e.message}"
                model.getOddjobsData.value = StateData.Error("PARSE_ERROR", errorMix)
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                // 其他异常
                val errorMix = "数据处理异常: ${e.message}"
                // Every non-JSON failure is reported under the DECRYPT_ERROR code, including the
                // failure from code.toInt above.
                model.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", errorMix)
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        // In plain mode, ResponseParser is given LingUser as its target type, so the value
        // collected below is already a LingUser.
        val await = http.toParser(object : ResponseParser<LingUser>() {})
        flow {
            emit(await.await())
        }.onStart {
            model.getOddjobsData.value = StateData.Loading
        }.catch { e ->
            val msg = e.msg
            val code = e.code
            // The error code and message come from the exception's code and msg extensions, the
            // same way as in the encrypted path.
            model.getOddjobsData.value = StateData.Error(code, msg)
        }.collect { rawData: LingUser ->
            model.getOddjobsData.value = StateData.Success(rawData)
        }
    }
}
