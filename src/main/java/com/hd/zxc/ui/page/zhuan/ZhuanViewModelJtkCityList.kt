/*
 * Requests the jtk city list and reports the outcome through jtkCityListData as Loading, then
 * Success or Error. For POST the parameters are wrapped together with mid, either as encrypted
 * fields (sign, body, encryptedKey) or as plain converted params, and the X-Access-Token header is
 * added only when a token exists. The reply is read according to the same isEncrypted flag:
 * encrypted replies are parsed by hand and their data decrypted, while plain replies go through
 * ResponseParser. The function suspends until the flow has been collected.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

//获取界面相关数据
internal suspend fun ZhuanViewModel.requestJtkCityList( vararg  request: Pair<String,Any?>) {
    //请求地址
    val url=UrlUtils.jtkCityList
    val token= AccountUtils.token
    // The method is fixed to POST, so only the first branch runs; the GET, DELETE and PUT branches
    // would send the raw parameters without mid or the token header.
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // 检查是否启用数据加密
    val isEncrypted = LNLibs.isEncrypted
    val mid=LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        // toMap keeps the last value when a key appears twice in the vararg pairs.
        HttpUtils.Method.POST -> request.toMap().toMutableMap().run {
            if (isEncrypted) {
                // 加密逻辑
                DataConvertUtil.converParamMap(getContext(),this).let {
                    // 添加header参数
                    val dataJson=buildMap {
                        put("mid",mid)
                        // A missing key throws here, before the flow starts, so the exception
                        // leaves this function instead of becoming StateData.Error.
                        put("sign", it["sign"]!!)
                        put("body", it["encryptStr"]!!)
                        put("encryptedKey", it["encryptedKey"]!!)
                    }.toJson()
                    LogUtil.debugInfo("dataJson",dataJson)
                    // An empty token means the request is sent without the X-Access-Token header.
                    if(token==""){
                        RxHttp.postJson(url).addAll(dataJson)
                    }else{
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
            } else {
                // 非加密逻辑，也需要添加 mid 参数到 body 中
                DataConvertUtil.convertParams2(getContext(),this).let {
                    val dataJson=buildMap {
                        put("mid",mid)
                        put("body", it)
                    }.toJson()
                    // 添加header参数
                    LogUtil.debugInfo("dataJson",dataJson)
                    if(token==""){
                        RxHttp.postJson(url).addAll(dataJson)
                    }else{
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(request.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(request.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(request.toMap())
    }
    // The isEncrypted value read earlier also picks the reply handling, so the reply is parsed in
    // the same mode the request was built in.
    if (isEncrypted) {
        // 加密逻辑
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs inside the flow, after onStart has set Loading, so its failures reach
        // catch.
        flow { emit(await.await()) }
            .onStart {
                jtkCityListData.value = StateData.Loading
            }
            .catch {
                // catch only covers the request; exceptions thrown while handling the reply are
                // caught by the try block in collect.
                jtkCityListData.value = StateData.Error(it.code, it.msg)
            }
            .collect { jsonString ->
                LogUtil.debugInfo("onSuccess",jsonString)
                try {
                    // 第一次解析
                    val jsonDataFirst = Gson().fromJson(jsonString, Map::class.java)
                    // Gson reads JSON numbers into a Map as Double, so a numeric code 0 becomes
                    // "0.0"; only a string "0" passes the check below.
                    val firstCode = jsonDataFirst["code"]?.toString() ?: ""
                    val firstMsg = jsonDataFirst["msg"]?.toString() ?: ""
                    // A missing data field defaults to "{}" and is reported as an empty success
                    // without decryption.
                    val firstData = jsonDataFirst["data"]?.toString() ?: "{}"
                    if(firstCode=="0"){
                        if(firstData=="[]" || firstData=="{}"){
                            val responseList:String = firstData
                            val data = StateData.Success(responseList)
                            jtkCityListData.value = data
                        }else{
                            // 解密逻辑
                            val key= jsonDataFirst["encryptedKey"]?.toString()?:""
                            // The AES key comes from decrypting encryptedKey with decryptDataRSA,
                            // and that key then decrypts the data text.
                            val decryptedData= AESUtil.Decrypt(firstData, DataConvertUtil.decryptDataRSA(key))
                            LogUtil.debugInfo("decrypted",decryptedData)
                            // 解密后的数据解析
                            if(decryptedData !=null){
                                // A JSON string gives its text; a list or object keeps its JSON text.
                                val responseList:String = JsonParser.parseString(decryptedData).let { e -> if (e.isJsonPrimitive) e.asString else e.toString() }
                                val data = StateData.Success(responseList)
                                jtkCityListData.value = data
                            } else {
                                jtkCityListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    }else{
                        // 错误码交给网络配置处理
                        httpConfig?.handlerNetworkError(firstCode.toInt())
                        jtkCityListData.value = StateData.Error(firstCode, firstMsg)
                    }
                } catch (e: JsonSyntaxException) {
                    // This catch comes before the Exception catch because JsonSyntaxException is a
                    // subclass of it.
                    jtkCityListData.value = StateData.Error("PARSE_ERROR","JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR","JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    jtkCityListData.value = StateData.Error("DECRYPT_ERROR","数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR","数据处理异常: ${e.message}")
                }
            }
    } else {
        // 非加密逻辑
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                jtkCityListData.value = StateData.Loading
            }
            .catch {
                jtkCityListData.value = StateData.Error(it.code, it.msg)
            }
            .collect {
                LogUtil.debugInfo("onSuccess",it)
                // 数据处理
                val data = StateData.Success(it)
                jtkCityListData.value = data
            }
    }
}
