/*
 * Turns a raw response string into the package-times state on BigDBH5Model. The JSON is read as an
 * untyped map. A non-"0" code notifies HttpConfig and posts an error. Empty data posts an empty
 * bean. Otherwise, data is AES-decrypted with a key recovered by decryptDataRSA and then parsed.
 * Exceptions raised in emit are posted as StateData.Error instead of leaving the flow.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackageTimesBean
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: BigDBH5Model,
    mViewModel: BigDBH5Model
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            val responseMap = gson.fromJson(value, Map::class.java) as Map<*, *>

            // code is compared as text, so only the exact string "0" counts as success. A
            // non-numeric code makes toInt() below throw NumberFormatException, which the general
            // catch reports as DECRYPT_ERROR.
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}" and lands in the empty-data branch.
            val dataObj = responseMap["data"]?.toString() ?: "{}"

            when {
                code != "0" -> {
                    // 错误处理
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.getPackageTimesData.value = StateData.Error(code, msg)
                }
                dataObj == "[]" || dataObj == "{}" -> {
                    // Parsing "{}" yields a bean with no fields filled from JSON, so empty data
                    // gives Success rather than an error.
                    val parsedData: PackageTimesBean =
                        gson.fromJson("{}", object : TypeToken<PackageTimesBean>() {}.type)
                    model.getPackageTimesData.value = StateData.Success(parsedData)
                }
                else -> {
                    // 解密数据
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val decryptedData = AESUtil.Decrypt(dataObj, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // A null decryption result posts DECRYPT_ERROR.
                    if (decryptedData != null) {
                        // Malformed decrypted JSON throws JsonSyntaxException here, which is
                        // reported as PARSE_ERROR. That catch must stay ahead of the general
                        // Exception catch to be reached.
                        val successData: PackageTimesBean = gson.fromJson(
                            decryptedData,
                            object : TypeToken<PackageTimesBean>() {}.type
                        )
                        model.getPackageTimesData.value = StateData.Success(successData)
                    } else {
                        model.getPackageTimesData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理
            model.getPackageTimesData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常处理
            model.getPackageTimesData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
