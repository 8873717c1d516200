/*
 * Receives each raw JSON response string, reads its code, msg and data fields, and decrypts the
 * payload when needed. It then writes the resulting record list, or an error, as StateData onto
 * viewModel's getGoldExchangeRecordData. Empty payloads skip decryption, while other payloads go
 * through RSA key recovery and then AES decryption before Gson parses the list. Every outcome,
 * including a caught exception, ends as a state update rather than an exception thrown from emit.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 原始响应数据收集器 - 负责数据的解密和解析，结果写入 ViewModel
 */
class RawResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
    private val otherViewModel: GoldDetailViewModel
) : FlowCollector<String> {

    /**
     * 将原始加密响应转换为解密后的强类型数据
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // Gson reads untyped JSON into a Map with numbers as Double, so a numeric 0 code
            // renders as "0.0" and fails the check below. Only a string "0" matches.
            val response = Gson().fromJson(value, Map::class.java)
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            val encryptData = response["data"]?.toString() ?: "{}"

            if (code == "0") {
                // An empty JSON array or object is read as an empty list or map, whose toString is
                // "[]" or "{}". A missing data field defaults to "{}" and yields an empty list.
                if (encryptData == "[]" || encryptData == "{}") {
                    val listType = object : TypeToken<List<FanliDetailItem>>() {}.type
                    val data = if (encryptData == "{}") emptyList<FanliDetailItem>()
                    else Gson().fromJson<List<FanliDetailItem>>(encryptData, listType)
                    viewModel.getGoldExchangeRecordData.value = StateData.Success(data)
                } else {
                    // 数据已加密：先用 RSA 解出 AES 密钥，再解密数据
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                    val decryptEnKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptData = AESUtil.Decrypt(
                        encryptData,
                        decryptEnKey
                    )
                    LogUtil.debugInfo("decrypted", decryptData)
                    // A null decryption result posts DECRYPT_ERROR.
                    decryptData?.let {
                        val listType = object : TypeToken<List<FanliDetailItem>>() {}.type
                        val data = Gson().fromJson<List<FanliDetailItem>>(it, listType)
                        viewModel.getGoldExchangeRecordData.value = StateData.Success(data)
                    } ?: run {
                        viewModel.getGoldExchangeRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 网络错误
                httpConfig?.handlerNetworkError(code.toInt())
                // A non-numeric code makes the toInt call above throw, and the generic catch then
                // reports it as DECRYPT_ERROR.
                viewModel.getGoldExchangeRecordData.value = StateData.Error(code = code, msg = msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must come before the Exception catch, because JsonSyntaxException is a
            // subclass of Exception.
            viewModel.getGoldExchangeRecordData.value = StateData.Error(
                code = "PARSE_ERROR",
                msg = "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            viewModel.getGoldExchangeRecordData.value = StateData.Error(
                code = "DECRYPT_ERROR",
                msg = "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
