/*
 * Turns a raw response string into a state on the view model's getOddjobsData. emit reads code,
 * msg and data from a generic map. Code "0" with empty data yields a blank LingUser. Other data is
 * AES-decrypted with a key recovered by RSA from encryptedKey, then parsed. Any other code goes to
 * httpConfig's network-error handler before an Error state is set, and every caught exception also
 * ends as an Error state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.LingUser

import kotlinx.coroutines.flow.FlowCollector

class GetOddjobsCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    viewModel1: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val data = value

        LogUtil.debugInfo("onSuccess", data)

        try {
            // 首先解析响应结构
            val jsonObject = Gson().fromJson(data, Map::class.java) as Map<String, Any?>

            // 检查响应是否成功
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // A missing data field counts as "{}", so it takes the blank-user path below rather
            // than decryption.
            val dataJson = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查是否有加密数据
                if (dataJson == "[]" || dataJson == "{}") {
                    // 处理未加密的数据
                    val type = object : TypeToken<LingUser>() {}.type
                    // Parsing "{}" gives a LingUser whose fields keep their defaults, so observers
                    // still receive Success.
                    val ling: LingUser = Gson().fromJson<LingUser>("{}", type)
                    viewModel.getOddjobsData.value = StateData.Success(ling)
                } else {
                    // 处理加密数据
                    val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""

                    // 解密处理
                    val descdata = AESUtil.Decrypt(
                        dataJson,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", descdata)

                    if (descdata != null) {
                        val type = object : TypeToken<LingUser>() {}.type
                        val ling: LingUser = Gson().fromJson<LingUser>(descdata, type)
                        viewModel.getOddjobsData.value = StateData.Success(ling)
                    } else {
                        viewModel.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理错误响应
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getOddjobsData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            viewModel.getOddjobsData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // JsonSyntaxException is caught before the general Exception branch, so malformed JSON
            // reports PARSE_ERROR instead of DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常
            viewModel.getOddjobsData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
