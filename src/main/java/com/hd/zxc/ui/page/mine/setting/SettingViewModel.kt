/*
 * The view model asks the server for app version information and sends a logout request, and it
 * publishes each outcome to observers as a Loading, Success or Error state through LiveData.
 * appVersion builds a JSON POST whose body is either an encrypted envelope or a plain one, chosen
 * by LNLibs.isEncrypted. The same flag picks how the reply is read. Encrypted replies are taken as
 * raw text, checked for a success code, decrypted with an AES key recovered by RSA, and then
 * mapped to AppVersionBean by Gson. logoutZx hands the whole request to okRequestJson and only
 * turns its callbacks into states.
 */
package com.hd.zxc.ui.page.mine.setting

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
import com.hd.zxc.bean.AppVersionBean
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

class SettingViewModel : BaseViewModel() {
    /**
     * 请求app版本信息
     */
    val appVersionData: MutableLiveData<StateData<AppVersionBean>> = MutableLiveData()
    /**
     * The params become request fields through toMap, so if a key is given twice the last pair
     * wins: ("a" to 1, "a" to 2) sends a = 2.
     */
    fun appVersion(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.appVersion
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid

            // Because method is set to POST just above, the POST branch is the one taken. The
            // other branches send params as query or form fields without the mid wrapper.
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val paramMap = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // 加密参数，按 mid/sign/body/encryptedKey 组装请求体
                        val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                        // Each !! throws NullPointerException if the converted map lacks that key.
                        // This happens while the request is being built, before the flow starts,
                        // so the flow's catch does not see it.
                        val dataMap = LinkedHashMap<String, Any>()
                        dataMap["mid"] = mid
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // When the token is empty, the X-Access-Token header is left out and the
                        // request goes without it.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // In the plain form, body holds the converted parameter map itself, sent
                        // next to mid with no sign or key.
                        val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                        val dataMap = LinkedHashMap<String, Any>()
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

            // The reply is read with the same encrypted flag that shaped the request, so the
            // request and reply formats stay paired.
            if (encrypted) {
                // SimpleParser<String> keeps the raw body, so the outer envelope and its
                // encryptedKey can be read before anything is decrypted.
                val await = http.toParser(object : SimpleParser<String>() {})
                // The flow emits one value. onStart posts Loading before the request is awaited,
                // and catch turns request failures into Error using the code and msg extensions on
                // the throwable.
                flow { emit(await.await()) }
                    .onStart { appVersionData.value = StateData.Loading }
                    .catch { appVersionData.value = StateData.Error(it.code, it.msg) }
                    .collect { responseStr ->
                        LogUtil.debugInfo("onSuccess", responseStr)
                        try {
                            // 第一步：解析外层JSON结构
                            val jsonMap: Map<*, *> = Gson().fromJson(responseStr, Map::class.java)
                            // A missing code becomes an empty string, which fails the check for
                            // "0" below and is reported as an error.
                            val code = jsonMap["code"]?.toString() ?: ""

                            val msg = jsonMap["msg"]?.toString() ?: ""
                            // If data is missing it defaults to "{}", which sends the reply down
                            // the empty branch rather than the decryption branch.
                            val dataStr = jsonMap["data"]?.toString() ?: "{}"

                            if (code == "0") {
                                // 第二步：检查data是否为空，不为空则需解密
                                when {
                                    // An empty array or object means there is nothing to decrypt.
                                    // Gson builds an AppVersionBean from "{}" with unset fields,
                                    // so observers still receive Success.
                                    dataStr == "[]" || dataStr == "{}" -> {
                                        // data为空，直接解析
                                        val listType =
                                            object : TypeToken<AppVersionBean>() {}.type
                                        val emptyList: AppVersionBean = Gson().fromJson<AppVersionBean>(
                                            "{}", listType
                                        )
                                        appVersionData.value = StateData.Success(emptyList)
                                    }

                                    else -> {
                                        // 提取encryptedKey并解密
                                        val encryptedKey =
                                            jsonMap["encryptedKey"]?.toString() ?: ""

                                        // The AES key travels RSA-encrypted in the reply's
                                        // top-level encryptedKey, next to data.
                                        val aesKey =
                                            DataConvertUtil.decryptDataRSA(encryptedKey) // RSA解密得到AES密钥
                                        val realData = AESUtil.Decrypt(dataStr, aesKey)
                                        LogUtil.debugInfo("decrypted", realData)

                                        // 第三步：处理解密后的数据
                                        if (realData != null) {
                                            // When Decrypt returns null, DECRYPT_ERROR is posted.
                                            val listType =
                                                object : TypeToken<AppVersionBean>() {}.type
                                            // The decrypted text is expected to be the bean's JSON
                                            // object. If it is malformed, Gson throws
                                            // JsonSyntaxException, which ends up as PARSE_ERROR.
                                            val dataList: AppVersionBean =
                                                Gson().fromJson<AppVersionBean>(realData, listType)

                                            appVersionData.value = StateData.Success(dataList)
                                        } else {
                                            appVersionData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                        }
                                    }
                                }
                            } else {
                                // 第四步：处理错误码
                                httpConfig?.handlerNetworkError(code.toInt())
                                // handlerNetworkError gets the numeric code before the state is
                                // posted. If the code is not numeric, code.toInt() throws, and the
                                // Exception catch posts DECRYPT_ERROR instead of this state.
                                appVersionData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // 处理JSON解析异常
                            appVersionData.value = StateData.Error(
                                "PARSE_ERROR", "JSON解析失败: ${e.message}"
                            )
                            // JsonSyntaxException is caught before the general Exception because
                            // it is a subclass of it. In the opposite order this branch would be
                            // unreachable.
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // 处理其他解密异常
                            appVersionData.value = StateData.Error(
                                "DECRYPT_ERROR", "数据处理异常: ${e.message}"
                            )
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // In plain mode, ResponseParser unwraps the server envelope straight into
                // AppVersionBean. Error codes from it arrive through catch.
                val await = http.toParser(object : ResponseParser<AppVersionBean>() {})
                flow { emit(await.await()) }
                    .onStart { appVersionData.value = StateData.Loading }
                    .catch { appVersionData.value = StateData.Error(it.code, it.msg) }
                    .collect { appVersionData.value = StateData.Success(it) }
            }
        }
    }

    /**
     * Success carries only true, because the logout reply's data is not used.
     */
    val logoutZxData: MutableLiveData<StateData<Boolean>> = MutableLiveData()
    fun logoutZx(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.logoutZx
            val token = AccountUtils.getToken()
            // okRequestJson receives the url, the token, the spread params and the three
            // callbacks, and each callback posts the matching state.
            okRequestJson(
                url,
                token,
                *params,
                onStart = { logoutZxData.value = StateData.Loading },
                onSuccess = { logoutZxData.value = StateData.Success(true) },
                onFailed = { code, msg -> logoutZxData.value = StateData.Error(code, msg) }
            )
        }
    }
}
