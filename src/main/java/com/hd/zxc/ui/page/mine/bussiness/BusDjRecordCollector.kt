/*
 * Turns a raw JSON response string into a state on the view model's getBusDjRecordData. When code
 * is "0" and data is empty, an empty list is published. Otherwise the key in encryptedKey is
 * decrypted, the data field is AES-decrypted with it, and Gson parses the result into
 * FanliDetailItem records. Any other code goes to the HTTP config's error handler, and exceptions
 * become Error states.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

internal class BusDjRecordCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: BusViewModel,
    private val viewModel1: BusViewModel
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // Gson reads an untyped object into a map of strings, numbers, lists and maps, so each
            // field is read back through toString.
            val encryptedEntity: Map<*, *> = Gson().fromJson(value, Map::class.java)

            // 安全提取code和msg，检查null值
            val code = encryptedEntity["code"]?.toString() ?: ""
            val msg = encryptedEntity["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so a body like {"code":"0"} counts as an
            // empty result, not an error.
            val encrypted = encryptedEntity["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查encrypted是否为空或无效
                if (encrypted == "[]" || encrypted == "{}") {
                    val type = BusDjRecordEmptyListType().type
                    val resultList: List<FanliDetailItem> =
                        Gson().fromJson("[]", type)
                    viewModel.getBusDjRecordData.value = StateData.Success(resultList)
                } else {
                    // 安全提取encryptedKey，检查null值
                    val encryptedKey = encryptedEntity["encryptedKey"]?.toString() ?: ""

                    // The data can only be decrypted after encryptedKey is, because the AES step
                    // needs that key.
                    val tmpKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(encrypted, tmpKey)

                    LogUtil.debugInfo("decrypted", decrypted)
                    
                    // A null result publishes DECRYPT_ERROR.
                    if (decrypted != null) {
                        val type = BusDjRecordListType().type
                        val resultList: List<FanliDetailItem> =
                            Gson().fromJson(decrypted, type)
                        viewModel.getBusDjRecordData.value = StateData.Success(resultList)
                    } else {
                        viewModel.getBusDjRecordData.value = StateData.Error(code = "DECRYPT_ERROR", msg = "数据解密失败")
                    }
                }
            } else {
                //处理全局异常
                httpConfig?.handlerNetworkError(code.toInt())
                // The server's code and msg are published unchanged, after the HTTP config handler
                // has seen the code as an Int.
                viewModel.getBusDjRecordData.value = StateData.Error(code = code, msg = msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            viewModel.getBusDjRecordData.value = StateData.Error(
                code = "PARSE_ERROR",
                msg = "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（如解密错误、类型转换错误等）
            viewModel.getBusDjRecordData.value = StateData.Error(
                code = "DECRYPT_ERROR",
                msg = "数据处理异常: ${e.message}"
            )
            // This also covers failures from decryption, from converting code to Int, and from
            // Gson type mapping, all under DECRYPT_ERROR.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
