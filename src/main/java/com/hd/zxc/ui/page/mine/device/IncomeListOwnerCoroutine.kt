/*
 * Fetches the owner's device income list with a POST request and publishes Loading, Success or
 * Error states to viewModel.incomeListOwnerData. invokeSuspend builds the request body from params
 * in one of two envelopes, chosen by LNLibs.isEncrypted: an encrypted one with mid, sign, body and
 * encryptedKey, or a plain one with mid and the converted body. The same flag then decides how the
 * reply is read. It is either taken as a raw string that is decrypted and parsed here, or passed
 * through ResponseParser straight into a list. Both paths post Loading before the request and turn
 * request failures into Error through the flow's catch.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceIncomeListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * params are the request fields as name/value pairs. viewModel supplies incomeListOwnerData, the
 * only state this class writes.
 */
internal class IncomeListOwnerCoroutine(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: DeviceListViewModel
) {
/**
 * Call this from a coroutine; it suspends until the reply is handled and reports results only
 * through incomeListOwnerData.
 */
suspend fun invokeSuspend() {
    val url = UrlUtils.incomeListOwner
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    
    // 检查是否启用加密
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    
    val httpRequest: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // If params repeats a key, toMap keeps the last value for that key.
            val paramMap = params.toMap().toMutableMap()
            val jsonParam: RxHttpJsonParam = if (isEncrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // converParamMap must hold sign, encryptStr and encryptedKey. A missing entry
                // throws here, before any state is posted.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // When the token is empty, the request is sent without an X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Unlike the encrypted branch, the converted map itself is nested under body, so
                // the request carries no sign or encryptedKey.
                val converParamMap: Map<String, Any?> = DataConvertUtil.convertParams2(context, paramMap)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            jsonParam
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    
    // isEncrypted is read once, above, so the reply is always parsed in the same mode the request
    // was built in.
    if (isEncrypted) {
        // 加密模式：处理加密响应
        val await = httpRequest.toParser(object : SimpleParser<String>() {})
        
        // 使用Flow处理加密响应
        flow { emit(await.await()) }
            .onStart { 
                // onStart runs before the flow block, so observers see Loading before the reply is
                // awaited.
                viewModel.incomeListOwnerData.value = StateData.Loading 
            }
            .catch { error ->
                viewModel.incomeListOwnerData.value = StateData.Error(error.code, error.msg)
            }
            .collect { responseBody ->
                LogUtil.debugInfo("onSuccess", responseBody)
                try {
                    // Reply text that is not valid JSON throws JsonSyntaxException, which the
                    // handler below turns into PARSE_ERROR.
                    val responseObj: Map<*, *> = Gson().fromJson(responseBody, Map::class.java)
                    
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    // A missing data field becomes "{}", which the check below treats as an empty
                    // list.
                    val encryptedData = responseObj["data"]?.toString() ?: "{}"
                    
                    if (code == "0") {
                        val listType = object : TypeToken<List<DeviceIncomeListBean>>() {}.type
                        // A "[]" or "{}" payload carries nothing to decrypt, so it skips
                        // decryption and yields an empty list.
                        if (encryptedData != "[]" && encryptedData != "{}") {
                            // The reply's encryptedKey is RSA-decrypted to produce the AES key for
                            // data.
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            // 解密数据
                            val decryptedData = AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decryptedData)
                            
                            // A null decryption result posts DECRYPT_ERROR.
                            if (decryptedData != null) {
                                // The decrypted text must be a JSON array of DeviceIncomeListBean;
                                // malformed text ends in PARSE_ERROR.
                                val parsedData: List<DeviceIncomeListBean> = Gson().fromJson(decryptedData, listType)
                                viewModel.incomeListOwnerData.value = StateData.Success(parsedData)
                            } else {
                                viewModel.incomeListOwnerData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            // Parsing "[]" gives a list with zero items, so an empty reply still
                            // counts as Success rather than Error.
                            val parsedData: List<DeviceIncomeListBean> = Gson().fromJson("[]", listType)
                            viewModel.incomeListOwnerData.value = StateData.Success(parsedData)
                        }
                    } else {
                        // handlerNetworkError is skipped when httpConfig is null. A code that is
                        // not an integer makes toInt throw, and the generic handler then posts
                        // DECRYPT_ERROR instead of the server code.
                        httpConfig?.handlerNetworkError(code.toInt())
                        viewModel.incomeListOwnerData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // This catch must stay above the Exception catch, because JsonSyntaxException
                    // is an Exception and would otherwise never reach it.
                    viewModel.incomeListOwnerData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // This catches every other failure in the collect block, such as decryption or
                    // code conversion, and reports each one as DECRYPT_ERROR.
                    viewModel.incomeListOwnerData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // 非加密模式：直接解析为列表
        val parser = object : ResponseParser<List<DeviceIncomeListBean>>() {}
        // The parser yields the list directly, so this path does no decryption or code check of
        // its own.
        val await = httpRequest.toParser(parser)
        
        // This path posts the same Loading, Success and Error sequence as the encrypted path.
        flow { emit(await.await()) }
            .onStart { 
                viewModel.incomeListOwnerData.value = StateData.Loading 
            }
            .catch { error ->
                viewModel.incomeListOwnerData.value = StateData.Error(error.code, error.msg)
            }
            .collect { incomeListBean ->
                viewModel.incomeListOwnerData.value = StateData.Success(incomeListBean)
            }
    }
}
}
