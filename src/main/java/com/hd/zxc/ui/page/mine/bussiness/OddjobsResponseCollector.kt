/*
 * Processes the raw string response of the oddjobs request. It first reads the outer JSON. A
 * nonzero code becomes an Error state. Otherwise the data field is decrypted with an AES key that
 * is recovered through RSA, and the result is parsed into a LingUser. Every outcome, including
 * parse and decryption failures, ends as a StateData written to model's getOddjobsData. The model1
 * field is not read here.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector

class OddjobsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: MinePropertyViewModel,
    private val model1: MinePropertyViewModel
) : FlowCollector<String> {
    override suspend fun emit(result: String) {
        LogUtil.debugInfo("onSuccess", result)
        try {
            // 第一步：解析外层JSON
            val jsonObject = Gson().fromJson(result, Map::class.java) as Map<String, Any>
            // A missing code becomes "", which is not "0", so it takes the error branch. There
            // toInt throws, and the generic catch reports DECRYPT_ERROR.
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // An absent data field defaults to "{}", which the check below treats as empty.
            val dataRaw = jsonObject["data"]?.toString() ?: "{}"
            // 第二步：检查返回码
            if (code != "0") {
                // 非成功状态，直接处理错误
                httpConfig?.handlerNetworkError(code.toInt())
                model.getOddjobsData.value = StateData.Error(code, msg)
            } else {
                // 第三步：处理加密数据
                if (dataRaw != "[]" && dataRaw != "{}") {
                    // 数据不为空，需要解密
                    val encryptedKey =
                        jsonObject["encryptedKey"]?.toString() ?: ""  // 提取密钥
                    // The encryptedKey field carries the AES key, which is itself RSA-encrypted.
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 调用解密方法
                    val decrypted = AESUtil.Decrypt(dataRaw, key)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // 第四步：数据转换
                    if (decrypted != null) {
                        val type = object : TypeToken<LingUser>() {}.type
                        // 从 JSON 字符串解析为实际类型
                        val actualData: LingUser = Gson().fromJson(decrypted, type)
                        model.getOddjobsData.value = StateData.Success(actualData)
                    } else {
                        model.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 数据为空，也需要转换

                    // 转换为实际类型
                    val type = object : TypeToken<LingUser>() {}.type
                    // 从 JSON 字符串解析为实际类型
                    val actualData: LingUser = Gson().fromJson("{}", type)
                    model.getOddjobsData.value = StateData.Success(actualData)

                }
            }
        } catch (e: JsonSyntaxException) {
            val errorMessage = "JSON解析失败: ${e.message}"
            model.getOddjobsData.value = StateData.Error("PARSE_ERROR", errorMessage)
            LogUtil.debugInfo("PARSE_ERROR", errorMessage)
        } catch (e: Exception) {
            val errorMessage = "数据处理异常: ${e.message}"
            model.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", errorMessage)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMessage)
        }
    }

}
