package com.hd.zxc.ui.page.mine.merchant

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 商户中心的viewmodel
 */
class MerchantViewModel: BaseViewModel() {

    /**
     * Starts as None. Each call sets Loading first, then exactly one of Success or Error.
     */
    val userLoginWXData = MutableStateFlow<StateData>(StateData.None)



    // 用户微信登录
    fun userLoginWX(vararg params: Pair<String, Any?>) {
        viewModelScope.launch {
            val url = UrlUtils.userLoginWX
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // If a key appears twice in params, the later pair wins.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // 加密请求：签名、密文和加密密钥一起提交
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps the insertion order mid, sign, body, encryptedKey.
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // A missing key throws here, inside launch but before the flow exists, so
                        // userLoginWXData is never set to Error.
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if ("token" == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", "token")
                    } else {
                        val converParamMap = DataConvertUtil.convertParams2(context, map)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["body"] = converParamMap
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if ("token" == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", "token")
                    }
                    param
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            if (encrypted) {
                // 加密返回的是密文字符串，由收集器解密
                val await = http.toClass<String>()
                flow { emit(await.await()) }
                    .onStart {
                        userLoginWXData.value = StateData.Loading
                    }
                    .catch {
                        // catch only sees upstream failures, from the request or the conversion.
                        // An exception thrown in the collector is not turned into Error.
                        userLoginWXData.value = StateData.Error(it.code, it.msg)
                    }.collect(
                        object : DecryptFlowCollector<WXLoginBean>(
                            httpConfig = httpConfig,
                            mLoadingData = userLoginWXData,
                            mErrorData = userLoginWXData
                        ) {
                            // data can be null, and Success then carries null.
                            override fun onReceive(data: WXLoginBean?) {
                                userLoginWXData.value = StateData.Success(data)
                            }

                        }
                    )
            } else {
                // Unencrypted responses are parsed directly into WXLoginBean, with no decrypt
                // step.
                val await = http.toClass<WXLoginBean>()
                flow { emit(await.await()) }
                    .onStart {
                        userLoginWXData.value = StateData.Loading
                    }
                    .catch {
                        // As above, only failures from await reach this handler.
                        userLoginWXData.value = StateData.Error(it.code, it.msg)
                    }.collect {
                        userLoginWXData.value = StateData.Success(it)
                    }
            }


        }
    }


}
