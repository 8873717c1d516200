/*
 * Handles the raw encrypted reply to the WeChat login request. It parses the outer JSON and
 * rejects any code other than "0". It treats empty data as success. Otherwise it decrypts data
 * with the RSA-decrypted encryptedKey and parses the result into WXLoginBean. Every path ends by
 * writing one StateData into viewModel.userLoginWXData, and the two catch blocks map failures to
 * PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: LoginViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val jsonResponse = value
        LogUtil.debugInfo("onSuccess", jsonResponse)

        try {
            // 1. 手动解析外层JSON
            val gson = Gson()
            // Malformed text throws JsonSyntaxException, which lands in the first catch.
            val responseMap: Map<String, Any?> = gson.fromJson(jsonResponse, Map::class.java) as Map<String, Any?>

            // 2. 提取各字段
            val code: String = responseMap["code"]?.toString() ?: ""
            val msg: String = responseMap["msg"]?.toString() ?: ""
            // A nested object or array is turned back into text by toString, so an empty one reads
            // as "{}" or "[]". A missing data field also becomes "{}".
            val data: String = responseMap["data"]?.toString() ?: "{}"

            // 3. 先获取状态码判断
            if (code != "0") {
                // toInt throws on text that is not an integer, and the generic catch reports that
                // as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.userLoginWXData.value = StateData.Error(code, msg)
                return@emit
            }

            // 4. 检查data是否为空
            if (data == "[]" || data == "{}") {
                // 空数据不解密，直接解析后返回成功状态
                val typeToken = UserLoginWXEmptyTypeToken().type
                // Parsing "{}" yields a WXLoginBean with no fields set.
                val emptyData = gson.fromJson<WXLoginBean>("{}", typeToken)
                viewModel.userLoginWXData.value = StateData.Success(emptyData)
                return@emit
            }

            // 5. 提取加密密钥
            val encryptedKey: String = responseMap["encryptedKey"]?.toString() ?: ""

            // 6. 非空数据进行解密处理
            val decrypted: String? = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
            LogUtil.debugInfo("decrypted", decrypted)

            // 7. 解析内层数据（非空情况）
            decrypted?.let { json ->
                val typeToken = UserLoginWXDecryptedTypeToken().type
                // If decryption returns null, an Error is posted after this block.
                val parsedData = gson.fromJson<WXLoginBean>(json, typeToken)
                viewModel.userLoginWXData.value = StateData.Success(parsedData)
            } ?: run {
                viewModel.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析失败（格式错误）
            viewModel.userLoginWXData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（解密失败等）
            viewModel.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
