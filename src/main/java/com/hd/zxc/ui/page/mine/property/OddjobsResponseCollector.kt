/*
 * Takes the raw JSON reply to the odd-jobs request and posts the outcome to getOddjobsData. The
 * envelope is read as a plain map. A code other than "0" becomes an Error, empty data becomes a
 * LingUser parsed from "{}", and any other data is AES-decrypted with a key recovered by RSA from
 * encryptedKey, then mapped to LingUser. Parse failures are posted as PARSE_ERROR and other
 * exceptions as DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

internal class OddjobsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MinePropertyViewModel,
    viewModel1: MinePropertyViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val jsonMap: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = jsonMap["code"]?.toString() ?: ""
            val message = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which sends it to the empty-data branch
            // below.
            val dataStr = jsonMap["data"]?.toString() ?: "{}"

            // If the code is not an integer, parseInt throws, and the general catch posts
            // DECRYPT_ERROR instead of the server message.
            if (code != "0") {
                // 处理错误情况
                httpConfig?.handlerNetworkError(Integer.parseInt(code))
                viewModel.getOddjobsData.value = StateData.Error(code, message)
                return
            }

            // An empty JSON object or array read into the map prints as "{}" or "[]", so both land
            // here.
            if (dataStr == "[]" || dataStr == "{}") {
                // 处理空数据情况
                val type = OddjobsPlainUserType().type
                val data: LingUser = Gson().fromJson("{}", type)
                viewModel.getOddjobsData.value = StateData.Success(data)
                return
            }

            val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
            val decryptedData =
                AESUtil.Decrypt(dataStr, DataConvertUtil.decryptDataRSA(encryptedKey))

            LogUtil.debugInfo("decrypted", decryptedData)

            // A null decryption result is reported as an error instead of being passed to Gson.
            if (decryptedData != null) {
                val type = OddjobsDecryptedUserType().type
                val data: LingUser = Gson().fromJson(decryptedData, type)
                viewModel.getOddjobsData.value = StateData.Success(data)
            } else {
                viewModel.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException from either fromJson call lands here, because this catch comes
            // before the broader Exception catch.
            viewModel.getOddjobsData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
