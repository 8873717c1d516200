/*
 * Turns the raw response string into a StateData posted to addOddjobsContractData. Code "0" with
 * non-empty data is decrypted and parsed into CommonBean. Code "0" with empty data yields a
 * default CommonBean. Other codes go to the HTTP config's handler and are posted as errors.
 * Failures are caught and posted as error states.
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

class AddOddjobsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    private val viewModel2: VipPayViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // A body that is not JSON throws JsonSyntaxException, which the first catch posts as
            // PARSE_ERROR.
            val responseMap: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = responseMap["code"]?.toString().orEmpty()
            val msg = responseMap["msg"]?.toString().orEmpty()
            // Gson reads an empty object or array as an empty map or list, which prints as {} or
            // []. Both therefore count as no payload, and a missing data field defaults to {}.
            val dataObj = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (dataObj != "[]" && dataObj != "{}") {
                    // Non-empty data is AES-encrypted with an RSA-encrypted key
                    val encryptedKey = responseMap["encryptedKey"]?.toString().orEmpty()
                    // The key is RSA-decrypted first, and the result is the AES key for the data
                    // string.
                    val enDataJson = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(dataObj, enDataJson)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption returns null, DECRYPT_ERROR is posted.
                    decrypted?.let {
                        val type = AddOddjobsCommonBeanToken().type
                        val entity: CommonBean = Gson().fromJson(it, type)
                        viewModel.addOddjobsContractData.value = StateData.Success(entity)
                    } ?: run {
                        viewModel.addOddjobsContractData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = AddOddjobsCommonBeanDefaultToken().type
                    // Parsing {} gives a CommonBean with default field values, so this success
                    // path still carries a non-null entity.
                    val entity: CommonBean = Gson().fromJson("{}", type)
                    viewModel.addOddjobsContractData.value = StateData.Success(entity)
                }
            } else {
                // A code that is not an integer makes toInt throw. The generic catch then posts
                // DECRYPT_ERROR instead of Error(code, msg).
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.addOddjobsContractData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes before the Exception catch, so JSON failures map to PARSE_ERROR.
            // That includes a bad decrypted payload.
            val msg = "JSON解析失败: ${e.message}"
            viewModel.addOddjobsContractData.value = StateData.Error("PARSE_ERROR", msg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, such as an exception thrown during decryption, is posted as
            // DECRYPT_ERROR and logged.
            viewModel.addOddjobsContractData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
