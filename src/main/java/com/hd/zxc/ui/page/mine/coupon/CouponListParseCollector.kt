/*
 * Decodes a raw string response and reports the outcome through couponListData. Each value is
 * first read as a JSON map. When code is "0", a non-empty data field is decrypted with AES, using
 * a key obtained from encryptedKey through decryptDataRSA, and the result is parsed as
 * List<CouponBean>. Empty data yields an empty list. Any other code goes to HttpConfig's error
 * handler, and every outcome ends as a state on the view model rather than a downstream emission.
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

/**
 * 解析响应数据的 FlowCollector
 */
class CouponListParseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: CouponListViewModel,
    private val otherModel: CouponListViewModel
) : FlowCollector<String> {
    /**
     * Assigning MutableLiveData.value must happen on the main thread, so emit has to be called
     * there.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        // JsonSyntaxException is caught before the generic Exception so that malformed JSON
        // reports PARSE_ERROR, while every other failure reports DECRYPT_ERROR.
        try {
            // 先解析外层结构
            val gson = Gson()
            val responseMap: Map<*, *> = gson.fromJson(value, Map::class.java)

            // Absent fields fall back to defaults. A missing data field becomes "{}", which the
            // branch below treats as empty, and a missing code becomes an empty string, which
            // never matches "0".
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val dataString = responseMap["data"]?.toString() ?: "{}"
            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

            if (code == "0") {
                // 处理数据部分
                val currentList: List<CouponBean>? = if (dataString != "[]" && dataString != "{}") {
                    // 有加密数据，先解密再解析
                    val decryptedJson = AESUtil.Decrypt(dataString, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedJson)
                    // A null decryption result posts DECRYPT_ERROR.
                    if (decryptedJson != null) {
                        val type = CouponListEncryptedTypeToken().type
                        // The token's type keeps the generic List<CouponBean> that a plain class
                        // literal would lose to erasure.
                        val parsedData: List<CouponBean> = gson.fromJson(decryptedJson, type)
                        parsedData
                    } else {
                        null
                    }
                } else {
                    // 数据为空时直接解析
                    val type = CouponListPlainTypeToken().type
                    // Parsing the literal "[]" gives an empty list, so a data field of [] or {},
                    // or no data at all, ends as Success with zero coupons.
                    val parsedData: List<CouponBean> = gson.fromJson("[]", type)
                    parsedData
                }

                if (currentList != null) {
                    // 更新ViewModel状态
                    viewModel.couponListData.value = StateData.Success(currentList)
                } else {
                    viewModel.couponListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                // code.toInt() throws for a non-numeric code such as an empty string, and the
                // generic catch then posts DECRYPT_ERROR in place of the server message.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.couponListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON 解析异常处理
            viewModel.couponListData.value = StateData.Error(
                code = "PARSE_ERROR",
                msg = "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常处理
            viewModel.couponListData.value = StateData.Error(
                code = "DECRYPT_ERROR",
                msg = "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
