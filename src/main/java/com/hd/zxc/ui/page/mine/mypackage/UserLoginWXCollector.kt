/*
 * Handles the raw String response of the login request. It parses the outer JSON into a map and
 * reads code, msg and data. On code "0" with empty data it publishes an empty WXLoginBean.
 * Otherwise it RSA-decrypts the response's encryptedKey, uses the result to AES-decrypt data, and
 * parses the plaintext into WXLoginBean. Every outcome ends as a Success or Error value on
 * model.userLoginWXData.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXCollector(private val httpConfig: HttpConfig?,private val model: PackageTimesViewModel,scope: PackageTimesViewModel) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        // 处理原始JSON响应
        val responseData: String = value

        LogUtil.debugInfo("onSuccess", responseData)

        try {
            // 使用 Gson 解析外层 JSON
            val gson = Gson()
            val responseMap = gson.fromJson(responseData, Map::class.java) as Map<String, Any>

            // 安全地获取字段
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which sends a successful response down the
            // empty-data branch.
            val dataField = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // An empty result still counts as success; the bean comes from "{}" and keeps its
                // default field values.
                if (dataField == "[]" || dataField == "{}") {
                    // 处理空数据的情况
                    val data = gson.fromJson<WXLoginBean>("{}", object : TypeToken<WXLoginBean>() {}.type)
                    model.userLoginWXData.value = StateData.Success(data)
                } else {
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // RSA 解密动态密钥
                    val data = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(dataField, data)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // 解析解密后的内层 JSON
                    decrypted?.let {
                        val data = gson.fromJson<WXLoginBean>(it, object : TypeToken<WXLoginBean>() {}.type)
                        model.userLoginWXData.value = StateData.Success(data)
                    } ?: run {
                        model.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // If code is not numeric, for example "", toInt() throws NumberFormatException.
                // The generic catch below then reports DECRYPT_ERROR, and the server's msg is not
                // published.
                httpConfig?.handlerNetworkError(code.toInt())
                model.userLoginWXData.value = StateData.Error(code,msg)
            }

        } catch (e: JsonSyntaxException) {
            // JSON 解析错误处理
            val state = StateData.Error<WXLoginBean>("PARSE_ERROR", "JSON解析失败: ${e.message}")
            model.userLoginWXData.value = state
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他解密错误处理
            val state = StateData.Error<WXLoginBean>("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            model.userLoginWXData.value = state
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
