/*
 * Builds and sends the bus pay order request, then publishes Loading, Success or Error states to
 * BusViewModel.createOrderData. When LNLibs.isEncrypted is set, parameters are signed and
 * encrypted into a mid/sign/body/encryptedKey JSON envelope. The raw response string is then read
 * and its code checked. Its data is decrypted with an AES key unwrapped by RSA, and Gson maps the
 * result to ChongzhiOrderBean. Otherwise parameters are wrapped as mid/body, and ResponseParser
 * produces the bean directly. In both branches Loading is posted as collection starts, before the
 * request is awaited.
 */
package com.hd.zxc.ui.page.mine.bussiness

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
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import java.util.Arrays
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 创建订单请求
 */
internal suspend fun createOrderRequest(
    params: Array<out Pair<String, Any?>>,
    viewModel: BusViewModel
) {

    val createChongzhiOrderUrl: String = UrlUtils.createBusPayOrder
    val token: String = AccountUtils.getToken()
    val paramsArray = params
    // The copy lets the map conversions below work on a snapshot of the caller's array; duplicate
    // keys collapse to the last value in toMap.
    val paramsCopy = Arrays.copyOf(paramsArray, paramsArray.size)

    val method: HttpUtils.Method = HttpUtils.Method.POST
    val args: Array<out Pair<String, Any?>> = paramsCopy

    // Config, encryption flag and merchant id are read from LNLibs on each call, and the one flag
    // picks both the request envelope and the response handling below.
    val httpConfig = LNLibs.httpConfig
    val enableDataConvert = LNLibs.isEncrypted
    val merchantId = LNLibs.mid

    // The builder is chosen by method, fixed to POST here; the GET, DELETE and PUT branches send
    // args as plain query or form fields without an envelope.
    val resp: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            if (enableDataConvert) {

                val dataParams = args.toMap().toMutableMap()
                // converParamMap must return sign, encryptStr and encryptedKey; a missing one
                // makes !! throw before any state is posted, outside the flow's catch.
                val responseMap = DataConvertUtil.converParamMap(getContext(), dataParams)

                // LinkedHashMap keeps insertion order, so the JSON fields serialize as mid, sign,
                // body, encryptedKey.
                val apiData = LinkedHashMap<String, Any>()
                apiData.put("mid", merchantId)
                apiData.put("sign", responseMap.get("sign")!!)
                apiData.put("body", responseMap.get("encryptStr")!!)
                apiData.put("encryptedKey", responseMap.get("encryptedKey")!!)

                val dataJson: String = apiData.toJson()
                LogUtil.debugInfo("dataJson",dataJson)

                // The envelope becomes the JSON body; X-Access-Token is added only when a token is
                // present.
                if (token == "") RxHttp.postJson(createChongzhiOrderUrl).addAll(dataJson) else RxHttp.postJson(
                    createChongzhiOrderUrl
                ).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {

                val dataParams = args.toMap().toMutableMap()
                // Unencrypted mode still passes the params through convertParams2 and nests the
                // result under body beside mid.
                val dataStr = DataConvertUtil.convertParams2(getContext(), dataParams)

                val apiData = LinkedHashMap<String, Any>()
                apiData.put("mid", merchantId)
                apiData.put("body", dataStr)

                val dataJson: String = apiData.toJson()
                LogUtil.debugInfo("dataJson",dataJson)

                if (token == "") RxHttp.postJson(createChongzhiOrderUrl).addAll(dataJson) else RxHttp.postJson(
                    createChongzhiOrderUrl
                ).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(createChongzhiOrderUrl).addAllQuery(args.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(createChongzhiOrderUrl).addAll(args.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(createChongzhiOrderUrl).addAll(args.toMap())
    }

    // 处理解密逻辑
    if (enableDataConvert == true) {
        // The response is read as a plain String so that code, msg, data and encryptedKey can be
        // handled before any bean parsing; the request itself is awaited inside the flow.
        val decryptedAwait = resp.toParser(object : SimpleParser<String>() {})
        flow { emit(decryptedAwait.await()) }
            .onStart { viewModel.createOrderData.value = StateData.Loading }
            .catch { error ->
                val msg = error.getMsg()
                // Request and parser failures become Error with the library's code and message;
                // exceptions raised inside collect are handled by the try block instead.
                val errorCode = error.getCode()
                viewModel.createOrderData.value = StateData.Error(errorCode, msg)
            }
            .collect { encryptedResponse ->
                LogUtil.debugInfo("onSuccess",encryptedResponse)
                // 手动解析JSON
                try {
                    val gson = Gson()
                    // The whole response is parsed as an untyped Map; a body that is not JSON
                    // raises JsonSyntaxException, posted as PARSE_ERROR.
                    val responseMap = gson.fromJson(encryptedResponse, Map::class.java) as Map<String, Any?>

                    val code = responseMap.get("code")?.toString() ?: ""
                    val msg = responseMap.get("msg")?.toString() ?: ""
                    // Missing code or msg become empty strings, and a missing data becomes "{}",
                    // which takes the default-bean path below.
                    val data = responseMap.get("data")?.toString()?:"{}"

                    if (code != "0") {
                        // Any code other than "0" is passed to httpConfig, if set, before Error is
                        // posted; a non-numeric code makes toInt throw, which lands in the generic
                        // catch as DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        viewModel.createOrderData.value = StateData.Error(code, msg)
                    }else{

                        // "{}" and "[]" give a bean with default fields.
                        if(data != "[]" && data != "{}") {
                            // 有正常数据，执行解密
                            val encryptedKey = responseMap.get("encryptedKey")?.toString() ?: ""
                            // The response's encryptedKey carries the AES key under RSA; it is
                            // unwrapped first, then used to decrypt data.
                            val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                            val decryptedDataStr = AESUtil.Decrypt(data, aesKey)
                            LogUtil.debugInfo("decrypted",decryptedDataStr)
                            // If Decrypt returns null, DECRYPT_ERROR is posted.
                            decryptedDataStr?.let {
                                // The decrypted text must be JSON matching ChongzhiOrderBean;
                                // malformed text becomes PARSE_ERROR through the outer catch.
                                val decryptedData = gson.fromJson<ChongzhiOrderBean>(it, object : TypeToken<ChongzhiOrderBean>() {}.type) as ChongzhiOrderBean
                                // 更新结果数据
                                viewModel.createOrderData.value = StateData.Success(decryptedData)
                            } ?: run {
                                viewModel.createOrderData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }else{
                            //data为[]或{}，直接按原数据解析
                            val decryptedData = gson.fromJson<ChongzhiOrderBean>("{}", object : TypeToken<ChongzhiOrderBean>() {}.type) as ChongzhiOrderBean
                            // 更新结果数据
                            viewModel.createOrderData.value = StateData.Success(decryptedData)
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    viewModel.createOrderData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // Every other exception in the handler, including decryption failures that
                    // throw rather than return null, is posted as DECRYPT_ERROR with its message.
                    viewModel.createOrderData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // 常规处理...
        val awaitResp = resp.toParser(object : ResponseParser<ChongzhiOrderBean>() {})
        // Here ResponseParser yields ChongzhiOrderBean itself, so its failures reach catch as
        // Error and a returned bean is posted unchanged as Success.
        flow { emit(awaitResp.await()) }
            .onStart { viewModel.createOrderData.value = StateData.Loading }
            .catch { error ->
                val msg = error.getMsg()
                val errorCode = error.getCode()
                viewModel.createOrderData.value = StateData.Error(errorCode, msg)
            }
            .collect { bean ->
                viewModel.createOrderData.value = StateData.Success(bean)
            }
    }
}
