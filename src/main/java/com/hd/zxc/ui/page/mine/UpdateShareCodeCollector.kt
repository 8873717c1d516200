/*
 * Turns a raw JSON response string into the view model's updateShareCodeData state, which is its
 * only output since nothing is emitted further. The body is read as a generic map. Code "0" means
 * success, and its data is either empty, giving a default AdChannelBean, or ciphertext that is
 * decrypted and then parsed into the bean. Any other code goes to the optional HttpConfig handler
 * and is posted as Error with the server's msg.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector

class UpdateShareCodeCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MineViewModel,
    model: MineViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 1. 解析响应JSON
            val responseMap: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Missing data defaults to "{}", and Gson yields empty objects or arrays as maps or
            // lists printing "{}" or "[]", so all three reach the empty branch.
            val dataEncoded = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                //业务成功
                if (dataEncoded == "[]" || dataEncoded == "{}") {
                    val t = object : TypeToken<AdChannelBean>() {}.type
                    val bean: AdChannelBean = Gson().fromJson("{}", t)
                    viewModel.updateShareCodeData.value = StateData.Success(bean)
                } else {
                    // data 为 AES 密文，其密钥经 RSA 加密后放在 encryptedKey 中
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(
                        dataEncoded,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        val t = object : TypeToken<AdChannelBean>() {}.type
                        val bean: AdChannelBean = Gson().fromJson(decrypted, t)
                        viewModel.updateShareCodeData.value = StateData.Success(bean)
                    } else {
                        viewModel.updateShareCodeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A non-numeric code makes toInt throw, which lands in the generic catch below as
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.updateShareCodeData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.updateShareCodeData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.updateShareCodeData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
