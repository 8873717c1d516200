/*
 * Decodes the raw address-province response into chongzhiForAddressData. The outer JSON is read as
 * a map. A code of "0" gives either an empty list or a list parsed from data after AES decryption
 * with the key that decryptDataRSA recovers from encryptedKey. Any other code goes to the HTTP
 * config's error handler and becomes an Error. Parse failures map to PARSE_ERROR and all other
 * exceptions to DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import kotlinx.coroutines.flow.FlowCollector

class ChongzhiForAddressDecryptCollector(
    private val httpConfig : HttpConfig?,
    private val model: ChongzhiDetailViewModel,
    private val viewModel: ChongzhiDetailViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        // 解析外层响应
        try {
            // 首先解析外层JSON
            val outerJson = com.google.gson.Gson().fromJson(value, Map::class.java)
            val code =  outerJson["code"]?.toString()?:""
            val msg =  outerJson["msg"]?.toString()?:""
            val dataString = outerJson["data"]?.toString()?: "{}"

            // The check compares string forms, so only a code that prints as "0" counts as
            // success.
            if (code == "0") {
                // Empty "[]" or "{}" gives an empty list; only non-empty data is encrypted.
                if (dataString == "[]" ||  dataString == "{}"){
                    val type = ChongzhiForAddressEmptyTypeToken().type
                    val ChongzhiAddressProvinceList: List<ChongzhiAddressProvinceBean> = Gson().fromJson("[]", type)
                    model.chongzhiForAddressData.value =  StateData.Success(ChongzhiAddressProvinceList)
                }else{

                    // 如果data字段不为空，则进行AES解密
                    // 获取encryptedKey字段
                    val encryptedKey = outerJson["encryptedKey"]?.toString()?:""
                    val decrypted = AESUtil.Decrypt(dataString, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)

                    // When decryption returns null, an error state is posted.
                    if (decrypted!=null){
                        //获取对应的接口数据source
                        val type = ChongzhiForAddressTypeToken().type
                        // The decrypted text must hold a JSON array; an object or malformed text
                        // raises JsonSyntaxException, which is caught below as PARSE_ERROR.
                        val ChongzhiAddressProvinceList: List<ChongzhiAddressProvinceBean> = Gson().fromJson(decrypted, type)
                        model.chongzhiForAddressData.value =  StateData.Success(ChongzhiAddressProvinceList)
                    } else {
                        model.chongzhiForAddressData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                    }
                }
            } else {
                // A code that is not an integer makes toInt throw, so the generic catch reports
                // DECRYPT_ERROR instead of the server's code and message.
                httpConfig?.handlerNetworkError(code.toInt())
                model.chongzhiForAddressData.value = StateData.Error(code, msg) // code错误码
            }
        } catch (e: JsonSyntaxException) {
            model.chongzhiForAddressData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.chongzhiForAddressData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
