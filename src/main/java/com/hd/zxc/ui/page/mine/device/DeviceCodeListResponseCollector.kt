/*
 * Handles the raw JSON string of a device code list response and turns it into a state on the
 * model's deviceCodeListData. It reads code, msg, data and encryptedKey from a generic map. On
 * code "0" it either publishes an empty list, or recovers the AES key with RSA, decrypts data and
 * parses it into DeviceCodeListBean items. Other codes go to httpConfig first and then become an
 * Error state. An exception thrown while parsing or decrypting is turned into an Error state
 * rather than escaping emit.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceCodeListBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceCodeListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: DeviceListViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // 强制转换并断言为 String
        val jsonResponse = value as String
        LogUtil.debugInfo("onSuccess", jsonResponse)

        try {
            // 使用 Gson 直接解析 JSON
            val gson = Gson()
            val response = gson.fromJson(jsonResponse, Map::class.java) as Map<String, Any?>

            // 解析出状态码、消息和数据
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            val data = response["data"]?.toString() ?: "{}"

            if (code == "0") {
                val emptyCheck = if (data == "[]" || data == "{}") true else false

                // 检查数据是否为空数组或空对象，如果是，则不进行解密
                if (emptyCheck) {
                    // 直接尝试将空数据解析为列表类型
                    val listType = DeviceCodeListPlainType().type
                    // "{}" cannot be read as a list, so it maps to an empty list directly; "[]"
                    // goes through Gson and also yields an empty list.
                    val emptyList: List<DeviceCodeListBean> = if (data == "{}") listOf() else gson.fromJson(data, listType)
                    model.deviceCodeListData.value = StateData.Success(emptyList)
                    return
                } else {
                    // 非空数据，进行正常的解密流程
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""

                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val cleanedData = data

                    val decryptedData = AESUtil.Decrypt(cleanedData, decryptedKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    if (decryptedData != null) {
                        val type = DeviceCodeListDecryptedType().type

                        val deviceList: List<DeviceCodeListBean> = Gson().fromJson(decryptedData, type)
                        model.deviceCodeListData.value = StateData.Success(deviceList)
                    } else {
                        model.deviceCodeListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A non-numeric code makes toInt throw, which the generic catch below reports as
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.deviceCodeListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            // 直接处理JSON解析错误
            model.deviceCodeListData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.deviceCodeListData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
