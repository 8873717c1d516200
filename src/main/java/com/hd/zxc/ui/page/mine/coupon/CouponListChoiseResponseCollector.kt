/*
 * Receives the raw response string, reads it as a generic JSON map and posts exactly one StateData
 * to couponListChoiseData for each emitted value. A code of "0" gives Success, with data decrypted
 * by an RSA-unwrapped AES key and decoded as a CouponBean list. Any other code goes to httpConfig
 * and becomes Error. Parse failures and all other exceptions are caught here and posted as Error,
 * not thrown back into the flow.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CouponBean
import kotlinx.coroutines.flow.FlowCollector

class CouponListChoiseResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: CouponListViewModel,
    viewModel: CouponListViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 第一步：JSON解析
            val jsonObj: Map<*, *> = Gson().fromJson(value, Map::class.java)

            // Values are stringified from whatever Gson produced, so a missing code becomes empty
            // and never equals "0".
            val code = jsonObj["code"]?.toString() ?: ""
            val msg = jsonObj["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which the next check treats as an empty list.
            val data = jsonObj["data"]?.toString() ?: "{}"

            // 第二步：判断成功状态
            if (code == "0") {
                // 检查data是否为空
                if (data == "[]" || data == "{}") {
                    // Empty array or object data is reported as a successful empty list, not as an
                    // error.
                    val listDataType = CouponListChoiseEmptyTypeToken().type
                    val dataList: List<CouponBean> = Gson().fromJson<List<CouponBean>>("[]", listDataType)
                    model.couponListChoiseData.value = StateData.Success(dataList)
                } else {
                    // 第三步：解密数据
                    var encryptedKey = ""
                    jsonObj["encryptedKey"]?.let {
                        encryptedKey = it.toString()
                    }
                    // The encryptedKey value from the response is RSA-decrypted here, and the
                    // result is the AES key applied to data.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    val decrypted = AESUtil.Decrypt(data, decryptedKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // 第四步：处理解密结果
                    decrypted?.let { str ->
                        val listDataType = CouponListChoiseDecryptedTypeToken().type
                        // Runs only when decryption returned non-null. Otherwise DECRYPT_ERROR is
                        // posted.
                        val dataList: List<CouponBean> = Gson().fromJson<List<CouponBean>>(str, listDataType)
                        model.couponListChoiseData.value = StateData.Success(dataList)
                    } ?: run {
                        model.couponListChoiseData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                // If code is not numeric, code.toInt() above throws before this line runs, and the
                // generic catch reports it as DECRYPT_ERROR.
                model.couponListChoiseData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the Exception one, because JsonSyntaxException is a
            // subclass of Exception and would otherwise be reported as DECRYPT_ERROR. It also
            // covers a decrypted string that is not a valid list.
            model.couponListChoiseData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, including exceptions from RSA or AES decryption, is posted under
            // the DECRYPT_ERROR code.
            model.couponListChoiseData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
