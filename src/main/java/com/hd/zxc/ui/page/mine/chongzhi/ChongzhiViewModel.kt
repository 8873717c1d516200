/*
 * Requests the product list from UrlUtils.chongzhiList and publishes its progress through
 * chongzhiListData as StateData values. The launch block builds a POST whose parameters are either
 * run through DataConvertUtil.converParamMap (sign, encrypted body and key) or through
 * convertParams2, and are wrapped with mid. When encryption is on, the raw response string is
 * unpacked by hand: the envelope's encryptedKey is RSA-decrypted and used as the AES key for the
 * data field, which is then parsed as a list. Otherwise a ResponseParser returns the list
 * directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiProductBean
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

class ChongzhiViewModel : BaseViewModel() {
    /**
     * Each call posts Loading first, then a Success with the list or an Error with a code and
     * message.
     */
    val chongzhiListData = MutableLiveData<StateData<List<ChongzhiProductBean>>>()

    fun chongzhiList(
        vararg params: Pair<String, Any?>,
    ) {
        rxLifeScope.launch {
            val url = UrlUtils.chongzhiList
            val token = AccountUtils.getToken()
            val configTemp = LNLibs.httpConfig
            // Read once, so the same flag chooses both how the request body is built and how the
            // response is parsed.
            val isEncrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // Fixed to POST, so only the first branch runs; the other branches send params
            // unconverted.
            val method = HttpUtils.Method.POST
            var paramBFactory = when (method) {
                HttpUtils.Method.POST -> {
                    // toMap keeps the last value for a repeated key, so ("page" to 1, "page" to 2)
                    // sends page=2.
                    val paramBPost = params.toMap().toMutableMap()
                    if (isEncrypted) {
                        val stat = DataConvertUtil.converParamMap(context, paramBPost)
                        // The !! calls throw if the converter's map lacks sign, encryptStr or
                        // encryptedKey, and this happens before any Loading state is posted.
                        val dataStr = mapOf(
                            "mid" to mid,
                            "sign" to stat["sign"]!!,
                            "body" to stat["encryptStr"]!!,
                            "encryptedKey" to stat["encryptedKey"]!!
                        ).toJson()
                        LogUtil.debugInfo("dataJson", dataStr)
                        // The X-Access-Token header is added only when the stored token is
                        // non-empty; anonymous requests carry no header.
                        if (token == "") {
                            RxHttp.postJson(url).addAll(dataStr)
                        } else {
                            RxHttp.postJson(url).addAll(dataStr).addHeader("X-Access-Token", token)
                        }

                    } else {
                        // The plain form carries only mid and the converted body, with no sign or
                        // encryptedKey.
                        val stat = DataConvertUtil.convertParams2(context, paramBPost)
                        val dataStr = mapOf(
                            "mid" to mid,
                            "body" to stat
                        ).toJson()
                        LogUtil.debugInfo("dataJson", dataStr)
                        if (token == "") {
                            RxHttp.postJson(url).addAll(dataStr)
                        } else {
                            RxHttp.postJson(url).addAll(dataStr).addHeader("X-Access-Token", token)
                        }

                    }

                }

                HttpUtils.Method.GET -> {
                    RxHttp.get(url).addAllQuery(params.toMap())
                }

                HttpUtils.Method.DELETE -> {
                    RxHttp.deleteForm(url).addAll(params.toMap())
                }

                HttpUtils.Method.PUT -> {
                    RxHttp.putForm(url).addAll(params.toMap())
                }
            }
            if (isEncrypted) {
                // SimpleParser<String> returns the whole response as text, so code, data and
                // encryptedKey can be read before anything is decrypted.
                val await = paramBFactory.toParser(object : SimpleParser<String>() {})
                // onStart posts Loading before the request is awaited; failures thrown by await
                // reach catch, which builds the Error from the throwable's getCode and getMsg.
                flow { emit(await.await()) }.onStart {
                    chongzhiListData.value = StateData.Loading
                }.catch { th ->
                    chongzhiListData.value = StateData.Error(th.getCode(), th.getMsg())
                }.collect { jsonString ->
                    LogUtil.debugInfo("onSuccess", jsonString)
                    try {
                        val item: Map<String, Any> =
                            Gson().fromJson(jsonString, Map::class.java) as Map<String, Any>
                        val code = item["code"]?.toString() ?: ""
                        val msg = item["msg"]?.toString() ?: ""
                        // A missing data field becomes "{}", so it takes the empty-list path
                        // below.
                        val data = item["data"]?.toString() ?: "{}"
                        if (code == "0") {
                            // Empty data yields Success with an empty list instead of attempting
                            // decryption.
                            if (data == "[]" || data == "{}") {
                                val type = object : TypeToken<List<ChongzhiProductBean>>() {}.type
                                val realData: List<ChongzhiProductBean> =
                                    Gson().fromJson<List<ChongzhiProductBean>>("[]", type)
                                chongzhiListData.value = StateData.Success(realData)
                            } else {
                                val encryptedKey = item["encryptedKey"]?.toString() ?: ""
                                // The RSA-decrypted encryptedKey serves as the AES password for
                                // the data string.
                                val rsaDecryptedPass = DataConvertUtil.decryptDataRSA(encryptedKey)
                                val decrypted = AESUtil.Decrypt(data, rsaDecryptedPass)
                                LogUtil.debugInfo("decrypted", decrypted)
                                // 处理解密后的数据（根据实际需求解析JSON）
                                val type = object : TypeToken<List<ChongzhiProductBean>>() {}.type
                                // A null result from AESUtil.Decrypt is reported as DECRYPT_ERROR
                                // instead of being parsed.
                                decrypted?.let { realData ->
                                    val realData: List<ChongzhiProductBean> =
                                        Gson().fromJson<List<ChongzhiProductBean>>(realData, type)
                                    chongzhiListData.value = StateData.Success(realData)
                                } ?: run {
                                    chongzhiListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            }
                        } else {
                            // code.toInt() throws for a non-integer code such as the "" default,
                            // and that exception lands in the generic catch, giving DECRYPT_ERROR
                            // instead of this Error.
                            configTemp?.handlerNetworkError(code.toInt())
                            chongzhiListData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        // 处理JSON解析异常
                        val errorMsg = "JSON解析失败: ${e.message}"
                        // JsonSyntaxException is caught before Exception because it is a subclass;
                        // swapping the order would route parse failures to DECRYPT_ERROR.
                        chongzhiListData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // 处理其他异常（如解密异常）
                        val errorMsg = "数据处理异常: ${e.message}"
                        chongzhiListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
            } else {
                // ResponseParser returns the typed list directly, so this branch has no code, msg
                // or empty-data checks of its own.
                val await = paramBFactory.toParser(object : ResponseParser<List<ChongzhiProductBean>>() {})
                flow { emit(await.await()) }.onStart {
                    chongzhiListData.value = StateData.Loading
                }.catch { th ->
                    chongzhiListData.value = StateData.Error(th.getCode(), th.getMsg())
                }.collect {
                    chongzhiListData.value = StateData.Success(it)
                }
            }
        }
    }
}
