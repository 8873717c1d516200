/*
 * Handles the raw string response of an encrypted coupon list request and posts the outcome to
 * jtkCouponListData. It reads code, msg and data from the JSON envelope. Code "0" with empty data
 * gives an empty bean. Otherwise the RSA-encrypted key is recovered and used to AES-decrypt data
 * before Gson parses it. Other codes go to handlerNetworkError and are posted as Error, and
 * exceptions become PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

internal class JtkCouponListStringCollector(
    private val httpConfig: HttpConfig?,
    private val model: ZhuanViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            val dataMap = gson.fromJson(value, Map::class.java) as Map<*, *>
            val code = dataMap["code"]?.toString() ?: ""
            val msg = dataMap["msg"]?.toString() ?: ""
            // Nested values print in Gson map form, so an empty object or array gives "{}" or
            // "[]"; an absent data field falls back to "{}".
            val data = dataMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                // 响应成功
                if (data == "[]" || data == "{}") {
                    // 数据为空，直接解析后返回成功
                    val type = object : TypeToken<JTKBean>() {}.type
                    val bean: JTKBean = Gson().fromJson("{}", type)
                    model.jtkCouponListData.value = StateData.Success(bean)
                } else {
                    // 有数据，尝试解密
                    val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""
                    // The server sends the AES key RSA-encrypted in encryptedKey; decryptDataRSA
                    // recovers the key before data can be decrypted.
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, key)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // 解密结果非空时解析JSON
                    decrypted?.let {
                        // Reached only for non-null output; otherwise DECRYPT_ERROR is posted.
                        val type = object : TypeToken<JTKBean>() {}.type
                        val bean: JTKBean = Gson().fromJson(it, type)
                        model.jtkCouponListData.value = StateData.Success(bean)
                    } ?: run {
                        model.jtkCouponListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理网络错误
                httpConfig?.handlerNetworkError(code.toInt())
                // A non-numeric code makes toInt above throw, so the generic catch posts
                // DECRYPT_ERROR instead of this Error.
                model.jtkCouponListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // A malformed envelope or malformed decrypted JSON ends up here, since both use Gson.
            model.jtkCouponListData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, such as an RSA or AES exception, is reported as DECRYPT_ERROR
            // with the exception message.
            model.jtkCouponListData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
