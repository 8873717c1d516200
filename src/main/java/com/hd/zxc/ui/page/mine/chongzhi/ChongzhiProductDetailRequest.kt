/*
 * Sends the chongzhiDetail request and publishes its outcome to model.chongzhiProductDetailData as
 * Loading, then Success or Error. The params are first wrapped in a JSON envelope with mid, either
 * signed and encrypted or plain, depending on LNLibs.isEncrypted. The same flag decides how the
 * reply is read. Encrypted replies arrive as raw text that is parsed, decrypted and turned into a
 * ChongzhiProductBean here, while plain replies go through ProductDetailResponseParser.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiProductBean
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

internal suspend fun chongzhiProductDetailRequest(
    params: Array<out Pair<String, Any?>>,
    model: ChongzhiDetailViewModel
) {
    // 1.配置参数
    val url = UrlUtils.chongzhiDetail
    // An empty token means no X-Access-Token header is added to the request below.
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // Read once, so the request envelope and the response handling below always use the same mode.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // converParamMap must return sign, encryptStr and encryptedKey; a missing entry
                // makes the !! below throw before the flow starts, so no Loading or Error state is
                // posted.
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                // The envelope becomes the JSON body, for example {mid, sign, body, encryptedKey}
                // with body holding encryptStr.
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any>()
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
    // 2.发起请求
    if (encrypted) {
        // The empty object body makes an anonymous subclass so the String type argument is
        // captured; the reply stays raw text for the manual parsing in collect.
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart runs before this body, so Loading is posted before await() is reached. catch
        // only sees failures from await() upstream, and exceptions thrown inside collect are not
        // routed to it, which is why the collect body has its own try.
        flow { emit(await.await()) }
            .onStart {
                model.chongzhiProductDetailData.value = StateData.Loading
            }.catch { error ->
                model.chongzhiProductDetailData.value = StateData.Error(getCode(error), getMsg(error))
            }.collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    // A reply that is not a JSON object at the top level makes Gson throw
                    // JsonSyntaxException, which ends as PARSE_ERROR.
                    val res = Gson().fromJson(value, MutableMap::class.java) as Map<Any?, Any?>
                    val code = res["code"]?.toString() ?: ""
                    val msg = res["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}", and an empty object or array prints
                    // as "{}" or "[]" through Map or List toString, so all three reach the
                    // empty-bean branch.
                    val encryptedData = res["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // "[]" and "{}" mean there is no encrypted payload and give an empty bean.
                        if (encryptedData != "[]" && encryptedData != "{}") {
                            // The reply's encryptedKey goes through decryptDataRSA, and that
                            // result is the key AESUtil.Decrypt uses on data.
                            val encryptedKey = res["encryptedKey"]?.toString().orEmpty()
                            val decryptedData = AESUtil.Decrypt(
                                encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey)
                            )
                            LogUtil.debugInfo("decrypted", decryptedData)
                            // If Decrypt returns null, DECRYPT_ERROR is posted.
                            decryptedData?.let {
                                val bean: ChongzhiProductBean = Gson().fromJson<ChongzhiProductBean>(it, object :
                                    TypeToken<ChongzhiProductBean>() {}.type)
                                model.chongzhiProductDetailData.value = StateData.Success(bean)
                            } ?: run {
                                model.chongzhiProductDetailData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            val bean: ChongzhiProductBean = Gson().fromJson<ChongzhiProductBean>("{}", object :
                                TypeToken<ChongzhiProductBean>() {}.type)
                            model.chongzhiProductDetailData.value = StateData.Success(bean)
                        }
                    } else {
                        // When httpConfig is null only the Error state is posted. A code that is
                        // not an integer makes toInt throw into the generic catch, so
                        // DECRYPT_ERROR is posted instead.
                        httpConfig?.handlerNetworkError(code.toInt())
                        model.chongzhiProductDetailData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // JsonSyntaxException is caught before Exception because it is a subclass;
                    // malformed reply text and malformed decrypted JSON both land here.
                    model.chongzhiProductDetailData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    model.chongzhiProductDetailData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        val await = http.toParser(ProductDetailResponseParser())
        flow { emit(await.await()) }
            .onStart {
                model.chongzhiProductDetailData.value = StateData.Loading
            }.catch { error ->
                model.chongzhiProductDetailData.value = StateData.Error(getCode(error), getMsg(error))
            }.collect {
                model.chongzhiProductDetailData.value = StateData.Success(it)
            }
    }
}
