/*
 * Handles the raw JSON text of a category-list response. The envelope is parsed into a map. When
 * the code is "0", the data field is either decrypted (an RSA-decrypted key, then AES) and parsed
 * into a category list, or taken as an empty result. Other codes go to the HTTP config's
 * network-error handler. Every outcome ends as a Success or Error value in the view model's
 * category data, and exceptions inside emit are caught and turned into error states.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WuliaoCategoryBean
import kotlinx.coroutines.flow.FlowCollector

class WuliaoCategoryResponseCollector (
    private val httpConfig: HttpConfig?, 
    private val viewModel: CouponListViewModel,
    private val viewModel1: CouponListViewModel
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess", response)
        try {
            @Suppress("UNCHECKED_CAST")
            val responseMap = Gson().fromJson(response, Map::class.java) as Map<String, Any>
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A JSON [] or {} stringifies to exactly "[]" or "{}", and a missing data field
            // defaults to "{}". All three of these skip decryption and end as an empty success.
            val encryptedData = responseMap["data"]?.toString() ?: "{}"
            
            // Gson reads untyped JSON numbers as Double, so only a string "0" matches here; a
            // numeric 0 becomes "0.0". In the error branch, code.toInt() throws on such text,
            // which lands in the generic catch as DECRYPT_ERROR.
            if (code == "0") {
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // data应该是一个可以解密的加密字符串，需要先解密获取JSON数组字符串
                    val encryptionKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // 1. 使用RSA解密encryptedKey，得到AES密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptionKey)
                    // 2. 使用AES密钥解密Data，得到JSON数组字符串
                    val decryptedData = AESUtil.Decrypt(encryptedData, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    
                    // 3. 解析JSON数组字符串为List<WuliaoCategoryBean>
                    if (decryptedData != null) {
                        // A null decryption result skips this block and is reported as
                        // DECRYPT_ERROR.
                        val categoryList: List<WuliaoCategoryBean> = Gson().fromJson(
                            decryptedData, 
                            WuliaoCategoryListTypeToken().type
                        )
                        // Only a non-null decryption result reaches this point; the parsed list is
                        // published as the successful category data.
                        viewModel.wuliaoCategoryData.value = StateData.Success(categoryList)
                    } else {
                        viewModel.wuliaoCategoryData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                } else {
                    // data为空，直接按原始内容解析
                    val emptyList: List<WuliaoCategoryBean> = if (encryptedData == "{}") listOf() else Gson().fromJson(
                        encryptedData, 
                        WuliaoCategoryEmptyListTypeToken().type
                    )
                    // "{}" yields a literal empty list without parsing, while "[]" goes through
                    // Gson with the type token and also gives an empty list.
                    viewModel.wuliaoCategoryData.value = StateData.Success(emptyList)
                }
            } else {
                // 处理API错误
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.wuliaoCategoryData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 解析错误
            viewModel.wuliaoCategoryData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // This catch has to stay ahead of the generic Exception catch, because
            // JsonSyntaxException is an Exception subclass and would otherwise be handled there.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他错误
            viewModel.wuliaoCategoryData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            // Also receives failures thrown by the RSA or AES decryption calls, all reported under
            // the DECRYPT_ERROR code with the exception message.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
