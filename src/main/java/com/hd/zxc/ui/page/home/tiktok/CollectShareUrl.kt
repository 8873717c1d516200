/*
 * Handles each raw share-url response string by parsing it as a JSON map and publishing the
 * outcome to viewModel.shareUrlData. A success code with non-empty data is decrypted in two steps,
 * key first and then payload, and parsed into AppVersionBean. Other codes go to httpConfig and
 * become errors. Parse and processing failures are caught for each value, so collection carries
 * on.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.Flow

suspend fun Flow<String>.collectShareUrl(httpConfig: HttpConfig?,viewModel:HomeTikTokViewModel) = collect {
    LogUtil.debugInfo("onSuccess",it)
    try {
        val gson = Gson()
        val responseObj = gson.fromJson(it, Map::class.java)

        // Values come from an untyped Gson map, so code matches only when the JSON holds the
        // string "0"; a JSON number prints as a double such as 0.0.
        val code = responseObj["code"]?.toString() ?: ""
        val msg = responseObj["msg"]?.toString() ?: ""
        // Absent or null data defaults to "{}" and takes the empty-success branch.
        val data = responseObj["data"]?.toString() ?: "{}"

        // 只有成功时才进行业务数据处理
        if (code == "0") {
            if (data == "[]" || data == "{}") {
                //操作成功,data数据为空
                val parsedData: AppVersionBean = gson.fromJson("{}", type_fallback())
                viewModel.shareUrlData.value = StateData.Success(parsedData)
            } else{
                //业务数据加密解密处理
                val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                val decrypt = DataConvertUtil.decryptDataRSA(encryptedKey)
                val decrypted = AESUtil.Decrypt(data, decrypt)
                LogUtil.debugInfo("decrypted", decrypted)
                decrypted?.let {
                    // 根据实际类型进行解析
                    val parsed: AppVersionBean = gson.fromJson(it, type())
                    viewModel.shareUrlData.value = StateData.Success(parsed)
                } ?: run {
                    viewModel.shareUrlData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            }
          }
        else {
            // A missing or non-integer code throws here and ends in the generic DECRYPT_ERROR
            // catch.
            httpConfig?.handlerNetworkError(code.toInt())
            viewModel.shareUrlData.value = StateData.Error(code,msg)
        }

    } catch (e: JsonSyntaxException) {
        viewModel.shareUrlData.value = StateData.Error("PARSE_ERROR","JSON解析失败: ${e.message}")
        LogUtil.debugInfo("PARSE_ERROR","JSON解析失败: ${e.message}")
    } catch (e: Exception) {
        viewModel.shareUrlData.value = StateData.Error("DECRYPT_ERROR","数据处理异常: ${e.message}")
        LogUtil.debugInfo("DECRYPT_ERROR","数据处理异常: ${e.message}")
    }

}
