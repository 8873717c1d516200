/*
 * Handles the raw string from the encrypted banner endpoint. It parses the string into a map and
 * rejects any code other than "0" through HttpConfig and an Error state. Empty data yields an
 * empty ZhuanBannerBean; otherwise the AES key is RSA-decrypted, data is AES-decrypted, and the
 * result is parsed with Gson. After the cast, every outcome, failures included, is written to
 * viewModel.zhuanBannerData instead of being thrown.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ZhuanBannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加密接口字符串处理
 */
class ZhuanBannerStringCollector<T>(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    receiver: ZhuanViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast sits outside the try, so a value that is not a String throws out of emit to the
        // flow.
        val jsonString = value as String
        LogUtil.debugInfo("onSuccess", jsonString)

        try {
            // 第一步：解析为Map获取基础字段
            val responseMap = Gson().fromJson(jsonString, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val codeMsg = responseMap["msg"]?.toString() ?: ""
            // A missing data becomes "{}". Empty JSON objects or arrays stringify through Gson's
            // map or list to "{}" or "[]", so both count as empty below.
            val decryptData = responseMap["data"]?.toString() ?: "{}"
            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

            // 处理业务错误码
            if (code != "0") {
                // A non-numeric code makes toInt throw, and the generic catch below then posts
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt()) // 公共错误处理
                viewModel.zhuanBannerData.value = StateData.Error(code, codeMsg)
                return
            }

            // 处理空数据和加密数据
            if (decryptData == "[]" || decryptData == "{}") {
                // 直接使用空数据解析，不需要解密
                val type = ZhuanBannerPlainToken().type
                // Parsing "{}" gives a bean with all default field values.
                var zhuanBannerBean: ZhuanBannerBean = Gson().fromJson("{}", type)

                viewModel.zhuanBannerData.value = StateData.Success(zhuanBannerBean)
            } else {
                // 数据解密
                val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                // A null result means decryption failed and leads to the DECRYPT_ERROR branch.
                val decrypted = AESUtil.Decrypt(decryptData, aesKey)

                LogUtil.debugInfo("decrypted", decrypted)

                // 解析解密后的数据为指定类型
                decrypted?.let {
                    val type = ZhuanBannerEncryptedToken().type
                    var zhuanBannerBean: ZhuanBannerBean = Gson().fromJson(it, type)

                    viewModel.zhuanBannerData.value = StateData.Success(zhuanBannerBean)
                } ?: run {
                    viewModel.zhuanBannerData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the Exception catch, because JsonSyntaxException is a
            // subclass.
            viewModel.zhuanBannerData.value = StateData.Error(
                "PARSE_ERROR",
                "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.zhuanBannerData.value = StateData.Error(
                "DECRYPT_ERROR",
                "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
