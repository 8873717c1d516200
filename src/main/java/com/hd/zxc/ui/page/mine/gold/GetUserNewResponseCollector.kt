/*
 * Turns the raw response string of the user request into a state for getUserNewData. The body is
 * read as a generic JSON map, and only a code equal to the string "0" counts as success; any other
 * code goes to the HTTP config's network error hook and becomes StateData.Error with the server's
 * code and msg. On success, empty data yields a default UserBean, and other data is AES-decrypted
 * with a key recovered by RSA from encryptedKey, then parsed as UserBean. Exceptions inside the
 * try become PARSE_ERROR or DECRYPT_ERROR states instead of propagating.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
    model: GoldDetailViewModel
) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        LogUtil.debugInfo("onSuccess", value)
        val jsonData = value
        try {
            // 先解析外层JSON，检查基本结构
            val gson = Gson()
            val outerMap: Map<*, *> = gson.fromJson(
                jsonData,
                Map::class.java
            )

            // Missing keys fall back to empty strings, so a body without code never takes the
            // success branch.
            val retCode = if (outerMap["code"] != null) outerMap["code"].toString() else ""
            val retMsg = if (outerMap["msg"] != null) outerMap["msg"].toString() else ""
            // Missing data defaults to "{}"; Gson reads an empty JSON array or object into
            // collections whose toString is "[]" or "{}", which the empty check below relies on.
            val responseData = if (outerMap["data"] != null) outerMap["data"].toString() else "{}"

            if (retCode == "0") { // 假设"0"表示成功
                // 检查是否需要解密
                if ( responseData == "[]" || responseData == "{}") {
                    // Parsing the literal "{}" gives a UserBean with default field values, so an
                    // empty success still publishes a non-null bean.
                    val ret_data: UserBean = gson.fromJson("{}", GetUserNewPlainTypeToken().type)
                    viewModel.getUserNewData.value = StateData.Success(ret_data)
                } else {
                    // 解密数据

                    val encryptedKeyValue = if (outerMap["encryptedKey"] != null
                    ) outerMap["encryptedKey"].toString() else ""

                    // decryptDataRSA turns encryptedKey into the AES key that decrypts the data
                    // string; an exception from either call falls to the generic catch below.
                    val decrypted = AESUtil.Decrypt(
                        responseData,
                        DataConvertUtil.decryptDataRSA(encryptedKeyValue)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null Decrypt result is reported as DECRYPT_ERROR rather than handed to
                    // Gson.
                    if (decrypted != null) {
                        val ret_data: UserBean = gson.fromJson(
                            decrypted,
                            GetUserNewDecryptedTypeToken().type
                        )
                        viewModel.getUserNewData.value = StateData.Success(
                            ret_data
                        )
                    } else {
                        viewModel.getUserNewData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }
                }
            } else {

                // The hook runs before the error state is set; a non-numeric code such as "" makes
                // toInt throw, so that response ends as DECRYPT_ERROR instead of carrying the
                // server's msg.
                httpConfig?.handlerNetworkError(retCode.toInt())

                viewModel.getUserNewData.value =
                    StateData.Error(retCode, retMsg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught before the generic Exception, so malformed outer or
            // decrypted JSON reports PARSE_ERROR.
            val errorMsg = "JSON解析失败: " + e.message
            viewModel.getUserNewData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: " + e.message)
        } catch (e: Exception) {
            // Any other failure lands here as DECRYPT_ERROR even when it is unrelated to
            // decryption, for example Gson returning null for a null or empty body, which fails
            // the non-null Map declaration.
            val errorMsg = "数据处理异常: " + e.message
            viewModel.getUserNewData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: " + e.message)
        }
    }
}
