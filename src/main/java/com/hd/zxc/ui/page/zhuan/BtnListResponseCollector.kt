/*
 * Parses the raw btn list response, decrypts its payload and posts the outcome to the view model's
 * btnListData. The body is first read into an untyped map. A code of "0" leads to a Success state,
 * and any other code leads to an Error state after the optional HttpConfig hook runs. On success,
 * a non-empty data string is decrypted with a key recovered from encryptedKey, then read as a
 * ZhuanBean list. Exceptions thrown inside become PARSE_ERROR or DECRYPT_ERROR states instead of
 * reaching the caller.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ZhuanBean

import kotlinx.coroutines.flow.FlowCollector

class BtnListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    recommendViewModel: ZhuanViewModel
) : FlowCollector<String> {
    /**
     * Every branch uses setValue, so emit must be called on the main thread, as LiveData requires.
     */
    override suspend fun emit(value: String) {
        // 先记录原始响应
        LogUtil.debugInfo("onSuccess", value)

        try {
            // 手动解析响应，检查是否有错误码
            val gson = Gson()
            val responseMap = gson.fromJson(value, Map::class.java) as Map<String?, Any?>
            val code = if (responseMap["code"] != null) responseMap["code"].toString() else ""
            val msg = if (responseMap["msg"] != null) responseMap["msg"].toString() else ""
            // A missing data field becomes "{}", and an empty array or object prints as "[]" or
            // "{}", so all three cases count as empty and yield an empty list.
            val data = if (responseMap["data"] != null) responseMap["data"].toString() else "{}"

            // 根据code判断成功或失败
            if (code == "0") { // 成功
                if (data != "[]" && data != "{}") {
                    val encryptedKey = if (responseMap["encryptedKey"] != null) responseMap["encryptedKey"].toString() else ""
                    // 解密数据
                    val rsaDecryptKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // The RSA-decrypted encryptedKey serves as the key for the AES step on data.
                    val decryptedData = AESUtil.Decrypt(data, rsaDecryptKey)

                    LogUtil.debugInfo("decrypted", decryptedData)

                    // A null result posts DECRYPT_ERROR.
                    if (decryptedData != null) {
                        // 转换为Bean对象
                        val res: List<ZhuanBean> =
                            gson.fromJson<List<ZhuanBean>>(decryptedData, BtnListTypeToken().getType())

                        viewModel.btnListData.setValue(StateData.Success(res))
                    } else {
                        viewModel.btnListData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                } else {
                    // 成功但数据为空
                    val res: List<ZhuanBean> =
                        gson.fromJson<List<ZhuanBean>>("[]", BtnListEmptyTypeToken().getType())

                    viewModel.btnListData.setValue(StateData.Success(res))
                }
            } else {
                // 业务失败
                if (httpConfig != null) {
                    // The hook receives the code as an integer, so a code that is not an integer
                    // throws here and ends in the generic catch below.
                    httpConfig.handlerNetworkError(code.toInt())
                }
                viewModel.btnListData.setValue(StateData.Error(code, msg))
            }
        } catch (e: JsonSyntaxException) {
            // Json解析失败
            var type = "PARSE_ERROR"
            var message = "JSON解析失败: " + e.message
            viewModel.btnListData.setValue(StateData.Error(type, message))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: " + e.message)
        } catch (e: Exception) {
            // 解密或其他异常
            var type = "DECRYPT_ERROR"
            var message = "数据处理异常: " + e.message
            viewModel.btnListData.setValue(StateData.Error(type, message))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: " + e.message)
        }
    }
}
