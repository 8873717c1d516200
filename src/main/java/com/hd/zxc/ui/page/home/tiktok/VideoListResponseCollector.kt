/*
 * Turns a raw response string into one StateData value on the view model's getVideoListData. It
 * reads code, msg, data and encryptedKey from the JSON with Gson. With code "0", empty data
 * becomes an empty list; any other data is AES-decrypted with a key obtained by RSA-decrypting
 * encryptedKey, then parsed as a list of VideoListItem. Any other code goes to httpConfig's
 * network error handler and is published as an Error carrying the server's code and msg. JSON
 * failures are reported as PARSE_ERROR and every other exception as DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

class VideoListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: HomeTikTokViewModel,
    model1: HomeTikTokViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val onSuccess = value
        LogUtil.debugInfo("onSuccess", onSuccess)
        try {
            val jsonObject = Gson().fromJson(onSuccess, Map::class.java)
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // A missing or null data field defaults to "{}", which the check below treats as
            // empty.
            val encryptedData = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Only the exact strings "[]" and "{}" count as empty, and both publish a Success
                // with an empty list rather than an error.
                if (encryptedData == "[]" || encryptedData == "{}") {
                    val typeObject: Type =
                        object : TypeToken<List<VideoListItem>?>() {}.getType()
                    val list: List<VideoListItem> =
                        Gson().fromJson<List<VideoListItem>>("[]", typeObject)
                    model.getVideoListData.value =
                        StateData.Success(
                            list
                        )
                } else {
                    var encryptedKey = ""
                    jsonObject["encryptedKey"]?.let {
                        encryptedKey = it.toString()
                    }
                    // 解密数据并处理
                    val decrypted = AESUtil.Decrypt(
                        encryptedData,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decryption result publishes DECRYPT_ERROR.
                    decrypted?.let { decryptedData ->
                        // 将解密后的数据转换为对象
                        val typeObject: Type =
                            object : TypeToken<List<VideoListItem>?>() {}.getType()
                        // Decrypted text that is not a JSON array throws JsonSyntaxException here,
                        // which is reported below as PARSE_ERROR.
                        val objectData: List<VideoListItem> =
                            Gson().fromJson<List<VideoListItem>>(decryptedData, typeObject)
                        model.getVideoListData.value =
                            StateData.Success(
                                objectData
                            )
                    } ?: run {
                        model.getVideoListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                    }
                }

            } else {
                // 处理错误
                httpConfig?.handlerNetworkError(code.toInt())
                // When httpConfig is null the handler call is skipped, but the Error is still
                // published. A missing or non-numeric code, for example an empty string, makes
                // toInt() throw first, so DECRYPT_ERROR is published instead.
                model.getVideoListData.value = StateData.Error(code, msg)

            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // This handler must stay before the general Exception handler; otherwise JSON syntax
            // errors would be reported as DECRYPT_ERROR.
            model.getVideoListData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            // 处理其他异常
            val errorMsg = "数据处理异常: ${e.message}"
            // Every remaining exception, including the toInt() failure above, is labelled
            // DECRYPT_ERROR whatever its real cause, with the exception message kept in the text.
            model.getVideoListData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
