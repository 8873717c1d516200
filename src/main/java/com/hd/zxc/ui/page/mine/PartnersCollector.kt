/*
 * Turns a raw partners reply string into a state on viewModel.getPartnersData. It reads the outer
 * JSON first. When code is "0" and data is empty, it posts an empty bean. When code is "0" and
 * data has content, it decrypts data with an AES key recovered by RSA from encryptedKey and then
 * parses the result. Any other code goes to httpConfig's network-error handler and is posted as
 * Error. PartnersSuccessCollector covers replies that arrive already parsed into PantnerBean.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PantnerBean
import kotlinx.coroutines.flow.FlowCollector

class PartnersCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MineViewModel,
    viewModel1: MineViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val onSuccess =  value
        LogUtil.debugInfo("onSuccess", onSuccess)
        try {
            // 第一步：解析外层JSON结构
            val outerJson = Gson().fromJson(onSuccess, Map::class.java) as Map<String, Any>
            val code = outerJson["code"]?.toString() ?: ""
            val msg = outerJson["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the empty-data branch below.
            val dataContent = outerJson["data"]?.toString() ?: "{}"  // 获取未解析的data内容

            if (code == "0") {
                // 检查是否是空数组或空对象
                val isEmptyData = dataContent == "[]" || dataContent == "{}"

                if (isEmptyData) {
                    // 第二步：如果data是空数组或空对象，直接使用明文解析
                    val pantnerBean: PantnerBean = Gson().fromJson<PantnerBean>("{}", PartnersPlainTypeToken().type)
                    viewModel.getPartnersData.value = StateData.Success(pantnerBean)
                } else {
                    // 第三步：data有内容，尝试获取加密密钥并解密
                    val encryptedKey = outerJson["encryptedKey"]?.toString() ?: ""

                    // 解密data内容
                    val decryptedStr = AESUtil.Decrypt(dataContent, DataConvertUtil.decryptDataRSA(encryptedKey))

                    LogUtil.debugInfo("decrypted", decryptedStr)

                    // A null decryption result posts DECRYPT_ERROR.
                    if (decryptedStr != null) {
                        // 第四步：解析解密后的PantnerBean
                        val pantnerBean: PantnerBean = Gson().fromJson<PantnerBean>(decryptedStr, PartnersDecryptedTypeToken().type)
                        viewModel.getPartnersData.value = StateData.Success(pantnerBean)
                    } else {
                        viewModel.getPartnersData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }
                }
            } else {
                // code.toInt() throws NumberFormatException for a non-numeric code, and the
                // generic catch below reports that as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getPartnersData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理
            viewModel.getPartnersData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // JsonSyntaxException is caught before Exception; as a subclass it would otherwise be
            // reported as DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常处理（解密失败、类型转换失败等）
            viewModel.getPartnersData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}

/**
 * Posts a PantnerBean that is already parsed as Success, with no decoding step.
 */
class PartnersSuccessCollector(private val model: MineViewModel) : FlowCollector<PantnerBean>
{
    override suspend fun emit(value: PantnerBean)
    {
        model.getPartnersData.value = StateData.Success(value)
    }
}
