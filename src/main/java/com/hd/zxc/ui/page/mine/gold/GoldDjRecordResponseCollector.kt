/*
 * Turns a raw gold record reply string into a state on viewModel.getGoldDjRecordData. The JSON
 * envelope is read into a map and checked for code "0". Non-empty data is decrypted with a key
 * recovered from encryptedKey and parsed as a list of FanliDetailItem, while empty data yields an
 * empty list. Each path, including parse and decrypt failures, writes one Success or Error, and
 * non-zero codes are also passed to handlerNetworkError.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class GoldDjRecordResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(response: String?) {
        LogUtil.debugInfo("onSuccess", response)
        try {
            // 解析响应中的重要字段
            val responseMap: Map<String, Any> = Gson().fromJson(
                response,
                MutableMap::class.java
            ) as Map<String, Any>

            // 获取关键字段，确保安全访问
            val responseCode = responseMap["code"]?.toString() ?: ""
            val message = responseMap["msg"]?.toString() ?: ""
            // A missing data field becomes "{}". Empty JSON arrays and objects read into the map
            // print as "[]" and "{}", so both count as empty.
            val encryptedData = responseMap["data"]?.toString() ?: "{}"

            if (responseCode == "0") {

                // 数据不为空时尝试解密
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 获取加密密钥
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // 解密数据
                    val decrypted =
                        AESUtil.Decrypt(
                            encryptedData,
                            DataConvertUtil.decryptDataRSA(encryptedKey)
                        )

                    LogUtil.debugInfo("decrypted", decrypted)
                    // With a null decryption result, DECRYPT_ERROR is set.
                    decrypted?.let {
                        // When decryption returns null, the DECRYPT_ERROR state carries the server
                        // msg rather than exception text.
                        val listType = DecryptedListTypeToken().type
                        val list: List<FanliDetailItem> =
                            Gson().fromJson(decrypted, listType)
                        viewModel.getGoldDjRecordData.value =
                            StateData.Success(list)
                    } ?: run {
                        viewModel.getGoldDjRecordData.value =
                            StateData.Error("DECRYPT_ERROR", message)
                    }

                } else {
                    // 数据为空再处理
                    val listType = PlainListTypeToken().type
                    // "[]" and "{}" both give an empty list.
                    val list: List<FanliDetailItem> =
                        Gson().fromJson("[]", listType)
                    viewModel.getGoldDjRecordData.value =
                        StateData.Success(list)


                }

            } else {
                // A non-integer code, such as the empty string from a missing field, makes toInt
                // throw, and the generic catch reports DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(responseCode.toInt())



                viewModel.getGoldDjRecordData.value =
                    StateData.Error(responseCode, message)
            }
        } catch (e: JsonSyntaxException) {

            // Must stay ahead of the Exception catch, or JSON errors would be reported as
            // DECRYPT_ERROR.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getGoldDjRecordData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)

        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getGoldDjRecordData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            // 处理解密失败
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
