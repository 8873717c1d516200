/*
 * Posts the given parameters to the Alipay-list URL and reports Loading, Success or Error states
 * through the view model's getAlipayListData instead of returning a result. invoke first builds
 * the request. It wraps the parameters under mid and body, signing and encrypting them when
 * LNLibs.isEncrypted is set, and adds the token header when the token is non-empty. The same flag
 * then picks how the response is read: encrypted responses arrive as raw strings, are checked for
 * code "0" and are AES-decrypted, while plain responses go through ResponseParser straight to a
 * list. Both paths set Loading before the request runs and Error if the request fails.
 */
package com.hd.zxc.ui.page.mine.cashbank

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
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * params holds the request's key/value pairs. When they are turned into a map, a duplicate key
 * keeps only its last value.
 */
class GetAlipayListBlock(
    private val params: Array<out Pair<String, Any>>,
    private val viewModel: CashBankListViewModel
) {
    suspend fun invoke() {
        val url = UrlUtils.getAlipayList
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid

        // 构建请求：加密时参数经签名加密后放入body
        val httpRequest: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // Copies params into a mutable map for the DataConvertUtil conversion helpers.
                val paramMap = params.toMap().toMutableMap()
                if (encrypted) {
                    val convertedMap = DataConvertUtil.converParamMap(context, paramMap)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // The !! calls throw if the converted map lacks sign, encryptStr or
                    // encryptedKey. This runs before any flow is built, so such an exception
                    // leaves invoke instead of becoming an Error state.
                    dataMap["sign"] = convertedMap["sign"]!!
                    dataMap["body"] = convertedMap["encryptStr"]!!
                    dataMap["encryptedKey"] = convertedMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends the request without an X-Access-Token header. Any other
                    // token is attached as that header.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        
        // 根据是否启用加密选择对应的解析器
        if (encrypted) {
            // AES+RSA加密 - 先取原始响应字符串再解密
            val await = httpRequest.toParser(object : SimpleParser<String>() {})
            flow {
                emit(await.await())
            }.onStart {
                viewModel.getAlipayListData.value = StateData.Loading
            }.catch { throwable ->
                viewModel.getAlipayListData.value = StateData.Error(throwable.code, throwable.msg)
            }.collect { responseJson ->
                LogUtil.debugInfo("onSuccess", responseJson)
                try {
                    // 1. 获取响应中的各字段
                    val responseMap = Gson().fromJson(responseJson, Map::class.java)
                    val code = responseMap["code"]?.toString() ?: ""
                    val msg = responseMap["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}", which the empty-data branch below
                    // turns into an empty list.
                    val data = responseMap["data"]?.toString() ?: "{}"
                    
                    // 2. "0" 表示成功
                    if (code == "0") {
                        // 3. 空数据无需解密，直接解析
                        if (data == "[]" || data == "{}") {
                            val itemType = object : TypeToken<List<AlipayItem>>() {}.type
                            // Only "[]" is parsed as a JSON array. "{}" is not an array, so it
                            // maps directly to emptyList.
                            val dataList = if (data == "[]") Gson().fromJson<List<AlipayItem>>(data, itemType) else emptyList<AlipayItem>()
                            viewModel.getAlipayListData.value = StateData.Success(dataList)
                        } else {
                            // 4. 用RSA解出的密钥对data做AES解密
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                            // The RSA step recovers the AES key from the response's encryptedKey.
                            // That key is then used to decrypt the data string into JSON text.
                            val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decryptedData)

                            // 5. 解密结果不为null时解析
                            if (decryptedData != null) {
                                val itemType = object : TypeToken<List<AlipayItem>>() {}.type
                                val dataList = Gson().fromJson<List<AlipayItem>>(decryptedData, itemType)
                                viewModel.getAlipayListData.value = StateData.Success(dataList)
                            } else {
                                viewModel.getAlipayListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    } else {
                        // 业务错误
                        httpConfig?.let {
                            // code.toInt() throws NumberFormatException for codes such as "" or
                            // "1.0". The generic catch below then reports DECRYPT_ERROR in place
                            // of this business error.
                            it.handlerNetworkError(code.toInt())
                        }
                        viewModel.getAlipayListData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    viewModel.getAlipayListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    viewModel.getAlipayListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
        } else {
            // 未加密 - 直接按响应结构解析
            val await = httpRequest.toParser(object : ResponseParser<List<AlipayItem>>() {})
            flow {
                emit(await.await())
            }.onStart {
                viewModel.getAlipayListData.value = StateData.Loading
            }.catch { throwable ->
                viewModel.getAlipayListData.value = StateData.Error(throwable.code, throwable.msg)
            }.collect { result ->
                viewModel.getAlipayListData.value = StateData.Success(result)
            }
        }
    }
}
