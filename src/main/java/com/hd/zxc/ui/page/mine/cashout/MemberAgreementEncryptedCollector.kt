/*
 * Handles the raw body of the encrypted member-agreement request by reading the envelope into a
 * Map and checking its code. On code 0 it either builds an empty WebBean or decrypts data into
 * one; otherwise it passes the code to httpConfig's network error handler and posts an Error. The
 * AES key comes from running the envelope's encryptedKey through DataConvertUtil.decryptDataRSA
 * before AESUtil.Decrypt is applied. Every outcome, including parse and decryption failures, ends
 * as a state on memberAgreementData.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses the (possibly encrypted) response and posts the result to memberAgreementData.
 */
class MemberAgreementEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val model: CashOutViewModel,
    requestOwner: CashOutViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val onSuccess = value
        LogUtil.debugInfo("onSuccess", onSuccess)

        // 解析JSON数据
        try {
            val gson = Gson()
            val jsonObject = gson.fromJson(onSuccess, Map::class.java)

            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // A missing data key defaults to {}, and an empty JSON object or array prints as {} or
            // [], so all three take the empty branch.
            val data = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查data是否为空或空数组
                if (data == "[]" || data == "{}") {
                    // 未加密返回结构
                    val dataType = MemberAgreementUnencryptedType().type
                    // Parsing {} with the WebBean token yields an empty WebBean, so an empty reply
                    // still posts Success with an object.
                    val webBean: WebBean = gson.fromJson<WebBean>("{}", dataType)
                    model.memberAgreementData.value = StateData.Success(webBean)
                } else {
                    // 获取加密密钥并解密
                    val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""
                    val decryptedData =
                        AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedData)

                    decryptedData?.let {
                        val dataType = MemberAgreementDecryptedType().type
                        // The decrypted text must be JSON that Gson can map onto WebBean;
                        // malformed text is reported as PARSE_ERROR by the catch below.
                        val webBean: WebBean = gson.fromJson<WebBean>(decryptedData, dataType)
                        model.memberAgreementData.value = StateData.Success(webBean)
                    } ?: run {
                        model.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A code that toInt cannot read throws here and is reported by the generic catch
                // as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.memberAgreementData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            model.memberAgreementData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
