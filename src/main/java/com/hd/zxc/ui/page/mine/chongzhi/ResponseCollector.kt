/*
 * Turns a raw response string into a state on the view model's getOddViewurlData. The body is read
 * as a JSON map. Code "0" with non-empty data is decrypted using the response's encryptedKey and
 * parsed into CommonBean. Empty data gives an empty CommonBean. Any other code is passed to the
 * optional HttpConfig handler and then becomes an Error. Exceptions raised while handling are
 * posted as PARSE_ERROR or DECRYPT_ERROR instead of being thrown.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理加密响应：解密 data 后解析为 CommonBean
 */
class ResponseCollector(private val httpConfig: HttpConfig?, private val model: VipPayViewModel): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 请求成功
        LogUtil.debugInfo("onSuccess", value)
        try {
            // Gson reads the body into an untyped map, so each field below is compared by its
            // toString form.
            val responseBean = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = responseBean["code"]?.toString() ?: ""
            val msg = responseBean["msg"]?.toString() ?: ""
            // A missing data field becomes "{}". An empty JSON object prints as "{}" and an empty
            // array as "[]", so all three cases take the empty-bean branch.
            val data = responseBean["data"]?.toString() ?: "{}"


            if (code == "0") {
                if (data != "[]" && data != "{}") {
                    val encryptedKey = responseBean["encryptedKey"]?.toString() ?: ""
                    val plainData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", plainData)
                    // A null decrypt result posts DECRYPT_ERROR on getOddViewurlData.
                    if (plainData != null) {
                        val result: CommonBean = Gson().fromJson(plainData, object : TypeToken<CommonBean>() {}.type)
                        model.getOddViewurlData.value = StateData.Success(result)
                    } else {
                        model.getOddViewurlData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // A "[]" payload is read as "{}", so it also gives an empty CommonBean.
                    val result: CommonBean = Gson().fromJson("{}", object : TypeToken<CommonBean>() {}.type)
                    model.getOddViewurlData.value = StateData.Success(result)
                }
            } else {
                // 网络错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                // This is posted after the optional handler has run. A code that is not an integer
                // string makes toInt throw first, so the generic catch posts DECRYPT_ERROR
                // instead.
                model.getOddViewurlData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught before the general Exception clause. In the reverse
            // order this clause could never be reached.
            model.getOddViewurlData.value = StateData.Error(
                "PARSE_ERROR", "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.getOddViewurlData.value = StateData.Error(
                "DECRYPT_ERROR", "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }

    }
}
