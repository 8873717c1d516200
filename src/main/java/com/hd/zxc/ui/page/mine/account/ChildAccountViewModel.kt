/*
 * Keeps the child account screen's three request states in LiveData and fills them from network
 * calls launched in rxLifeScope. Each call first posts Loading, then either Success or Error.
 * childAccount builds its own POST body: the params go under "body" next to mid, either encrypted
 * (with sign and encryptedKey) or converted in plain form. An X-Access-Token header is added when
 * a token exists. With encryption on, the raw reply string is parsed here and its data field is
 * decrypted into a ChildAccountBean list; otherwise a ResponseParser returns the list directly.
 * Bind and unbind hand the whole request to okRequestJson.
 */
package com.hd.zxc.ui.page.mine.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChildAccountBean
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
 * 儿童账号VM
 */
class ChildAccountViewModel : BaseViewModel() {

    /**
     * 儿童账号数据
     */
    val childAccountData = MutableLiveData<StateData<List<ChildAccountBean>>>()

    /**
     * 儿童账号绑定数据
     */
    val childAccountBindData = MutableLiveData<StateData<Boolean>>()

    /**
     * 儿童账号解绑数据
     */
    val childAccountUnBindData = MutableLiveData<StateData<Boolean>>()

    /**
     * Loads the child account list into childAccountData. The params are the request fields. The
     * encryption flag is read once at the start and decides both how the body is built and how the
     * reply is read, so the two always match.
     */
    fun childAccount(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.childAccount
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // Each branch only builds an RxHttp request. Nothing is sent until await() is called
            // on the parser below.
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // toMap keeps the last value for a repeated key, so ("a",1),("a",2) sends a=2.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // 加密请求体：mid、签名、密文及加密密钥
                        val convertMap = DataConvertUtil.converParamMap(context, map)
                        // A LinkedHashMap keeps insertion order, so the JSON fields come out as
                        // mid, sign, body, encryptedKey.
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // The converter's output must hold sign, encryptStr and encryptedKey. If
                        // any is missing, !! throws before the request exists, outside the flow's
                        // catch.
                        dataMap["sign"] = convertMap["sign"]!!
                        dataMap["body"] = convertMap["encryptStr"]!!
                        dataMap["encryptedKey"] = convertMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // The X-Access-Token header is added only when a token is present.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // The converted params are put in "body" as a nested object, not as an
                        // encrypted string.
                        val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, map)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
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
                // SimpleParser returns the raw response body as a string, so the code/msg/data
                // envelope can be read and decrypted by hand below.
                val await = http.toParser(object : SimpleParser<String>() {})
                // The await is wrapped in a flow so that onStart posts Loading before the request
                // runs, and catch turns network or parse failures into Error with their code and
                // msg.
                flow { emit(await.await()) }
                    .onStart {
                        childAccountData.value = StateData.Loading
                    }
                    .catch { e ->
                        childAccountData.value = StateData.Error(e.code, e.msg)
                    }
                    .collect { responseData ->
                        LogUtil.debugInfo("onSuccess", responseData)
                        try {
                            // 解析响应JSON以获取加密的data字段
                            val responseMap = com.google.gson.Gson().fromJson(responseData, Map::class.java) as Map<String, Any>
                            // Missing code or msg fields become empty strings. A missing data
                            // field becomes "{}", which the empty-data branch then treats as an
                            // empty list.
                            val code = responseMap["code"]?.toString() ?: ""
                            val msg = responseMap["msg"]?.toString() ?: ""
                            val encrypteddata = responseMap["data"]?.toString() ?: "{}"

                            // Only the exact string "0" counts as success.
                            if (code == "0") {
                                // An empty object or array needs no decryption and is reported as
                                // an empty list.
                                if (encrypteddata == "[]" || encrypteddata == "{}") {
                                    // 空数据直接返回成功
                                    val source = object : com.google.gson.reflect.TypeToken<List<ChildAccountBean>>() {}.type
                                    val emptySource: List<ChildAccountBean> = com.google.gson.Gson().fromJson("[]", source)
                                    childAccountData.value = StateData.Success(emptySource)
                                } else {
                                    // 获取加密密钥并解密
                                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                    // The response carries its own encryptedKey. It is first
                                    // decrypted with RSA to get the AES session key, which then
                                    // decrypts the data.
                                    val sessionKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                    val decryptedData = AESUtil.Decrypt(encrypteddata, sessionKey)
                                    LogUtil.debugInfo("decrypted", decryptedData)

                                    // A null result from the AES decrypt is reported as
                                    // DECRYPT_ERROR instead of being parsed.
                                    decryptedData?.let {
                                        val sourceType = object : com.google.gson.reflect.TypeToken<List<ChildAccountBean>>() {}.type
                                        val decryptedSource: List<ChildAccountBean> = com.google.gson.Gson().fromJson(it, sourceType)
                                        childAccountData.value = StateData.Success(decryptedSource)
                                    } ?: run {
                                        childAccountData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            } else {
                                // The numeric code goes to the shared httpConfig handler first,
                                // which is skipped if no config is set. A code that is not a plain
                                // integer makes toInt throw, and the generic catch below turns
                                // that into DECRYPT_ERROR.
                                httpConfig?.handlerNetworkError(code.toInt())
                                childAccountData.value = StateData.Error(code, msg)
                            }
                        } catch (e: com.google.gson.JsonSyntaxException) {
                            val errorMsg = "JSON解析失败: ${e.message}"
                            childAccountData.value = StateData.Error("PARSE_ERROR", errorMsg)
                            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                        } catch (e: Exception) {
                            val errorMsg = "数据处理异常: ${e.message}"
                            childAccountData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                        }
                    }
            } else {
                // In plain mode ResponseParser returns the list itself. Its failures reach the
                // catch operator like network errors do.
                val await = http.toParser(object : ResponseParser<List<ChildAccountBean>>() {})
                flow { emit(await.await()) }
                    .onStart {
                        childAccountData.value = StateData.Loading
                    }
                    .catch { e ->
                        childAccountData.value = StateData.Error(e.code, e.msg)
                    }
                    .collect { childAccountData.value = StateData.Success(it) }
            }
        }
    }

    /**
     * 儿童账号绑定
     */
    fun childAccountBind(vararg params: Pair<String, Any?>) {
        // okRequestJson sends the request. Its callbacks only map to Loading, Success(true) and
        // Error, so the reply body is not kept.
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.childAccountBind,
                AccountUtils.getToken(),
                *params,
                onStart = {
                    childAccountBindData.value = StateData.Loading
                },
                onSuccess = {
                    childAccountBindData.value = StateData.Success(true)
                },
                onError = { code, msg ->
                    childAccountBindData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * 儿童账号解绑
     */
    fun childAccountUnBind(vararg params: Pair<String, Any?>) {
        // Same pattern as bind, with the unbind URL and childAccountUnBindData; a successful call
        // posts Success(true).
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.childAccountUnBind,
                AccountUtils.getToken(),
                *params,
                onStart = {
                    childAccountUnBindData.value = StateData.Loading
                },
                onSuccess = {
                    childAccountUnBindData.value = StateData.Success(true)
                },
                onError = { code, msg ->
                    childAccountUnBindData.value = StateData.Error(code, msg)
                }
            )
        }
    }
}
