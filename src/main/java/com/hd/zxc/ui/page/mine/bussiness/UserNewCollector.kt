/*
 * Turns the raw JSON string of a user response into StateData posted on model.getUserNewData. It
 * reads code, msg, data and encryptedKey from a Gson map. When code is "0", it decrypts data with
 * AESUtil using the key that DataConvertUtil.decryptDataRSA returns, then deserializes the result
 * into UserBean. Other codes go to httpConfig's handler and are posted as Error with the server
 * msg. JSON failures become PARSE_ERROR, and any other exception becomes DECRYPT_ERROR.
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
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * httpConfig may be null, and then non-zero codes are only posted as errors without reaching
 * handlerNetworkError.
 */
class UserNewCollector(private val httpConfig: HttpConfig?, private val model: MinePropertyViewModel,model1: MinePropertyViewModel): FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            // 解析响应JSON
            val responseMap = Gson().fromJson(value,Map::class.java)

            // 提取基础字段
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the empty-bean branch instead of
            // decryption.
            val encryptedData = responseMap["data"]?.toString() ?: "{}"  // 加密的data字段
            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""  // AES密钥

            if (code == "0") {
                // "[]" and "{}" skip decryption and become an empty UserBean.
                if (encryptedData != "[]" && encryptedData != "{}") {

                    // The key passes through decryptDataRSA before serving as the AES key for
                    // data, and an exception from either call lands in the generic catch as
                    // DECRYPT_ERROR.
                    val decrypted=AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey))

                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null decrypt result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        val listType = object : TypeToken<UserBean>() {}.type

                        val result: UserBean = Gson().fromJson(decrypted,listType)

                        model.getUserNewData.value = StateData.Success(result)

                    } else {
                        model.getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }


                }else{

                    val listType = object : TypeToken<UserBean>() {}.type

                    // Parsing "{}" still yields a UserBean instance, so observers receive Success
                    // with no fields filled from JSON rather than null.
                    val result: UserBean = Gson().fromJson("{}",listType)

                    model.getUserNewData.value = StateData.Success(result)
                }
            } else {
                // code.toInt() throws NumberFormatException for a non-numeric code, and the
                // generic catch then posts DECRYPT_ERROR instead of the server msg.
                httpConfig?.handlerNetworkError(code.toInt())

                model.getUserNewData.value = StateData.Error(code, msg)

            }

        } catch (e: JsonSyntaxException) {
            // This catch must stay before the generic Exception catch, which would otherwise take
            // JsonSyntaxException too.
            model.getUserNewData.value =  StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")

            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.getUserNewData.value =  StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")

            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }

    }
}
