/*
 * Loads a list of PersonItem from a caller-given URL and sends an attention request, publishing
 * each outcome as StateData through LiveData. getList builds a POST whose JSON body wraps the
 * params together with the mid value. When encryption is on, the body carries a sign and an
 * encryptedKey; otherwise the params are converted plainly. The X-Access-Token header is added
 * only when a token exists. The same isEncrypted flag then decides how the reply is read: either
 * as raw text that is checked, decrypted and parsed by hand, or as a typed parse. Observers
 * normally see Loading first, then Success or Error.
 */
package com.hd.zxc.ui.page.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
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
import com.hd.zxc.bean.PersonItem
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

class MineAboutPersonViewModel : BaseViewModel() {

    /**
     * The page observes this; getList posts Loading when the request starts, then Success with the
     * list or Error with a code and message.
     */
    val getListData = MutableLiveData<StateData<List<PersonItem>>>()

    /**
     * The token, encryption flag, mid and http config are all read once when the call starts, so
     * changing them mid-request does not affect a request already under way.
     */
    fun getList(url: String, vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            HttpUtils.run {
                val token = AccountUtils.getToken()
                val baseUrl = url
                val method: HttpUtils.Method = HttpUtils.Method.POST
                val parameters = params
                val httpConfig = LNLibs.getHttpConfig()
                val isEncrypted = LNLibs.isEncrypted()
                val mid = LNLibs.getMid()

                when (method) {
                    HttpUtils.Method.GET -> RxHttp.get(baseUrl).addAllQuery(parameters.toMap())

                    HttpUtils.Method.POST -> {
                        val paramMap = parameters.toMap().toMutableMap()
                        if (isEncrypted) {
                            // In encrypted mode the converter result must contain sign, encryptStr
                            // and encryptedKey. If any is missing, !! throws here, before the flow
                            // exists, so getListData receives no state at all.
                            DataConvertUtil.converParamMap(getContext(), paramMap).let {
                                mutableMapOf<String, Any>(
                                    "mid" to mid,
                                    "sign" to it["sign"]!!,
                                    "body" to it["encryptStr"]!!,
                                    "encryptedKey" to it["encryptedKey"]!!
                                ).let {
                                    LogUtil.debugInfo("dataJson", it.toJson())
                                    it.toJson()
                                }
                            }.let { dataJson ->
                                if (token == "") RxHttp.postJson(baseUrl).addAll(dataJson)
                                else RxHttp.postJson(baseUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                            }
                        } else {
                            // In plain mode only mid and the converted body are sent, with no sign
                            // or encryptedKey.
                            mapOf<String, Any>(
                                "mid" to mid,
                                "body" to DataConvertUtil.convertParams2(getContext(), paramMap)
                            ).let {
                                LogUtil.debugInfo("dataJson", it.toJson())
                                it.toJson()
                            }.let { dataJson ->
                                if (token == "") RxHttp.postJson(baseUrl).addAll(dataJson)
                                else RxHttp.postJson(baseUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                            }
                        }
                    }

                    HttpUtils.Method.PUT -> RxHttp.putForm(baseUrl).addAll(parameters.toMap())
                    HttpUtils.Method.DELETE -> RxHttp.deleteForm(baseUrl).addAll(parameters.toMap())
                }.let { req ->
                    if (isEncrypted) {
                        // Encrypted replies are read as raw text because their data field must be
                        // decrypted before it can become PersonItem objects.
                        val await = req.toParser(object : SimpleParser<String>() {})
                        // The request runs only when collect starts, after onStart has set
                        // Loading. The catch operator handles failures of await, but not
                        // exceptions thrown inside collect; the try block below covers those.
                        flow { emit(await.await()) }
                            // 在数据流开始前 (onStart) 加载 Loading 状态
                            .onStart {
                                getListData.value = StateData.Loading
                            }
                            // 捕获异常
                            .catch { e ->
                                getListData.value = StateData.Error(e.code, e.msg)
                            }
                            //解密
                            .collect {
                                LogUtil.debugInfo("onSuccess", it)
                                try {
                                    // Gson reads the reply into a generic Map. An empty object or
                                    // empty array in data therefore reads back through toString as
                                    // {} or [], which the empty-data check relies on.
                                    val jsonData = Gson().fromJson(it, Map::class.java)
                                    val defaultCode = "0"
                                    val defaultMsg = ""
                                    // A missing code becomes an empty string, which fails the
                                    // success check. code.toInt() then throws
                                    // NumberFormatException, which the generic catch reports as
                                    // DECRYPT_ERROR.
                                    val code = jsonData["code"]?.toString() ?: ""
                                    val msg = jsonData["msg"]?.toString() ?: defaultMsg
                                    // 客户端强制确保data字段存在
                                    val encryptedData = jsonData["data"]?.toString() ?: "{}"
                                    // 判断是否成功
                                    if (code == defaultCode) {
                                        // 数据为空
                                        if (encryptedData == "[]" || encryptedData == "{}") {
                                            // For example, a reply with code "0" and no data field
                                            // gets "{}", so observers receive Success with an
                                            // empty list rather than an error.
                                            val listType = object : TypeToken<List<PersonItem>>() {}.type
                                            val data = Gson().fromJson<List<PersonItem>>("[]", listType)
                                            getListData.value = StateData.Success(data)
                                        } else {
                                            // 尝试解密处理
                                            val encryptedKey = jsonData["encryptedKey"]?.toString() ?: ""
                                            // The encryptedKey field is first decrypted by
                                            // decryptDataRSA, and that result serves as the AES
                                            // key for the data text.
                                            AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey))
                                                .also {
                                                    LogUtil.debugInfo("decrypted", it)
                                                }
                                                .also {
                                                    //json是否为空
                                                    if (it != null) {
                                                        val listType = object : TypeToken<List<PersonItem>>() {}.type
                                                        val data = Gson().fromJson<List<PersonItem>>(it, listType)
                                                        getListData.value = StateData.Success(data)
                                                    } else {
                                                        // A null from Decrypt is reported as a decryption
                                                        // failure instead of being passed to Gson.
                                                        getListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                                    }
                                                }
                                        }
                                    } else {
                                        // 错误处理
                                        httpConfig?.handlerNetworkError(code.toInt())
                                        // A non-success code is first passed to the global http
                                        // config when one exists, then surfaced together with the
                                        // server message.
                                        getListData.value = StateData.Error(code, msg)
                                    }
                                } catch (e: JsonSyntaxException) {
                                    val msg = "JSON解析失败: ${e.message}"
                                    getListData.value = StateData.Error("PARSE_ERROR", msg)
                                    LogUtil.debugInfo("PARSE_ERROR", msg)
                                } catch (e: Exception) {
                                    val msg = "数据处理异常: ${e.message}"
                                    getListData.value = StateData.Error("DECRYPT_ERROR", msg)
                                    LogUtil.debugInfo("DECRYPT_ERROR", msg)
                                }
                            }

                    } else {
                        // Plain replies are parsed straight into the list by ResponseParser, so
                        // collect only has to post Success.
                        val await = req.toParser(object : ResponseParser<List<PersonItem>>() {})
                        flow { emit(await.await()) }
                            // 在数据流开始前 (onStart) 加载 Loading 状态
                            .onStart {
                                getListData.value = StateData.Loading
                            }
                            // 捕获异常
                            .catch { e ->
                                getListData.value = StateData.Error(e.code, e.msg)
                            }
                            // 收集解析后的列表数据
                            .collect {
                                getListData.value = StateData.Success(it)
                            }
                    }
                }
            }
        }
    }

    /**
     * Holds the result of addAttention: Success(true) when the request succeeds, otherwise Error
     * with the code and message.
     */
    val addAttentionData = MutableLiveData<StateData<Boolean>>()
    /**
     * Sends params to the attention endpoint with the current token. Unlike getList, request
     * building and reply handling are left to okRequestJson; its ok callback sets Loading, and
     * success and error set the final state.
     */
    fun addAttention(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val token = AccountUtils.getToken()
            okRequestJson(UrlUtils.addAttention, token, *params,
                ok = { addAttentionData.value = StateData.Loading },
                success = { addAttentionData.value = StateData.Success(true) },
                error = { code, msg -> addAttentionData.value = StateData.Error(code, msg) })
        }
    }
}
