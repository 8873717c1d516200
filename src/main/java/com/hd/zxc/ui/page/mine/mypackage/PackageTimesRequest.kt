/*
 * Builds the package-times request and pushes Loading, Success or Error states into the view
 * model's getPackageTimesData. The parameters are wrapped with mid and either encrypted into sign,
 * body and encryptedKey or converted into a plain body. They are then sent as JSON, with the
 * access token header added when a token is present. The same encryption flag picks how the
 * response is read. In encrypted mode the raw string envelope is checked for code "0", and its
 * data is decrypted with an AES key taken from the RSA-decrypted encryptedKey. In plain mode
 * ResponseParser maps the response straight to PackageTimesBean.
 */
package com.hd.zxc.ui.page.mine.mypackage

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
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

// 私有实现类
internal class PackageTimesRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val model: PackageTimesViewModel
) {
    /**
     * Suspends until the single-value flow finishes, so the caller resumes only after the final
     * state has been written.
     */
    suspend fun load() {
        val url = UrlUtils.getPackageTimes
        val token = AccountUtils.getToken()
        val pairList = params
        // copyOf is a shallow copy of the array, so the Pair objects themselves are shared with
        // the caller.
        val newpairList = pairList.copyOf()
        val method = HttpUtils.Method.POST
        // Shadows the constructor property, so every later use of params reads the copy.
        val params = newpairList
        val httpConfig = LNLibs.getHttpConfig()
        // 根据配置对参数进行转换、加密
        val useEncrypt = LNLibs.isEncrypted()
        val mid = LNLibs.getMid()
        val request: RxHttp<*, *> = when (method) {
            HttpUtils.Method.GET -> {
                RxHttp.get(url)
                    .addAllQuery(params.toMap())
            }

            HttpUtils.Method.POST -> {
                // toMap keeps the last value when a key is repeated in the pairs.
                val dataMap: MutableMap<String, Any?> = params.toMap().toMutableMap()
                // Comparing with true means a null flag takes the plain branch.
                val dataJson = if (useEncrypt == true) {
                    // 开启了加密，对参数进行加密
                    val paramMap = DataConvertUtil.converParamMap(context, dataMap)
                    val params = mutableMapOf<String, Any?>()
                    params["mid"] = mid
                    // These !! checks run before the flow is built, so a missing key throws
                    // straight out of load without reaching onStart or catch.
                    params["sign"] = paramMap["sign"]!!
                    params["body"] = paramMap["encryptStr"]!!
                    params["encryptedKey"] = paramMap["encryptedKey"]!!
                    params.toJson().apply {
                        LogUtil.debugInfo("dataJson", this)
                    }
                } else {
                    // 未开启加密，仅转化参数
                    val paramMap = DataConvertUtil.convertParams2(context, dataMap)
                    val parammap = mutableMapOf<String, Any?>()
                    parammap["mid"] = mid
                    // In plain mode body carries the converted map as a nested value, while mid
                    // stays at the top level.
                    parammap["body"] = paramMap
                    parammap.toJson().apply {
                        LogUtil.debugInfo("dataJson", this)
                    }
                }
                // Both branches send the same JSON and differ only in the X-Access-Token header.
                if (token == "")
                    RxHttp.postJson(url).addAll(dataJson)
                else
                    RxHttp.postJson(url).addAll(dataJson)
                        .addHeader("X-Access-Token", token)
            }

            HttpUtils.Method.DELETE -> {
                RxHttp.deleteForm(url)
                    .addAll(params.toMap())
            }

            HttpUtils.Method.PUT -> {
                RxHttp.putForm(url)
                    .addAll(params.toMap())
            }
        }

        // The response is decoded according to the same flag that encoded the request.
        if (useEncrypt == true) {
            // 开启了加密，需要数据解密
            val await = request.toParser(object : SimpleParser<String>() {})
            // await runs inside the flow body, so network and parse exceptions reach catch below.
            flow { emit(await.await()) }
                .onStart {
                    // onStart runs before the flow body, so Loading is visible before the request
                    // is awaited.
                    model.getPackageTimesData.value = StateData.Loading
                }.catch {
                    // msg and code are extension properties on the thrown exception that come from
                    // the libs net package.
                    val msg = it.msg
                    val code = it.code
                    model.getPackageTimesData.value = StateData.Error(code, msg)
                }
                .collect(
                    object : FlowCollector<String> {
                        override
                        suspend fun emit(value: String) {
                            val obj = value
                            LogUtil.debugInfo("onSuccess", obj)
                            // 解析JSON
                            try {
                                val gson = Gson()
                                // Gson reads untyped JSON numbers into a Map as Double, so a
                                // numeric code 0 prints as "0.0" and fails the check below; only
                                // the string "0" matches.
                                val responseMap = gson.fromJson(obj, Map::class.java)
                                var code: String = responseMap["code"]?.toString() ?: ""
                                var msg: String = responseMap["msg"]?.toString() ?: ""
                                // A missing data field defaults to "{}" and so takes the empty
                                // branch.
                                val data = responseMap["data"]?.toString() ?: "{}"

                                if (code == "0") {
                                    // An empty JSON object or array parses to an empty map or
                                    // list, whose toString is "{}" or "[]". Any other data is
                                    // treated as an encrypted string.
                                    if (data == "[]" || data == "{}") {
                                        // Parsing "{}" yields a bean whose fields all keep their
                                        // defaults.
                                        val bean = Gson().fromJson<PackageTimesBean>(
                                            "{}",
                                            object : TypeToken<PackageTimesBean>() {}.type
                                        ) as PackageTimesBean?
                                        model.getPackageTimesData.value = StateData.Success(bean!!)

                                    } else {
                                        // 提取加密的数据
                                        val encryptedData = data

                                        // 提取AES密钥并使用RSA解密
                                        val encryptedKeyStr =
                                            responseMap["encryptedKey"]?.toString() ?: ""
                                        // The RSA step recovers the AES key, which is then used to
                                        // decrypt data.
                                        val aesKeyStr =
                                            DataConvertUtil.decryptDataRSA(encryptedKeyStr)

                                        // 使用AES密钥解密数据
                                        val decryptedJson =
                                            AESUtil.Decrypt(encryptedData, aesKeyStr)
                                        // The decrypted JSON is logged before it is parsed.
                                        LogUtil.debugInfo("decrypted", decryptedJson)

                                        // A null result from Decrypt becomes a DECRYPT_ERROR
                                        // state, not an exception.
                                        if (decryptedJson != null) {
                                            val bean = Gson().fromJson<PackageTimesBean>(
                                                decryptedJson,
                                                object : TypeToken<PackageTimesBean>() {}.type
                                            ) as PackageTimesBean?
                                            model.getPackageTimesData.value =
                                                StateData.Success(bean!!)
                                        } else {
                                            model.getPackageTimesData.value =
                                                StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                        }
                                    }
                                } else {
                                    // A non-numeric code makes toInt throw, and the generic catch
                                    // below then reports it as DECRYPT_ERROR. The network error
                                    // hook is skipped when httpConfig is null.
                                    httpConfig?.handlerNetworkError(code.toInt())
                                    model.getPackageTimesData.value =
                                        StateData.Error(code, msg) // code不为0
                                }
                            } catch (e: JsonSyntaxException) {
                                // 处理JSON解析异常
                                val errorMsg = "JSON解析失败: ${e.message}"
                                // JsonSyntaxException is a subclass of Exception, so this clause
                                // has to come first or it would never run.
                                model.getPackageTimesData.value =
                                    StateData.Error("PARSE_ERROR", errorMsg)
                                LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                            } catch (e: Exception) {
                                // 处理其他异常
                                val errorMsg = "数据处理异常: ${e.message}"
                                // Catches everything else thrown while handling the envelope,
                                // including failed !! checks, decryption errors and toInt
                                // failures, all under DECRYPT_ERROR.
                                model.getPackageTimesData.value =
                                    StateData.Error("DECRYPT_ERROR", errorMsg)
                                LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                            }
                        }
                    }
                )
        } else {
            // ResponseParser yields the bean directly, so unlike the encrypted path there is no
            // code check here.
            val await = request.toParser(object : ResponseParser<PackageTimesBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    model.getPackageTimesData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    model.getPackageTimesData.value = StateData.Error(code, msg)
                }
                .collect(
                    object : FlowCollector<PackageTimesBean> {
                        // This is reached only when the parser returned a bean; failures go
                        // through catch instead.
                        override suspend fun emit(value: PackageTimesBean) {
                            // 请求成功，修改State
                            model.getPackageTimesData.value = StateData.Success(value)
                        }
                    }
                )
        }
    }
}
