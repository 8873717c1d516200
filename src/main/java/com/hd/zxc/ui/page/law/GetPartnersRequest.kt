/*
 * A LawViewModel extension that sends the partners request and publishes Loading, then Success or
 * Error, into getPartnersData. The call is always built as a POST, wrapped in an envelope holding
 * mid and the converted params, with X-Access-Token added when the token is non-empty. In
 * encrypted mode the reply is read as a raw string, its data field is AES-decrypted with a key
 * recovered through RSA, and the result is deserialized to PantnerBean. In plain mode
 * ResponseParser yields PantnerBean directly.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PantnerBean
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

suspend fun LawViewModel.getPartnersRequest(params: Array<Pair<String, Any?>>) {
  val  url = UrlUtils.getPartners
    val  token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    // Shadows the parameter; toMap keeps the last value for a repeated key, so arrayOf("a" to 1,
    // "a" to 2) gives a=2.
    val  params = params.toMap().toMutableMap()

    val rxHttp = when (method) {
        HttpUtils.Method.POST -> {
            // If the converter omits sign, encryptStr or encryptedKey, the !! throws here, before
            // any state is set.
            if (LNLibs.isEncrypted) {
                // 密文传输模式
                // 1. 转换参数为密文格式
                val requestParams = DataConvertUtil.converParamMap(getContext(), params)
                // 2. 构建请求数据包
                val dataJson = mapOf(
                    "mid" to LNLibs.getMid(),
                    "sign" to requestParams["sign"]!!,
                    "body" to requestParams["encryptStr"]!!,
                    "encryptedKey" to requestParams["encryptedKey"]!!
                ).toJson()
                // An empty token sends the body with no header; any other token goes in
                // X-Access-Token.
                LogUtil.debugInfo("dataJson",dataJson)
                // 3. 构建请求
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // 明文传输模式
                // 1. 转换参数为明文格式
                val requestParams = DataConvertUtil.convertParams2(getContext(), params)
                // 2. 构建请求数据包
                val dataJson = mapOf(
                    "mid" to LNLibs.getMid(),
                    "body" to requestParams,
                ).toJson()
                LogUtil.debugInfo("dataJson",dataJson)
                // 3. 构建请求
                if (token == "")     RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
    }



    // The encrypted reply must be decrypted before typed parsing, so it is read as a plain String
    // first.
    if (LNLibs.isEncrypted) {
        val resultParser = rxHttp.toParser<String>(object : SimpleParser<String>() {})
        flow {
            emit(resultParser.await())
        }.onStart {
            // Loading is published before await starts the request.
            getPartnersData.value = StateData.Loading
        }.catch {
            // Failures thrown by await land here, and are reported with the code and message from
            // the getCode and getMsg helpers.
            var  errorMsg = it.getMsg()
            var  errorCode = it.getCode()
            getPartnersData.value = StateData.Error(errorCode, errorMsg)
        }.collect { result ->
            LogUtil.debugInfo("onSuccess", result)
            try {
                // 解析返回的完整结构
                val resultJson = Gson().fromJson(result, Map::class.java) as Map<String, Any>
                // A missing code becomes "", and a missing data becomes "{}", which takes the
                // empty-bean path below.
                val code = resultJson["code"]?.toString() ?: ""
                val msg = resultJson["msg"]?.toString() ?: ""
                val data = resultJson["data"]?.toString() ?: "{}"
                if (code == "0") {
                    // Empty data skips decryption and yields a PantnerBean parsed from "{}", still
                    // reported as Success.
                    if (data == "[]" || data == "{}") {
                        val type = object : TypeToken<PantnerBean>() {}.type
                        val responseData = Gson().fromJson<PantnerBean>("{}", type)
                        getPartnersData.value = StateData.Success(responseData)
                    } else {
                        // 解密数据
                        val encryptedKey = resultJson["encryptedKey"]?.toString() ?: ""
                        // The RSA-decrypted encryptedKey is the AES key for data.
                        val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decryptedData.toString())
                        // 反序列化为PantnerBean对象
                        val type = object : TypeToken<PantnerBean>() {}.type
                        // A null result is reported as DECRYPT_ERROR.
                        if (decryptedData != null) {
                            val responseData = Gson().fromJson<PantnerBean>(decryptedData, type)
                            getPartnersData.value = StateData.Success(responseData)
                        } else {
                            getPartnersData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }


                } else {
                    // code不为0，直接使用错误
                    LNLibs.getHttpConfig()?.handlerNetworkError(Integer.parseInt(code))
                    getPartnersData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                val errorMsg = "JSON解析失败: ${e.message}"
                getPartnersData.value = StateData.Error("PARSE_ERROR", errorMsg)
                LogUtil.debugInfo("PARSE_ERROR", errorMsg)
            } catch (e: Exception) {
                val errorMsg = "数据处理异常: ${e.message}"
                getPartnersData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
            }
        }
    } else {
        // Plain mode lets ResponseParser unwrap and type the reply in one step.
        val resultParser = rxHttp.toParser<PantnerBean>(object : ResponseParser<PantnerBean>() {})

        flow {
            emit(resultParser.await())
        }.onStart {
            getPartnersData.value = StateData.Loading
        }.catch {
           var  errorMsg = it.getMsg()
            var  errorCode = it.getCode()
            getPartnersData.value = StateData.Error(errorCode, errorMsg)

        }.collect {
            getPartnersData.value = StateData.Success(it)
        }
    }

 }
