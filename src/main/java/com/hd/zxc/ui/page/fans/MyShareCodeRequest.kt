/*
 * Sends the share-code request for MySharePersonListViewModel and reports progress through
 * myShareCodeData as Loading, then Error or Success. The POST body wraps the parameters with mid,
 * either as sign, encrypted body and encryptedKey or as plainly converted parameters, plus the
 * token header when present. LNLibs.isEncrypted decides both the request shape and how the reply
 * is read: raw text parsed and AES-decrypted here, or a MyShareCodeBean from ResponseParser.
 */
package com.hd.zxc.ui.page.fans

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
import com.hd.zxc.bean.MyShareCodeBean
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

/**
 * MySharePersonListViewModel 扩展函数
 * 用于请求我的分享码接口
 */
suspend fun MySharePersonListViewModel.myShareCodeRequest(vararg params: Pair<String, Any?>) {
    // 请求URL
    val url = UrlUtils.myShareCode
    // An empty token means the request is sent without the X-Access-Token header.
    val token = AccountUtils.getToken()
    // 请求方法
    val method = HttpUtils.Method.POST
    // Used only when an encrypted reply carries a non-success code; when null, that hook is
    // skipped.
    val httpConfig = LNLibs.httpConfig
    // 是否加密
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    // The method is fixed to POST above, so only the first branch runs; the others send params
    // without mid or the token.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val dataJson = if (encrypted) {
                // 加密参数：签名、加密后的请求体和加密密钥
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                // These !! reads sit outside the flow, so a missing entry throws
                // NullPointerException out of this function instead of becoming an Error state.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                body.toJson()
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                body["body"] = converParamMap
                body.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // 有token时添加到请求头
            val param: RxHttpJsonParam = if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // The same flag that shaped the request picks the reply handling, so both sides agree on
    // encryption.
    if (encrypted) {
        // 加密数据先按String接收，再解密解析
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow lets onStart post Loading before the call and catch turn request failures into
        // Error with their code and msg; failures inside collect go to the try block instead.
        flow {
            emit(await.await())
        }.onStart {
            myShareCodeData.value = StateData.Loading
        }.catch {
            val code = it.getCode()
            val msg = it.getMsg()
            myShareCodeData.value = StateData.Error(code, msg)
        }.collect {
            LogUtil.debugInfo("onSuccess", it)
            try {
                val gson = Gson()
                // 解析最外层响应结构
                val response = gson.fromJson(it, Map::class.java)

                // Absent code or msg become empty strings, and absent data becomes "{}", which
                // leads to the empty-result branch below.
                val code = response["code"]?.toString() ?: ""
                val msg = response["msg"]?.toString() ?: ""
                val dataStr = response["data"]?.toString() ?: "{}"

                // Only the text "0" counts as success; any other code, including an empty one,
                // posts an Error.
                if (code == "0") {
                    // 如果 data 为空数组或空对象，直接解析
                    if (dataStr == "[]" || dataStr == "{}") {
                        // Parsing "{}" yields a bean whose fields keep Gson's defaults, so the
                        // view still gets Success.
                        val emptyResult: MyShareCodeBean = Gson().fromJson<MyShareCodeBean>(
                            "{}", object : TypeToken<MyShareCodeBean>() {}.type
                        )
                        myShareCodeData.value = StateData.Success(emptyResult)
                    } else {
                        // 解密 data 字段
                        val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                        // The AES key is recovered from the reply's own encryptedKey through
                        // decryptDataRSA, then used on the data string.
                        val decrypted = AESUtil.Decrypt(dataStr, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)

                        // A null result posts a DECRYPT_ERROR state.
                        if (decrypted != null) {
                            // 解析解密后的数据
                            val servicePeopleList: MyShareCodeBean = Gson()
                                .fromJson<MyShareCodeBean>(decrypted, object : TypeToken<MyShareCodeBean>() {}.type)
                            myShareCodeData.value = StateData.Success(servicePeopleList)
                        } else {
                            myShareCodeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } else {
                    // 错误码统一处理
                    httpConfig?.handlerNetworkError(code.toInt())
                    // If code is not an integer string, toInt above throws NumberFormatException,
                    // so this line is skipped and the general catch posts DECRYPT_ERROR.
                    myShareCodeData.value = StateData.Error(code, msg)
                }

            } catch (e: JsonSyntaxException) {
                // Placed before the general Exception handler so malformed outer or decrypted JSON
                // reports PARSE_ERROR.
                myShareCodeData.setValue(StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}"))
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                myShareCodeData.setValue(StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}"))
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        // 非加密数据直接解析为实体
        val await = http.toParser(object : ResponseParser<MyShareCodeBean>() {})
        // Here ResponseParser reads the reply, so parse failures reach catch rather than a try
        // block.
        flow {
            emit(await.await())
        }.onStart {
            myShareCodeData.value = StateData.Loading
        }.catch {
            val msg = it.getMsg()
            val code = it.getCode()
            myShareCodeData.value = StateData.Error(code, msg)
        }.collect {
            myShareCodeData.value = StateData.Success(it)
        }
    }
}
