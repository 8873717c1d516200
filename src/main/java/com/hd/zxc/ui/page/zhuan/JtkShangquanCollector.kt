/*
 * Turns one raw response string into a ShangquanBean state on model.jtkShangquanData. The JSON
 * envelope is read as an untyped map; code "0" leads to an empty bean or to decrypting data with a
 * key recovered by decryptDataRSA. Any other code goes to the HTTP config's error handler. Each
 * handled path ends in a Success or Error value.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ShangquanBean
import kotlinx.coroutines.flow.FlowCollector

class JtkShangquanCollector(
    private val httpConfig: HttpConfig?,
    private val model: ZhuanViewModel,
    model2: ZhuanViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess",value)

        try {
            val gson = Gson()
            // Gson reads JSON numbers in an untyped Map as Double, so the check below matches only
            // a code sent as the string "0"; a numeric 0 reads back as "0.0".
            val responseMap = gson.fromJson(value, Map::class.java) as Map<String, Any>

            // 获取基本字段
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A nested object or array comes back as a Gson map or list whose toString is "{}" or
            // "[]" when empty, which the empty check below depends on.
            val data = responseMap["data"]?.toString() ?: "{}"

            // Any other code goes through toInt(); a non-numeric code throws there and is reported
            // as DECRYPT_ERROR by the generic catch.
            if (code == "0") {

                // Missing data defaults to "{}". Empty data skips decryption and gives an empty
                // bean.
                if (data == "[]" || data == "{}") {
                    val jsonObject: ShangquanBean = gson.fromJson("{}", JtkShangquanListTypeToken().type)
                    model.jtkShangquanData.value = StateData.Success(jsonObject)
                    return
                }

                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                // 执行解密
                val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                LogUtil.debugInfo("decrypted",decryptedData)
                // A null from Decrypt becomes an Error instead of a parse attempt.
                if (decryptedData != null) {
                    // 将解密后的数据转换为具体的对象类型
                    val jsonObject: ShangquanBean = gson.fromJson(decryptedData, JtkShangquanTypeToken().type)
                    model.jtkShangquanData.value = StateData.Success(jsonObject)
                } else {
                    model.jtkShangquanData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                // 业务错误
                httpConfig?.handlerNetworkError(code.toInt())
                model.jtkShangquanData.value = StateData.Error(code, msg)
            }

        } catch (je: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${je.message}"
            // This covers malformed JSON in the envelope or in the decrypted text.
            model.jtkShangquanData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.jtkShangquanData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }


    }
}
