/*
 * Turns a raw JSON response string into share-URL state on HomeTopViewModel. Each emitted string
 * is parsed into a map. A code other than "0" is passed to httpConfig and posted as an Error. An
 * empty data payload is posted as Success with an empty AppVersionBean. Any other data is
 * decrypted with AESUtil, using a key from decryptDataRSA, and then parsed into an AppVersionBean.
 * JSON syntax failures are posted as PARSE_ERROR, and any other exception is posted as
 * DECRYPT_ERROR.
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
import kotlinx.coroutines.flow.FlowCollector

class HomeTopShareUrlStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel,
    viewModel1: HomeTopViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val json = value
        LogUtil.debugInfo("onSuccess", json)
        try {
            // 1. 解析完整响应
            val response: Map<*, *> = Gson().fromJson(json, Map::class.java)
            // A missing code becomes "", so toInt below throws and the generic catch posts
            // DECRYPT_ERROR; a missing data becomes "{}" and takes the empty-payload branch.
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            val data = response["data"]?.toString() ?: "{}"

            // 2. 处理错误响应
            if (code != "0") {
                // The code is reported to httpConfig before the Error state is posted, so both
                // happen for the same failure.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.shareUrlData.value = StateData.Error(code, msg)
            } else {
                // Empty payloads become an empty bean, with no decryption.
                if (data == "[]" || data == "{}") {
                    val beanType = ShareUrlAppVersionListTypeToken().type
                    // Parsing "{}" yields a bean whose fields all keep their defaults, so
                    // observers still receive Success.
                    val appVersionBean: AppVersionBean = Gson().fromJson("{}", beanType)
                    viewModel.shareUrlData.value = StateData.Success(appVersionBean)
                } else {
                    // The string from decryptDataRSA on encryptedKey is the key AESUtil uses to
                    // decrypt data.
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                    // 3. 解密数据
                    val decryptedData = AESUtil.Decrypt(
                        data,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // A null decrypt result posts DECRYPT_ERROR.
                    decryptedData?.let { instance ->
                        val beanType = ShareUrlAppVersionTypeToken().type
                        val appVersionBean: AppVersionBean = Gson().fromJson(instance, beanType)
                        viewModel.shareUrlData.value = StateData.Success(appVersionBean)
                    } ?: run {
                        viewModel.shareUrlData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            }

        } catch (e: JsonSyntaxException) {
            viewModel.shareUrlData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.shareUrlData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
