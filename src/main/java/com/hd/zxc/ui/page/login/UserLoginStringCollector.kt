/*
 * Handles a raw login response string and posts the outcome to model.userLoginData. The string is
 * parsed as a generic map to read code, msg and data. With code "0", empty data yields a Success
 * with a UserBean built from "{}". Otherwise data is decrypted with AESUtil, using the key from
 * DataConvertUtil.decryptDataRSA(encryptedKey), and the result becomes the UserBean. Other codes
 * go to httpConfig's error handler before an Error is posted. Parse failures become PARSE_ERROR
 * and any other exception becomes DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

internal class UserLoginStringCollector(
    private val httpConfig: HttpConfig?,
    private val model: LoginViewModel,
    model1: LoginViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 记录原始响应数据，用于调试
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // A top-level JSON array or malformed text makes fromJson throw JsonSyntaxException,
            // which lands in the PARSE_ERROR branch.
            val response = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            // If data is absent it counts as empty. An empty JSON array parses to a list whose
            // toString is "[]", and an empty object gives "{}", so both match the empty check
            // below.
            val data = response["data"]?.toString() ?: "{}"
            
            // 检查响应码是否为成功
            if (code == "0") {
                // 检查data是否为空或无效
                if (data == "[]" || data == "{}") {
                    // data为空时不解密，直接解析为UserBean
                    val userBean: UserBean = Gson().fromJson<UserBean>(
                        "{}",
                        UserBeanTypeToken().type
                    )
                    model.userLoginData.value = StateData.Success(userBean)
                } else {
                    // 处理加密数据
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    
                    LogUtil.debugInfo("decrypted", decrypted)
                    
                    // A null result posts a DECRYPT_ERROR state.
                    if (decrypted != null) {
                        val userBean: UserBean = Gson().fromJson<UserBean>(
                            decrypted,
                            UserBeanTypeTokenEncrypted().type
                        )
                        model.userLoginData.value = StateData.Success(userBean)
                    } else {
                        model.userLoginData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理错误码
                httpConfig?.handlerNetworkError(code.toInt())
                model.userLoginData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            model.userLoginData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.userLoginData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
