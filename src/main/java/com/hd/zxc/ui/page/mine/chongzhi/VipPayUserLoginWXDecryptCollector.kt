/*
 * Sets userLoginWXData from the raw WX login response. A code of "0" gives a WXLoginBean parsed
 * from "{}" or from data decrypted with the key recovered from encryptedKey. Other codes go to the
 * HTTP config's error handler and become an Error. Gson failures become PARSE_ERROR and other
 * exceptions DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理加密模式下的响应：解析基础字段，必要时解密data后转换为WXLoginBean
 */
class VipPayUserLoginWXDecryptCollector(
    private val httpConfig: HttpConfig?, 
    private val viewModel: VipPayViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        // 使用Gson进行初步解析
        val gson = Gson()
        try {
            // A string data field keeps its value through toString, and an empty object or array
            // prints as "{}" or "[]". A missing field defaults to "{}".
            val dataMap: Map<*, *> = gson.fromJson(value, Map::class.java)

            // 提取基础字段
            val code = dataMap["code"]?.toString() ?: ""
            val msg = dataMap["msg"]?.toString() ?: ""
            val data = dataMap["data"]?.toString() ?: "{}"

            // 判断是否成功
            if (code == "0") {
                // 判断data是否为空
                if (data == "[]" || data == "{}") {
                    // data为空，直接转换为WXLoginBean
                    val type = VipPayUserLoginWXEmptyTypeToken().type
                    // This branch runs only for "[]" or "{}", so the argument is always "{}": "[]"
                    // is swapped because an array cannot be read into WXLoginBean.
                    val resultBean: WXLoginBean = gson.fromJson<WXLoginBean>(if (data == "[]") "{}" else data, type)
                    viewModel.userLoginWXData.value = StateData.Success(resultBean)
                } else {
                    // data不为空，需要解密处理
                    val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""

                    // 解密密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 解密数据
                    val decrypted = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // 转换为WXLoginBean
                    decrypted?.let {
                        val type = VipPayUserLoginWXTypeToken().type
                        // Decrypted text that is not a JSON object raises JsonSyntaxException,
                        // which is posted as PARSE_ERROR.
                        val resultBean: WXLoginBean = gson.fromJson<WXLoginBean>(it, type)
                        viewModel.userLoginWXData.value = StateData.Success(resultBean)
                    } ?: run {
                        viewModel.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            }else {
                // A code that is not an integer makes toInt throw, and the generic catch reports
                // it as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.userLoginWXData.value = StateData.Error(code, msg)
            }



        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.userLoginWXData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        }  catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
