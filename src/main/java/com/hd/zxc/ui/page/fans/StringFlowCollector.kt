/*
 * Decodes the raw response string of the person-list request and posts the result to the view
 * model's mySharePersonListData. The body is read as a generic Map. When code is "0", an absent,
 * "[]" or "{}" data field gives an empty list. Any other data is AES-decrypted with a key that is
 * first RSA-decrypted from encryptedKey, then parsed with DecryptedPersonListType. Other codes go
 * to the HttpConfig network-error hook and become StateData.Error, and thrown exceptions become
 * PARSE_ERROR or DECRYPT_ERROR states instead of propagating.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MySharePersonListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * String类型处理，支持加密和非加密数据
 *
 */
class StringFlowCollector(private val httpConfig: HttpConfig?, private val viewModel: MySharePersonListViewModel, mySharePersonListViewModel: MySharePersonListViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val responseString = value
        LogUtil.debugInfo("onSuccess", responseString)

        // 先解析为Map来获取code
        try {
            // A malformed body throws JsonSyntaxException here, which the first catch below
            // handles.
            val responseMap = Gson().fromJson(responseString, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 处理成功响应
                if (data == "[]" || data == "{}") {
                    // 空数据，直接使用data字段
                    val listType = PlainPersonListType().type
                    // Only "[]" goes through Gson; "{}" is not a JSON array, so it becomes an
                    // empty list directly.
                    val personList: MutableList<MySharePersonListBean> = if (data == "{}") mutableListOf() else Gson().fromJson(data, listType)
                    viewModel.mySharePersonListData.value = StateData.Success(personList)
                } else {
                    // 有数据，需要解密
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedJson = AESUtil.Decrypt(data, key)
                    LogUtil.debugInfo("decrypted", decryptedJson)

                    // When decryption returns null, an error state is posted.
                    if (decryptedJson != null) {
                        val listType = DecryptedPersonListType().type
                        val personList: MutableList<MySharePersonListBean> = Gson().fromJson(decryptedJson, listType)
                        viewModel.mySharePersonListData.value = StateData.Success(personList)
                    } else {
                        viewModel.mySharePersonListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }
                }
            } else {
                // A non-numeric code, such as the empty default, makes toInt throw, and the
                // general catch then reports DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.mySharePersonListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes before the one for Exception, so malformed JSON in either the
            // envelope or the decrypted list is reported as PARSE_ERROR.
            viewModel.mySharePersonListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.mySharePersonListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
