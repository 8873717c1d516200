package com.hd.zxc.ui.page.mine.chongzhi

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
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class ImproveSignInfoViewModel: BaseViewModel() {

    val dictTypeData = MutableLiveData<StateData<MutableList<CommonBean>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun dictType(vararg params: Pair<String, Any?>) {
        // rxLifeScope cancels the request when the ViewModel is cleared.
        rxLifeScope.launch {
            val await = RxHttp.postJson(Url.dictType)
                .addAll(params.toMap())
                .toAwait(object : ResponseParser<MutableList<CommonBean>>() {})
            // await() runs inside the flow so a failed request reaches catch and is posted as
            // Error, after onStart has already posted Loading.
            flow { emit(await.await()) }
                .onStart { dictTypeData.value = StateData.Loading }
                .catch { dictTypeData.value = StateData.Error(it.code, it.msg) }
                .collect { dictTypeData.value = StateData.Success(it) }
        }
    }
    /**
     * Uses the same dictType endpoint, but has its own LiveData so several dictionary lists can
     * load at once without overwriting each other's results.
     */
    val marrageData = MutableLiveData<StateData<MutableList<CommonBean>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun marrage(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postJson(Url.dictType)
                .addAll(params.toMap())
                .toAwait(object : ResponseParser<MutableList<CommonBean>>() {})
            flow { emit(await.await()) }
                .onStart { marrageData.value = StateData.Loading }
                .catch { marrageData.value = StateData.Error(it.code, it.msg) }
                .collect { marrageData.value = StateData.Success(it) }
        }
    }
    val politicsData = MutableLiveData<StateData<MutableList<CommonBean>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun politics(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postJson(Url.dictType)
                .addAll(params.toMap())
                .toAwait(object : ResponseParser<MutableList<CommonBean>>() {})
            flow { emit(await.await()) }
                .onStart { politicsData.value = StateData.Loading }
                .catch { politicsData.value = StateData.Error(it.code, it.msg) }
                .collect { politicsData.value = StateData.Success(it) }
        }
    }
    val addOddjobsData = MutableLiveData<StateData<String>>()
    //补充签约信息
    fun addOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val request = RxHttp.postJson(Url.addOddjobs)
                .enbode(HttpConfig.isencryption)
                .addAll(params.toMap())
            // With encryption on, the body is read as a raw string because the payload has to be
            // decrypted before it can be parsed. Otherwise ResponseParser handles the response
            // directly.
            if (HttpConfig.isencryption) {
                // 加密响应：取原始JSON后自行解密
                val await = request.toAwait(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { addOddjobsData.value = StateData.Loading }
                    .catch { addOddjobsData.value = StateData.Error(it.code, it.msg) }
                    .collect { value ->
                        LogUtil.debugInfo("onSuccess", value)
                        try {
                            // 1. 解析JSON
                            val json = Gson().fromJson(value, Map::class.java) as Map<String, Any>

                            // 2. 提取固定字段
                            val res = json["code"]?.toString() ?: ""
                            val msg = json["msg"]?.toString() ?: ""
                            // A missing data field counts as an empty object, which sends it down
                            // the no-decryption path below.
                            val dataStr  = json["data"]?.toString() ?: "{}"  // 注意：需要是 String 类型
                            // Any code other than "0" is an error. A code that toInt() cannot
                            // parse throws, and the Exception branch then reports it as
                            // DECRYPT_ERROR.
                            if (res != "0") {
                                //处理通用错误
                                HttpConfig.handlerNetworkError(
                                    res.toInt()
                                )
                                addOddjobsData.value = StateData.Error(res,msg)
                                return@collect
                            }
                            // Empty data carries nothing encrypted, so decryption is skipped.
                            if (dataStr == "[]" || dataStr == "{}") {
                                val response2: String = Gson().fromJson(dataStr, object : TypeToken<String>() {}.type)
                                addOddjobsData.value = StateData.Success(response2)
                                return@collect
                            }
                            // 3. 提取加密数据
                            val encryptedKey = json["encryptedKey"]?.toString() ?: ""
                            // 4. 解密数据
                            val decryptedData = AESUtil.Decrypt(
                                dataStr, DataConvertUtil.decryptDataRSA(encryptedKey)
                            )
                            LogUtil.debugInfo("decrypted", decryptedData)
                            // A null result posts nothing, so observers keep the Loading state.
                            decryptedData?.let {
                                val response: String = Gson().fromJson(decryptedData, object : TypeToken<String>() {}.type)
                                addOddjobsData.value = StateData.Success(response)
                            }
                        } catch (e: JsonSyntaxException) {
                            // JSON解析错误
                            addOddjobsData.value   = StateData.Error(code = "PARSE_ERROR", msg ="JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR","JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // 其他错误
                            addOddjobsData.value   = StateData.Error(code = "DECRYPT_ERROR", msg ="数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR","数据处理异常: ${e.message}")
                        }
                    }
            } else {
                val await = request.toAwait(object : ResponseParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { addOddjobsData.value = StateData.Loading }
                    .catch { addOddjobsData.value = StateData.Error(it.code, it.msg) }
                    .collect { addOddjobsData.value = StateData.Success(it) }
            }
        }
    }
    val getTOpenIdData = MutableLiveData<StateData<String>>()
    fun getTOpenId(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postJson(Url.getTOpenId)
                .enbode(HttpConfig.isencryption)
                .addAll(params.toMap())
                .toAwait(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .onStart { getTOpenIdData.value = StateData.Loading }
                .catch { getTOpenIdData.value = StateData.Error(it.code, it.msg) }
                .collect { getTOpenIdData.value = StateData.Success(it) }
        }
    }

}
