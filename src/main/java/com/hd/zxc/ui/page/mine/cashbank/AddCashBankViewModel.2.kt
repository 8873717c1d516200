/*
 * Requests bank-card and Alipay setup operations from a cash-withdrawal screen and exposes each
 * outcome as observable state. Each of the five public methods builds a request from
 * CashBankApi.instance with the caller's key/value pairs and passes it, together with its own
 * LiveData field, to requestJson. requestJson runs the call inside a flow, so observers see
 * Loading first and then either Success or Error. By default the response is treated as encrypted:
 * the outer JSON is parsed by hand and its data field is decrypted before being mapped to the
 * reified target type.
 */
package com.hd.zxc.ui.page.mine.cashbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.base.BaseViewModel
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayAuthBean
import com.hd.zxc.bean.CommonBean
import kotlin.Pair
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

class AddCashBankViewModel : BaseViewModel() {

    /**
     * Each field receives results from only one request method, so a screen can observe one
     * operation without seeing another operation's state.
     */
    val dictTypeData = MutableLiveData<StateData<List<CommonBean>>>()
    val addBankCardData = MutableLiveData<StateData<String>>()
    val authAlipayData = MutableLiveData<StateData<AlipayAuthBean>>()
    val addAlipayData = MutableLiveData<StateData<String>>()
    val updateBankCardData = MutableLiveData<StateData<String>>()

    /**
     * rxLifeScope ties the coroutine to the ViewModel's lifecycle, so a pending request stops when
     * the ViewModel is cleared.
     */
    fun dictType(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { requestJson(CashBankApi.instance.dictType(*params), dictTypeData) }
    }

    fun addBankCard(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { requestJson(CashBankApi.instance.addBankCard(*params), addBankCardData) }
    }

    fun authAlipay(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { requestJson(CashBankApi.instance.authAlipay(*params), authAlipayData) }
    }

    fun addAlipay(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { requestJson(CashBankApi.instance.addAlipay(*params), addAlipayData) }
    }

    fun updateBankCard(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { requestJson(CashBankApi.instance.updateBankCard(*params), updateBankCardData) }
    }

    /**
     * Sends [rxHttp] and posts Loading, then Success or Error, into [liveData].
     * When [encrypted], the response "data" is AES-decrypted with the RSA-decrypted "encryptedKey".
     */
    private suspend inline fun <reified T : Any> requestJson(
        rxHttp: RxHttp<*, *>,
        liveData: MutableLiveData<StateData<T>>,
        httpConfig: HttpConfig? = null,
        encrypted: Boolean = true
    ) {
        // Here the raw body is read as a String because the typed payload only exists after
        // decryption.
        if (encrypted) {
            val await: Await<String> = rxHttp.toAwait<String>()
            flow { emit(await.await()) }
                .onStart { liveData.value = StateData.Loading }
                .catch { e -> liveData.value = StateData.Error(e.code, e.msg) }
                .collect { json ->
                    LogUtil.debugInfo("onSuccess", json)

                    try {
                        // 先解析外层JSON获取code、msg和encryptedKey
                        val gson = Gson()
                        // The body is read into an untyped Map so code, msg, data and encryptedKey
                        // can be taken out before any typed parsing.
                        val jsonMap: Map<*, *> = gson.fromJson(json, Map::class.java)
                        // 获取基本响应信息
                        val code = jsonMap["code"]?.toString() ?: ""
                        val msg = jsonMap["msg"]?.toString() ?: ""
                        // A missing or null data field defaults to "{}", which sends it to the
                        // empty-data branch below rather than to decryption.
                        val dataString = jsonMap["data"]?.toString() ?: "{}"

                        if (code == "0") {
                            // 只有在code为0，且有有效数据时才解密数据
                            if (dataString != "[]" && dataString != "{}") {
                                // 获取encryptedKey
                                val keyCode = jsonMap["encryptedKey"]?.toString() ?: ""
                                // 解密data
                                val decryptedData = DataConvertUtil.decryptDataRSA(keyCode)
                                // The RSA step recovers the AES key from encryptedKey, and that
                                // key then decrypts the data string; both steps must succeed
                                // before anything can be parsed.
                                val decrypted = AESUtil.Decrypt(dataString, decryptedData)
                                LogUtil.debugInfo("decrypted", decrypted)

                                // A null result is posted as a decrypt error.
                                if (decrypted != null) {
                                    // 解析decrypted为目标类型
                                    val type = object : TypeToken<T>() {}.type
                                    // Building a TypeToken of T only works because the function is
                                    // inline with a reified T, so the real generic type reaches
                                    // Gson.
                                    val resultData: T = gson.fromJson(decrypted, type)
                                    liveData.value = StateData.Success(resultData)
                                } else {
                                    liveData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                                }
                            } else {
                                // 对于空数据，直接解析为目标类型
                                val type = object : TypeToken<T>() {}.type
                                // For example, when data is "[]", a String target gets "[]"
                                // itself, a List target gets an empty list parsed from "[]", and
                                // any other target is parsed from "{}".
                                val resultData: T = when {
                                    T::class == String::class -> dataString as T
                                    List::class.java.isAssignableFrom(T::class.java) -> gson.fromJson("[]", type)
                                    else -> gson.fromJson("{}", type)
                                }
                                liveData.value = StateData.Success(resultData)
                            }
                        } else {
                            // 非成功状态码，处理错误
                            httpConfig?.handlerNetworkError(code.toInt())
                            liveData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        // 处理JSON解析错误
                        val errorMsg = "JSON解析失败: ${e.message}"
                        // This JsonSyntaxException handler must stay before the Exception handler,
                        // or parse failures would be reported as DECRYPT_ERROR.
                        liveData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // 处理其他异常
                        val errorMsg = "数据处理异常: ${e.message}"
                        liveData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
        } else {
            // Unencrypted responses skip the manual handling and are parsed directly into T by an
            // anonymous ResponseParser subclass.
            val await: Await<T> = rxHttp.toAwait(object : ResponseParser<T>() {})
            flow { emit(await.await()) }
                .onStart { liveData.value = StateData.Loading }
                .catch { e -> liveData.value = StateData.Error(e.code, e.msg) }
                .collect { data -> liveData.value = StateData.Success(data) }
        }
    }
}
