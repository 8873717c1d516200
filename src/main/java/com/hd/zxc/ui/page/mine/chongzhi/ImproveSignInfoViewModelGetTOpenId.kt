/*
 * Requests the TOpenId list and publishes progress to setTopenidTextViewData as Loading, Success
 * or Error StateData. The caller's pairs become a JSON POST body wrapped with LNLibs.mid, and
 * LNLibs.isEncrypted decides both how that body is built and how the reply is read. In encrypted
 * mode the raw reply string is parsed for code, msg and data, and data is AES-decrypted with a key
 * recovered from the reply's encryptedKey. Otherwise ResponseParser yields the list directly. Only
 * the first element of a non-empty list is ever published.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

suspend fun ImproveSignInfoViewModel.requestTOpenId(vararg params: Pair<String, Any?>) {
 //成功方法体
 val msuccess: (List<CommonBean>?) -> Unit = {
  if (it is ArrayList<CommonBean> && it.isNotEmpty()) {
   setTopenidTextViewData?.setValue(StateData.Success(it[0]))
  }
 }

 val url = UrlUtils.getTOpenId
 val token = AccountUtils.getToken()
 val method = HttpUtils.Method.POST
 val httpConfig = LNLibs.httpConfig
 val encrypted = LNLibs.isEncrypted
 val mid = LNLibs.mid

 val http: RxHttp<*, *> = when (method) {
  HttpUtils.Method.POST -> {
   val map = params.toMap().toMutableMap()
   val param: RxHttpJsonParam = if (encrypted) {
    // 加密模式：提交签名、密文和加密后的密钥
    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
    val dataMap = LinkedHashMap<String, Any?>()
    dataMap["mid"] = mid
    // The !! requires converParamMap to return sign, encryptStr and encryptedKey; if one is
    // missing, NullPointerException is thrown before any request is sent.
    dataMap["sign"] = converParamMap["sign"]!!
    dataMap["body"] = converParamMap["encryptStr"]!!
    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
    val dataJson = dataMap.toJson()
    LogUtil.debugInfo("dataJson", dataJson)
    // An empty token sends the request without the X-Access-Token header; any other value is
    // attached as that header.
    if (token == "") RxHttp.postJson(url).addAll(dataJson)
    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
   } else {
    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
    val dataMap = LinkedHashMap<String, Any?>()
    dataMap["mid"] = mid
    // Plain mode nests the converted parameter map, unencrypted, under body next to mid.
    dataMap["body"] = converParamMap
    val dataJson = dataMap.toJson()
    LogUtil.debugInfo("dataJson", dataJson)
    if (token == "") RxHttp.postJson(url).addAll(dataJson)
    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
   }
   param
  }
  HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
  HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
  HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
 }

 if (encrypted) {
  // 加密模式下返回原始字符串，需自行解析和解密
  val await = http.toParser(object : SimpleParser<String>() {})
  flow { emit(await.await()) }
   .onStart { setTopenidTextViewData?.value = StateData.Loading }
   .catch { setTopenidTextViewData?.value = StateData.Error(it.code, it.msg) }
   .collect {
    LogUtil.debugInfo("onSuccess", it)
    try {
     val gson = Gson()
     val responseMap = gson.fromJson(it, Map::class.java) as Map<String, Any>

     val code = responseMap["code"]?.toString() ?: ""
     val msg = responseMap["msg"]?.toString() ?: ""
     // A missing data field falls back to "{}", which takes the empty-list branch.
     val data = responseMap["data"]?.toString() ?: "{}"

     if (code == "0") {
      // For example, data "[]" builds an empty list, and msuccess then posts nothing.
      if (data == "[]" || data == "{}") {
       val dataObj: List<CommonBean> =
        gson.fromJson("[]", object : TypeToken<List<CommonBean>>() {}.type)
       msuccess(dataObj)
      } else {
       var encryptedKeyValue = ""
       responseMap["encryptedKey"]?.let { encryptedKey ->
        encryptedKeyValue = encryptedKey.toString()
       }
       val decryptedJsonStr = AESUtil.Decrypt(
        data,
        DataConvertUtil.decryptDataRSA(encryptedKeyValue)
       )
       LogUtil.debugInfo("decrypted", decryptedJsonStr)
       // A null decryption posts a DECRYPT_ERROR state.
       if (decryptedJsonStr != null) {
        val dataObj: List<CommonBean> =
         gson.fromJson(decryptedJsonStr, object : TypeToken<List<CommonBean>>() {}.type)
        msuccess(dataObj)
       } else {
        setTopenidTextViewData?.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: null")
       }
      }
     } else {
      // A non-zero code goes to the global handler first: code "401" calls
      // handlerNetworkError(401) and then posts Error("401", msg). A non-numeric code makes toInt
      // throw, and the generic catch posts that as DECRYPT_ERROR.
      httpConfig?.handlerNetworkError(code.toInt())
      setTopenidTextViewData?.value = StateData.Error(code, msg)
     }
    } catch (e: JsonSyntaxException) {
     val errorMsg = "JSON解析失败: ${e.message}"
     setTopenidTextViewData?.value = StateData.Error("PARSE_ERROR", errorMsg)
     LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
    } catch (e: Exception) {
     val errorMsg = "数据处理异常: ${e.message}"
     setTopenidTextViewData?.value = StateData.Error("DECRYPT_ERROR", errorMsg)
     LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
    }
   }
 } else {
  // Plain mode relies on ResponseParser to unwrap the reply into List<CommonBean>; its failures
  // reach catch and are posted with their code and msg.
  val await = http.toParser(object : ResponseParser<List<CommonBean>>() {})
  flow { emit(await.await()) }
   .onStart { setTopenidTextViewData?.value = StateData.Loading }
   .catch { setTopenidTextViewData?.value = StateData.Error(it.code, it.msg) }
   .collect { msuccess(it) }
 }
}
