/*
 * Takes a raw response string, reads its code, msg, data and encryptedKey fields, and turns them
 * into a state on getFanliRecordData. When code is "0" and data is not empty, the key goes through
 * DataConvertUtil.decryptDataRSA and is used with AESUtil.Decrypt on the data, and the resulting
 * JSON is parsed as a list of FanliDetailItem. Empty data gives an empty Success list. Any other
 * code goes to httpConfig's network-error handler and becomes an Error state. JSON failures post
 * PARSE_ERROR and all other exceptions post DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

class FanliRecordResponseCollector(private val httpConfig: HttpConfig?, private val viewModel: QianbaoViewModel, private val viewModel1: QianbaoViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析外层响应结构
            val responseWrapper = Gson().fromJson(value, Map::class.java)
            // A missing code or msg becomes an empty string, and a missing data field becomes
            // "{}", which takes the empty-data branch.
            val code = responseWrapper["code"]?.toString() ?: ""
            val msg = responseWrapper["msg"]?.toString() ?: ""
            val encryptedData = responseWrapper["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 空数组或空对象不需要解密
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 获取加密密钥
                    val encryptedKey = responseWrapper["encryptedKey"]?.toString() ?: ""

                    // 解密数据
                    val decryptedJson = AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedJson)

                    // 解析实际数据
                    decryptedJson?.let {
                        // If decryption returns null, DECRYPT_ERROR is posted instead.
                        val typeToken = FanliRecordEncryptedListToken().type
                        val realData = Gson().fromJson<List<FanliDetailItem>>(decryptedJson, typeToken)

                        // 更新ViewModel状态
                        viewModel.getFanliRecordData.value = StateData.Success(realData)
                    } ?: run {
                        viewModel.getFanliRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }else{

                    val typeToken = FanliRecordPlainListToken().type
                    // Parsing "[]" gives an empty list, so empty data posts Success with no items
                    // rather than an error.
                    val realData = Gson().fromJson<List<FanliDetailItem>>("[]", typeToken)

                    // 更新ViewModel状态
                    viewModel.getFanliRecordData.value = StateData.Success(realData)
                }

            } else {
                // code.toInt() throws NumberFormatException for a code that is not an integer,
                // such as an empty string, and the generic catch below reports it as
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getFanliRecordData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is a subclass of Exception, so it must be caught first; if the
            // two catches were swapped, parse failures would be reported as DECRYPT_ERROR.
            viewModel.getFanliRecordData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            viewModel.getFanliRecordData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
