/*
 * Turns one raw version-check response string into a state on the view model's appVersionData. The
 * string is read as a generic map. With code "0" and non-empty data, data is decrypted by AESUtil
 * using a key that decryptDataRSA produces from encryptedKey, then parsed into AppVersionBean;
 * empty data yields a default bean. Other codes go to the HttpConfig handler and post Error, and
 * exceptions post PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

// 解析原始响应，data 非空时先用 encryptedKey 解密再转换
internal class AppVersionStringCollector(private val httpConfig: HttpConfig?, private val model: LoginViewModel) : FlowCollector<Any?> {
    /**
     * Every path posts exactly one state.
     */
    override suspend fun emit(value: Any?) {
        val httpResponse = value as String
        LogUtil.debugInfo("onSuccess", httpResponse)

        try {
            val response: Map<*, *> = Gson().fromJson(httpResponse, Map::class.java)
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            // A missing data key falls back to "{}", so it takes the empty-data branch.
            val data = response["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Both "[]" and "{}" count as no payload and skip decryption.
                if (data != "[]" && data != "{}") {
                    val keyStr = response["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(keyStr))
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null from Decrypt is reported as DECRYPT_ERROR instead of being parsed.
                    if (null != decrypted) {
                        val type = AppVersionEncryptedBeanToken().type
                        val resultBean: AppVersionBean = Gson().fromJson(decrypted, type)
                        model.appVersionData.value = StateData.Success(resultBean)
                    } else {
                        model.appVersionData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = AppVersionPlainBeanToken().type
                    // Parsing "{}" gives a bean with default fields, so observers still get
                    // Success.
                    val resultBean: AppVersionBean = Gson().fromJson("{}", type)
                    model.appVersionData.value = StateData.Success(resultBean)
                }
            } else {
                // A code such as "" fails toInt and is reported by the Exception catch.
                httpConfig?.handlerNetworkError(code.toInt())
                model.appVersionData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            model.appVersionData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.appVersionData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
