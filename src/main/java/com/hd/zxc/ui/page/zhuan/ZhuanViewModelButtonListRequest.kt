/*
 * Sends the button-list request and moves buttonListData through Loading and then to Success or
 * Error. LNLibs.isEncrypted sets both how the request body is built and how the response is read.
 * In encrypted mode the code posts a signed, encrypted envelope, reads the reply as a raw String
 * and decrypts it here. In plain mode it posts the converted params, and ResponseParser unwraps a
 * ZhuanNativeListBean. The function suspends until the response has been handled.
 */
package com.hd.zxc.ui.page.zhuan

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
import com.hd.zxc.bean.ZhuanNativeListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun ZhuanViewModel.requestButtonList(params: Array<out Pair<String, Any?>>) {
    val url: String = UrlUtils.zhuanBtnList
    // An empty token means the request goes out without the X-Access-Token header.
    val token: String = AccountUtils.token

    val config = LNLibs.httpConfig
    val enable = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // This is fixed to POST, so only the POST branch below builds the request here.
    val method = HttpUtils.Method.POST

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("page", 1) followed by ("page",
            // 2) sends page = 2.
            val paramMap = params.toMap().toMutableMap()
            if (enable) {
                /*加密模式: 上传签名、密文和加密后的密钥*/
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                // The envelope is serialized to JSON, and its fields are added as the top-level
                // fields of the JSON request body.
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Plain mode nests the converted params under body next to mid, with no sign or
                // encryptedKey.
                val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                body["body"] = converParamMap
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // These branches send the raw params without the mid envelope or the token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // The same flag picks the response handling, so requests sent encrypted are read as raw
    // strings and decrypted here.
    if (enable) {
        // The anonymous subclass keeps String as a runtime type argument that the parser can read.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold, so onStart posts Loading before await() runs, and the catch operator
        // sees only errors thrown by the request itself.
        flow {
            emit(await.await())
        }.onStart {
            buttonListData.value = StateData.Loading
        }.catch { e ->
            buttonListData.value = StateData.Error(e.code, e.msg)
        }.collect { value ->
            LogUtil.debugInfo("onSuccess", value)
            // The catch operator does not cover this collect block, so errors raised while
            // handling the body are caught here instead.
            try {
                val responseMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
                val code = responseMap["code"]?.toString() ?: ""
                val msg = responseMap["msg"]?.toString() ?: ""
                // A missing data field becomes "{}", and an empty object or array in data prints
                // as "{}" or "[]", so these cases take the empty branch.
                val data = responseMap["data"]?.toString() ?: "{}"
                if (code == "0") {
                    /*空数据直接解析, 否则先解密再解析*/
                    if (data == "[]" || data == "{}") {
                        // Parsing "{}" gives a ZhuanNativeListBean with no fields filled from
                        // JSON, and it is posted as Success.
                        val parsedData: ZhuanNativeListBean =
                            Gson().fromJson("{}", object : TypeToken<ZhuanNativeListBean>() {}.type)
                        buttonListData.value = StateData.Success(parsedData)
                    } else {
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // The string returned for encryptedKey, which is "" if the key is absent,
                        // is the key used to decrypt data.
                        val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null result posts DECRYPT_ERROR.
                        if (decrypted != null) {
                            val parsedData: ZhuanNativeListBean =
                                Gson().fromJson(decrypted, object : TypeToken<ZhuanNativeListBean>() {}.type)
                            buttonListData.value = StateData.Success(parsedData)
                        } else {
                            buttonListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } else {
                    // For example, code "401" calls handlerNetworkError(401) and posts
                    // Error("401", msg); a code that is not an integer string makes toInt throw,
                    // so the general catch posts DECRYPT_ERROR.
                    config?.handlerNetworkError(code.toInt())
                    buttonListData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                // This catch comes before the general catch so that malformed JSON, including in
                // the bean parse, reports PARSE_ERROR.
                val errorMsg = "JSON解析失败: ${e.message}"
                buttonListData.value = StateData.Error("PARSE_ERROR", errorMsg)
                LogUtil.debugInfo("PARSE_ERROR", errorMsg)
            } catch (e: Exception) {
                val errorMsg = "数据处理异常: ${e.message}"
                // Any other exception, from decryption, key handling or toInt, ends under
                // DECRYPT_ERROR.
                buttonListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
            }
        }
    } else {
        // Plain mode lets ResponseParser turn the body into a ZhuanNativeListBean, and anything
        // await() throws reaches the catch operator as an Error.
        val await = http.toParser(object : ResponseParser<ZhuanNativeListBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            buttonListData.value = StateData.Loading
        }.catch { e ->
            buttonListData.value = StateData.Error(e.code, e.msg)
        }.collect {
            // Each parsed bean is posted directly as Success, with no decryption step.
            buttonListData.value = StateData.Success(it)
        }
    }
}
