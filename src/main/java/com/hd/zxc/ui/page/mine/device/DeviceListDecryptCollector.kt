/*
 * Turns a raw device list response string into deviceListData state. A non-zero code becomes an
 * error, and empty data becomes an empty list. Any other data is decrypted with an AES key
 * recovered by RSA from encryptedKey, then parsed as a DeviceListBean list; failures become
 * PARSE_ERROR or DECRYPT_ERROR states.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceListBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceListDecryptCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: DeviceListViewModel,
    deviceListModel: DeviceListViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 先尝试解析原始JSON响应
            val response: Map<*, *> = Gson().fromJson(value, Map::class.java)
            // Missing fields fall back to empty strings, and a missing data field falls back to
            // "{}", so an absent payload is treated as empty below.
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            val contents = response["data"]?.toString() ?: "{}"

            // Any code other than the string "0" is passed to the shared network error handler
            // before the error state is set.
            if (code != "0") {
                // 处理错误响应
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.deviceListData.setValue(StateData.Error(code, msg))
            } else {
                // data is compared by its toString form, so only an empty JSON array or object
                // counts as empty; for example "data": [] gives "[]" and yields an empty success
                // list.
                val isPlainData = contents == "[]" || contents == "{}"
                if (isPlainData) {
                    val listType = DeviceListPlainToken().type
                    val plainList: List<DeviceListBean> = Gson().fromJson("[]", listType)
                    viewModel.deviceListData.setValue(
                        StateData.Success(plainList),
                    )
                } else {
                    val key = response["encryptedKey"]?.toString() ?: ""
                    val decryptedData = AESUtil.Decrypt(contents, DataConvertUtil.decryptDataRSA(key))

                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 再对data字段中的列表进行解析
                    if (decryptedData != null) {
                        // 现在解析为DeviceListBean列表
                        val bean = DeviceListDecryptedToken().type
                        val dataList: List<DeviceListBean> = Gson().fromJson(decryptedData, bean)
                        viewModel.deviceListData.setValue(StateData.Success(dataList))
                    } else {
                        viewModel.deviceListData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON, whether in the outer response or in the decrypted list, is reported
            // as PARSE_ERROR.
            viewModel.deviceListData.setValue(StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}"))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.deviceListData.setValue(StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}"))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
