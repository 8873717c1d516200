/*
 * Sends the coupon category request and publishes its progress to jtkCouponCategoryData: first
 * Loading, then Success with a JTKBean or Error. Because the method is fixed to POST, the params
 * are wrapped with mid into a JSON body. Whether that body is encrypted (sign, cipher text,
 * encrypted key) or plain depends on LNLibs.isEncrypted. The same flag picks how the response is
 * read: encrypted mode fetches the raw string and decrypts it, while plain mode lets
 * ResponseParser build the JTKBean. Both routes use awaitAndEmit and turn upstream throwables into
 * Error using their code and msg.
 */
package com.hd.zxc.ui.page.zhuan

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
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun ZhuanViewModel.requestJtkCouponCategory(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.jtkCouponCategory
    val token = AccountUtils.getToken()
    val model = this
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a duplicate key, so ("page", 1) followed by ("page",
            // 2) sends page=2.
            val paramMap = params.toMap().toMutableMap()
            val dataJson = if (encrypted) {
                // 加密请求：签名、密文和加密后的密钥一起提交
                val converted = DataConvertUtil.converParamMap(context, paramMap)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                // The !! requires the converter to return sign, encryptStr and encryptedKey. If
                // one is missing, a NullPointerException is thrown here, before the flow starts,
                // so neither Loading nor Error is posted.
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                body.toJson()
            } else {
                // Even without encryption, the converted params are nested under "body" next to
                // mid rather than sent as top-level fields.
                val paramJson = DataConvertUtil.convertParams2(context, paramMap)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                body["body"] = paramJson
                body.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // When getToken returns an empty string, the request is sent without the
            // X-Access-Token header.
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // These branches send the raw params as they are, without mid wrapping, conversion or the
        // token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The encrypted route parses to String because the payload must be decrypted before it can
    // become a JTKBean.
    if (encrypted) {
        val await = http.toParser(JtkCouponListStringParser())
        flow<String> {
            awaitAndEmit(await)
        }.onStart {
            model.jtkCouponCategoryData.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            model.jtkCouponCategoryData.value = StateData.Error(code, msg)
        }.collect { value ->
            LogUtil.debugInfo("onSuccess", value)
            try {
                // Gson turns nested values into maps and lists, so an empty object prints as "{}"
                // and an empty array as "[]"; a missing data field also defaults to "{}" and is
                // treated as empty.
                val dataMap = Gson().fromJson(value, Map::class.java) as Map<*, *>
                val code = dataMap["code"]?.toString() ?: ""
                val msg = dataMap["msg"]?.toString() ?: ""
                val data = dataMap["data"]?.toString() ?: "{}"
                if (code == "0") {
                    if (data != "[]" && data != "{}") {
                        // 有数据，先解出密钥再解密
                        val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""
                        // The RSA-decrypted encryptedKey serves as the AES key for data.
                        val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null result posts DECRYPT_ERROR.
                        if (decrypted != null) {
                            val type = object : TypeToken<JTKBean>() {}.type
                            val bean: JTKBean = Gson().fromJson(decrypted, type)
                            model.jtkCouponCategoryData.value = StateData.Success(bean)
                        } else {
                            model.jtkCouponCategoryData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                        val type = object : TypeToken<JTKBean>() {}.type
                        // Empty data still gives Success, with a JTKBean built from "{}" whose
                        // fields stay at Gson defaults.
                        val bean: JTKBean = Gson().fromJson("{}", type)
                        model.jtkCouponCategoryData.value = StateData.Success(bean)
                    }
                } else {
                    // A non-numeric code makes toInt throw; the generic catch below then posts
                    // DECRYPT_ERROR instead of the server's code. handlerNetworkError is skipped
                    // when httpConfig is null.
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.jtkCouponCategoryData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                model.jtkCouponCategoryData.value =
                    StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                model.jtkCouponCategoryData.value =
                    StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        // In plain mode a server-side failure reaches the catch below as a throwable, so collect
        // only has to wrap the bean.
        val await = http.toParser(JtkCouponListResponseParser())
        flow<JTKBean> {
            awaitAndEmit(await)
        }.onStart {
            model.jtkCouponCategoryData.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            model.jtkCouponCategoryData.value = StateData.Error(code, msg)
        }.collect {
            model.jtkCouponCategoryData.value = StateData.Success(it)
        }
    }
}
