/*
 * Turns the raw String login response into one StateData value on userLoginWXData. The body is
 * read as a Gson map. A code other than "0" goes to httpConfig's network error handler and then
 * posts Error(code, msg). With code "0", empty data gives a WXLoginBean parsed from "{}", and any
 * other data is AES-decrypted with a key derived from encryptedKey, then parsed. JSON failures
 * become PARSE_ERROR; other exceptions inside the try become DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts Any? but requires a String. httpConfig may be null; in that case error codes skip the
 * global handler.
 */
class UserLoginWXResponseCollector (private val httpConfig:HttpConfig?,private val model:MerchantViewModel, model1:MerchantViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is outside the try. A non-String throws ClassCastException and null throws
        // NullPointerException, and either one escapes instead of becoming an Error state.
        val result = value as String
        LogUtil.debugInfo("onSuccess", result)
        
        try {
            val gson = Gson()
            // Gson yields a map of Strings, Doubles, Lists and nested Maps, so each field below is
            // compared through its toString() text.
            val responseMap: Map<*, *> = gson.fromJson(result, Map::class.java)
            
            val msg = responseMap.get("msg")?.toString() ?: ""
            val code = responseMap.get("code")?.toString() ?: ""
            // A missing data key is treated as "{}", the same as an empty object; an empty list
            // prints as "[]".
            val data = responseMap.get("data")?.toString() ?: "{}"
            
            // 处理非成功响应
            if (code != "0") {
                // 调用全局配置处理网络错误
                httpConfig?.handlerNetworkError(code.toInt())
                // 统一使用StateData.Error
                model.userLoginWXData.value = StateData.Error(code, msg)
                // Returning here keeps an error response out of the success parsing below. A
                // non-numeric code makes toInt() throw, and the generic catch reports that as
                // DECRYPT_ERROR.
                return
            }

            // 处理空数据或加密数据
            if (data == "[]" || data == "{}") {
                // 空数据直接解析
                val collectionType = UserLoginWXEmptyTypeToken().type
                // Here data is "[]" or "{}", so both cases parse the literal "{}". For example,
                // "[]" gives an empty WXLoginBean instead of a Gson error about an array where an
                // object was expected.
                val dataObj: WXLoginBean = gson.fromJson<WXLoginBean>(if (data == "[]") "{}" else data, collectionType)
                model.userLoginWXData.value = StateData.Success(dataObj)
            } else {
                // 加密数据需要解密
                val sign = responseMap.get("encryptedKey")?.toString() ?: ""
                // A missing encryptedKey is passed on as the empty string. The key derived by
                // decryptDataRSA feeds AESUtil.Decrypt, and any exception thrown lands in the
                // generic catch.
                val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(sign))
                
                // Decrypt may return null; that case posts DECRYPT_ERROR without throwing.
                decrypted?.let {
                    val collectionType = UserLoginWXDecryptedTypeToken().type
                    val dataObj: WXLoginBean = gson.fromJson<WXLoginBean>(it, collectionType)
                    model.userLoginWXData.value = StateData.Success(dataObj)
                } ?: run {
                    model.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            model.userLoginWXData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // Malformed envelope or decrypted JSON ends up here. This handler must stay above the
            // Exception catch because JsonSyntaxException is a subclass of it.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他解密或处理错误
            model.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
