/*
 * Turns the raw response string into a StateData value on the view model's myJindouData. The
 * wrapper JSON is read as a map. A nonzero code is passed to the global error handler and becomes
 * an Error. Empty data becomes a Success with an empty bean. Otherwise the payload is decrypted
 * with an RSA-decrypted key and parsed into JinDouDKBean. Exceptions thrown inside are caught here
 * and reported as PARSE_ERROR or DECRYPT_ERROR, so they do not reach the flow.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouParseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: PackageTimesViewModel,
    private val viewModelCopy: PackageTimesViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo(
            "onSuccess", "$value"
        )

        try {
            // ========== 第一步: 解析外层JSON包装结构 ==========
            // 使用Gson反序列化，转换为Map便于灵活读取
            val wrapper = Gson().fromJson(value, Map::class.java) as Map<*, *>

            // 解析基础字段
            val code = wrapper["code"]?.toString() ?: ""
            val msg = wrapper["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}". When data is present, Gson's map parsing
            // yields an empty object or list whose toString is "{}" or "[]", and the check below
            // treats either as no data.
            val encryptedData = wrapper["data"]?.toString() ?: "{}"

            // 业务层错误处理
            if (code != "0") {
                // 通知全局网络错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.myJindouData.value = StateData.Error(code, msg)
                // Returning here skips decryption, so the Error set above stays the final state.
                return
            }

            //判断 空[] 处理
            if (encryptedData != "[]" && encryptedData != "{}") {


                // ========== 第二步: 提取并解密加密数据 ==========
                // 从外层对象中提取加密密钥
                val encryptedKey = wrapper["encryptedKey"]?.toString() ?: ""



                // 使用RSA解密AES密钥
                // 使用AES密钥解密业务数据
                val decrypted = AESUtil.Decrypt(
                    encryptedData,
                    DataConvertUtil.decryptDataRSA(encryptedKey)
                )

                // When decrypted is null, myJindouData gets DECRYPT_ERROR.
                LogUtil.debugInfo("decrypted", decrypted)

                // ========== 第三步: 解析解密后的业务数据 ==========
                if (decrypted != null) {
                    // 根据配置的泛型类型解析业务数据
                    val realData = Gson().fromJson<JinDouDKBean>(
                        decrypted,
                        MyJindouSuccessType().type
                    )

                    // 更新ViewModel状态为成功，传递解密后的数据
                    viewModel.myJindouData.value = StateData.Success(realData)
                } else {
                    viewModel.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                // Parsing "{}" gives a bean with no fields set rather than null, so the UI still
                // receives Success.
                val realData = Gson().fromJson<JinDouDKBean>(
                    "{}",
                    MyJindouEmptyType().type
                )

                // 更新ViewModel状态为成功，传递解析后的空数据
                viewModel.myJindouData.value = StateData.Success(realData)

            }


        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理（数据格式问题）
            viewModel.myJindouData.value = StateData.Error(
                "PARSE_ERROR", "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo(
                "PARSE_ERROR", "JSON解析失败: ${e.message}"
            )

        } catch (e: Exception) {
            // 其他未知异常处理（包括解密失败）
            viewModel.myJindouData.value = StateData.Error(
                "DECRYPT_ERROR", "数据处理异常: ${e.message}"
            )
            // Anything else thrown in the try, such as a failed decryption or a cast of a null
            // wrapper, lands here as DECRYPT_ERROR. JsonSyntaxException never reaches this branch
            // because it is caught first.
            LogUtil.debugInfo(
                "DECRYPT_ERROR", "数据处理异常: ${e.message}"
            )
        }
    }
}
