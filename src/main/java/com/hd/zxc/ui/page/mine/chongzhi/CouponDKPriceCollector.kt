/*
 * Handles each raw response string for the couponDKPrice request and posts the outcome to
 * model.couponDKPriceData. As a FlowCollector<String>, it parses the envelope, decrypts data when
 * code is "0" and builds a CouponDKBean, which mirrors the encrypted reply handling in
 * chongzhiProductDetailRequest. Exceptions inside emit are caught and turned into Error states, so
 * none reach the collecting flow.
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
import com.hd.zxc.bean.CouponDKBean
import kotlinx.coroutines.flow.FlowCollector

class CouponDKPriceCollector(private val httpConfig: HttpConfig?,private val model: ChongzhiDetailViewModel,
model2: ChongzhiDetailViewModel, ) : FlowCollector<String> {
    /**
     * Runs once for each value. Each call overwrites couponDKPriceData, so only the latest reply's
     * state remains.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val res = Gson().fromJson(value, MutableMap::class.java) as Map<Any?, Any?>
            val code =res["code"]?.toString()?:""
            val msg = res["msg"]?.toString()?:""
            val encryptedData = res["data"]?.toString()?:"{}"
            if(code=="0"){
                // Data that is absent, an empty object or an empty array yields a CouponDKBean
                // parsed from "{}" without any decryption.
                if (encryptedData != "[]" && encryptedData != "{}") {
                    val encryptedKey = res["encryptedKey"]?.toString().orEmpty()
                    val decryptedData = AESUtil.Decrypt(
                        encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // A null decrypt result posts DECRYPT_ERROR.
                    decryptedData?.let {
                        val bean: CouponDKBean = Gson().fromJson<CouponDKBean>(it, object :
                            TypeToken<CouponDKBean>() {}.type)
                        model.couponDKPriceData.value = StateData.Success(bean)
                    } ?: run {
                        model.couponDKPriceData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val bean: CouponDKBean = Gson().fromJson<CouponDKBean>("{}", object :
                        TypeToken<CouponDKBean>() {}.type)
                    model.couponDKPriceData.value = StateData.Success(bean)
                }
            }else{
                // A null httpConfig skips the error hook. A non-integer code makes toInt throw,
                // and the Exception catch then reports it as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.couponDKPriceData.value = StateData.Error(code, msg)

            }
        } catch (e: JsonSyntaxException) {
            // Malformed reply text or malformed decrypted JSON ends here rather than in the
            // generic catch below.
            model.couponDKPriceData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.couponDKPriceData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
