/*
 * Sends the share-URL request for HomeTikTokViewModel and reports its progress through
 * shareUrlData as Loading, then Success or Error. The request body is JSON holding mid plus either
 * an encrypted, signed payload or plainly converted params, chosen by LNLibs.isEncrypted(), and
 * the access token header is added only when a token exists. The same flag picks the response
 * path. Encrypted replies come through ShareUrlParser and are decoded here: code, msg and data are
 * read, then data is decrypted with an AES key recovered by RSA. Plain replies come through
 * ShareUrlPlainParser and go straight into a Success.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser

suspend fun HomeTikTokViewModel.requestShareUrl(vararg params: Pair<String, Any?>) {
    val model = this
    val url = UrlUtils.shareUrl
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            if (encrypted) {
                // converParamMap must return sign, encryptStr and encryptedKey. A missing entry
                // makes a !! below throw NullPointerException here, before the flow starts, so it
                // escapes requestShareUrl and no Error state is posted.
                val str = DataConvertUtil.converParamMap(context, paramMap)
                var sign = str["sign"]
                var encryptStr = str["encryptStr"]
                val paramsMap = mutableMapOf<String, Any>()
                paramsMap["mid"] = mid
                paramsMap["sign"] = sign!!
                paramsMap["body"] = encryptStr!!
                paramsMap["encryptedKey"] = str["encryptedKey"]!!
                val dataJson = paramsMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header at all, rather than an empty one.
                if (token == "") {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            } else {
                // Unencrypted requests wrap the converted params under body next to mid, with no
                // sign or encryptedKey.
                val params = DataConvertUtil.convertParams2(context, paramMap)
                val paramsMap = mutableMapOf<String, Any>()
                paramsMap["mid"] = mid
                paramsMap["body"] = params
                val dataJson = paramsMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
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
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // The encrypted flag was read once above, so request encoding and response decoding always
    // match within one call.
    if (encrypted) {
        val await = http.toParser(ShareUrlParser())
        // onStart posts Loading before the request is awaited. catch only covers the await, so
        // failures inside collect are handled by the try block instead.
        flow {
            emit(await.await())
        }.onStart {
            model.shareUrlData.setValue(StateData.Loading)
        }.catch {
            model.shareUrlData.setValue(
                StateData.Error(
                    it.code,
                    it.msg
                )
            )
        }.collect {
            LogUtil.debugInfo("onSuccess", it)
            try {
                // 解析主数据
                val jsonParser = Gson()
                // Parsing into a raw Map keeps the envelope loose: a missing code or msg reads as
                // an empty string, and a missing data reads as "{}".
                val result = jsonParser.fromJson(it, Map::class.java)
                var code = result["code"]?.toString() ?: ""
                val msg = result["msg"]?.toString() ?: ""
                val dataStr = result["data"]?.toString() ?: "{}"
                if (code == "0") {
                    // An empty list or object, which Gson's parsed map prints as "[]" or "{}",
                    // yields a bean with default fields and skips decryption.
                    if (dataStr == "[]" || dataStr == "{}") {
                        val type = object : TypeToken<AppVersionBean>() {}.type
                        val dataBean = jsonParser.fromJson("{}", type) as AppVersionBean
                        model.shareUrlData.setValue(StateData.Success(dataBean))
                    } else {
                        // 解密data字段
                        val encryptedKey = result["encryptedKey"]?.toString() ?: ""
                        // The RSA-decrypted encryptedKey is the AES key that then decrypts the
                        // data string.
                        val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                        val jsonStr = AESUtil.Decrypt(dataStr, key)
                        LogUtil.debugInfo("decrypted", jsonStr)
                        // 解析data对象为AppVersionBean
                        jsonStr?.let {
                            val type = object : TypeToken<AppVersionBean>() {}.type
                            val dataBean = jsonParser.fromJson(jsonStr, type) as AppVersionBean
                            model.shareUrlData.setValue(StateData.Success(dataBean))
                        } ?: run {
                            model.shareUrlData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                        }
                    }
                } else {
                    // httpConfig receives the numeric code before the Error is posted. A code that
                    // is not an integer makes toInt throw, and the generic catch below reports it
                    // as DECRYPT_ERROR.
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.shareUrlData.setValue(StateData.Error(code, msg))
                }
            } catch (e: com.google.gson.JsonSyntaxException) {
                // This catch comes before Exception because JsonSyntaxException is a subclass of
                // it. It covers a malformed envelope or a malformed decrypted payload.
                model.shareUrlData.setValue(StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}"))
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                // 其他处理异常
                model.shareUrlData.setValue(StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}"))
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        val await = http.toParser(ShareUrlPlainParser())
        flow {
            emit(await.await())
        }.onStart {
            model.shareUrlData.setValue(StateData.Loading)
        }.catch {
            model.shareUrlData.setValue(
                StateData.Error(
                    it.code,
                    it.msg
                )
            )
        }.collect {
            // ShareUrlPlainParser already yields an AppVersionBean, so this path does no code
            // check and no decryption.
            model.shareUrlData.setValue(StateData.Success(it))
        }
    }
}

/**
 * Binds the library ResponseParser to AppVersionBean for the unencrypted response path.
 */
class ShareUrlPlainParser : ResponseParser<AppVersionBean>()
