/*
 * Turns a raw JSON response string into a state on getMyVideoListData. Code "0" with a non-empty
 * data decrypts data with an AES key recovered from encryptedKey via RSA, then parses it into
 * VideoListItem; an empty data gives an empty Success. Any other code notifies httpConfig and sets
 * an Error state. Exceptions end as PARSE_ERROR or DECRYPT_ERROR states and never escape emit.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解析响应字符串并更新 `getMyVideoListData`。
 */
internal class MyVideoResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: LawViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        // 先解析外层包装，再根据 data 形态决定是否需要 AES + RSA 解密。
        try {
            // 拿到的是json字符串
            val responseJson = Gson().fromJson(value, Map::class.java)
            val code = responseJson["code"]?.toString() ?: ""
            val msg = responseJson["msg"]?.toString() ?: ""
            // A missing or null data defaults to "{}", which takes the empty-list branch below.
            val data = responseJson["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 判断是否需要解密（如果data不是空数组或空对象）
                if (data != "[]" && data != "{}") {
                    // Stays empty when encryptedKey is absent, and the empty string is then passed
                    // to RSA decryption unchanged.
                    var encryptedKey = ""
                    responseJson["encryptedKey"]?.let {
                        encryptedKey = it.toString()
                    }

                    // 使用RSA解密AES密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 使用AES密钥解密数据
                    val decrypted = AESUtil.Decrypt(data, aesKey)

                    LogUtil.debugInfo("decrypted", decrypted)

                    // 解密失败时上报错误状态
                    if (decrypted != null) {
                        // 解密后数据的解析
                        val listType = MyVideoListTypeToken().type
                        // Malformed decrypted text makes Gson throw JsonSyntaxException, which the
                        // first catch reports as PARSE_ERROR.
                        val dataList: List<VideoListItem> = Gson().fromJson(decrypted, listType)
                        viewModel.getMyVideoListData.value = StateData.Success(dataList)
                    } else {
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val listType = MyVideoListFallbackTypeToken().type
                    // Parsing "[]" yields an empty list, so the UI receives Success with no items
                    // rather than an error.
                    val dataList: List<VideoListItem> = Gson().fromJson("[]", listType)
                    viewModel.getMyVideoListData.value = StateData.Success(dataList)
                }

            } else {
                // 处理错误情况
                httpConfig?.handlerNetworkError(code.toInt())
                // Reached for any code other than "0"; a non-numeric code makes toInt() throw
                // first, and the generic catch then reports DECRYPT_ERROR.
                val errorMsg = msg
                viewModel.getMyVideoListData.value = StateData.Error(code, errorMsg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must precede the Exception catch because JsonSyntaxException is its
            // subclass; it also covers a non-JSON outer string.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getMyVideoListData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Any other exception, such as one thrown during decryption, is reported under the
            // DECRYPT_ERROR code.
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
