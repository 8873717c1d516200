/*
 * Turns device insurance results into StateData on DeviceListViewModel.deviceBaoxianData.
 * DeviceBaoxianCollector takes beans that are already parsed and posts them as Success.
 * DeviceBaoxianResponseCollector takes the raw response string and checks its code. For a
 * non-empty data field it recovers a symmetric key by RSA-decrypting encryptedKey, AES-decrypts
 * data with that key and parses the result into DeviceBaoxianBean. Parse and decryption failures
 * are written to the same field as Error instead of being rethrown.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceBaoxianBean
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil

/**
 * 设备保险
 */
class DeviceBaoxianCollector(
    private val model: DeviceListViewModel
) : FlowCollector<DeviceBaoxianBean> {

    override suspend fun emit(value: DeviceBaoxianBean) {
        model.deviceBaoxianData.value = StateData.Success(
            value
        )
    }
}

class DeviceBaoxianResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: DeviceListViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // 首先解析JSON获取各字段
            val jsonMap = Gson().fromJson(value, Map::class.java)
            // Gson reads the reply into a plain Map, so absent fields fall back to defaults; for
            // example, a missing data field becomes "{}" and is treated as empty below.
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            val data = jsonMap["data"]?.toString() ?: "{}"
            val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
            
            // The code is compared as text, so only a field whose toString is exactly "0" counts
            // as success.
            if (code == "0") {
                // 检查 data 是否为空
                if (data == "[]" || data == "{}") {
                    // data为空的情况，直接使用data字符串解析
                    val type = DeviceBaoxianFallbackTypeToken().type
                    // "{}" is parsed for both, giving a bean with default fields.
                    val deviceBaoxianBean: DeviceBaoxianBean = Gson().fromJson("{}", type)
                    viewModel.deviceBaoxianData.value = StateData.Success(deviceBaoxianBean)
                } else {
                    // 正常情况，需要解密
                    // 对称加密的key使用非对称加密方式解密得到
                    val symmetricKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    
                    // data 为业务数据采用对称加密的方式加密
                    val decrypted = AESUtil.Decrypt(data, symmetricKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decryption result posts DECRYPT_ERROR.
                    decrypted?.let {
                        // A plaintext that is not valid JSON for this type throws
                        // JsonSyntaxException, which the first catch handles.
                        val type = DeviceBaoxianTypeToken().type
                        val deviceBaoxianBean: DeviceBaoxianBean = Gson().fromJson(it, type)
                        
                        viewModel.deviceBaoxianData.value = StateData.Success(deviceBaoxianBean)
                    } ?: run {
                        viewModel.deviceBaoxianData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // code不为0的情况
                httpConfig?.handlerNetworkError(code.toInt())
                
                // If code is not an integer, toInt above throws and the generic catch posts
                // DECRYPT_ERROR instead of this Error.
                viewModel.deviceBaoxianData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常
            viewModel.deviceBaoxianData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // This catch must stay ahead of the Exception one, because JsonSyntaxException is
            // itself an Exception and would otherwise be reported as DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 解密或其他异常
            viewModel.deviceBaoxianData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
