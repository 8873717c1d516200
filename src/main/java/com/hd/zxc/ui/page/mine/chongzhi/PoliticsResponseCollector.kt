/*
 * Consumes raw response strings from a flow and writes the outcome to the model's politicsData.
 * Gson reads each string as a map. A "0" code yields either an empty list or decrypted data parsed
 * as a CommonBean list. Other codes go to httpConfig and become an Error. Failures in parsing or
 * decryption become PARSE_ERROR or DECRYPT_ERROR values and are not rethrown.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 政治面貌消费者
 */
internal class PoliticsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: ImproveSignInfoViewModel,
    unused: ImproveSignInfoViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            // 先解析外层JSON结构
            val responseMap = gson.fromJson(value, Map::class.java) as Map<*, *>
            // A missing code becomes an empty string, which fails the "0" check and then fails
            // toInt in the error branch.
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing or null data field defaults to "{}", so it takes the empty-list path. An
            // empty JSON array or object read by Gson prints as "[]" or "{}" as well.
            val data = responseMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                // 检查 data 是否为空数组或空对象
                when (data) {
                    "[]", "{}" -> {
                        // 当返回空数据时，使用空数组类型进行解析
                        val emptyJson = "[]" // 空数组和空对象统一按空数组解析
                        // Parsing the literal "[]" through the type token gives an empty typed
                        // list, so both empty shapes publish Success with no items.
                        val type = PoliticsEmptyListType().type
                        val emptyList: List<CommonBean> = gson.fromJson(emptyJson, type)
                        model.politicsData.value = StateData.Success(emptyList)
                    }

                    else -> {
                        // 正常解密流程
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // encryptedKey, defaulting to an empty string, goes through
                        // decryptDataRSA, and the result is the key for AESUtil.Decrypt on data.
                        // Any exception thrown here lands in the generic catch below.
                        val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decryptedData)
                        // If decryption yields null, politicsData is set to a DECRYPT_ERROR error.
                        decryptedData?.let {
                            val type = PoliticsListType().type
                            val emptyList: List<CommonBean> = gson.fromJson(it, type)
                            model.politicsData.value = StateData.Success(emptyList)
                        } ?: run {
                            model.politicsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }
            } else {
                // This runs before the Error is set. A code that is not an integer string makes
                // toInt throw, so the generic catch reports DECRYPT_ERROR instead of this code.
                httpConfig?.handlerNetworkError(code.toInt())
                model.politicsData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 专门处理JSON解析错误
            val errorMessage = "JSON解析失败: ${e.message}"
            // Thrown by either Gson call, whether on the raw response or on the decrypted text.
            model.politicsData.value = StateData.Error(
                "PARSE_ERROR", errorMessage
            )
            LogUtil.debugInfo("PARSE_ERROR", errorMessage)
        } catch (e: Exception) {
            // This catches everything else under the DECRYPT_ERROR label. For example, an empty
            // response string makes Gson return null, which then fails the Map cast.
            val errorMessage = "数据处理异常: ${e.message}"
            model.politicsData.value = StateData.Error(
                "DECRYPT_ERROR", errorMessage
            )
            LogUtil.debugInfo("DECRYPT_ERROR", errorMessage)
        }
    }
}
