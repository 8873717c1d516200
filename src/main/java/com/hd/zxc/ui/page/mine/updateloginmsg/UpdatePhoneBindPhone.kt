/*
 * Sends the phone-binding POST for UpdatePhoneViewModel and reports progress through
 * bindPhoneData: first Loading, then Error, or whatever the chosen collector sets. The parameters
 * are wrapped in a JSON envelope with mid. That envelope is either encrypted with a sign and key
 * or converted plainly, and the token header is added only when a token exists. LNLibs.isEncrypted
 * chooses both the envelope and how the response is parsed and collected.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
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
 * @Description: 绑定手机
 */
    suspend fun UpdatePhoneViewModel.bindPhoneRequest(
        mParams: Array<out Pair<String, Any?>>) {

        val url = UrlUtils.bindPhone
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the last value when a key appears twice.
                val map = mParams.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // A missing sign, encryptStr or encryptedKey makes !! throw here, before the
                    // flow exists, so bindPhoneData is never moved to Error for it.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends no X-Access-Token header; any other value is sent as it
                    // is.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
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
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(mParams.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(mParams.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(mParams.toMap())
        }
        // This is the same flag that chose the request envelope, so an encrypted request is always
        // read back as a raw String.
        if (encrypted) {
            // 加密接口返回字符串，收到后再转成用户数据
            val await = http.toParser(object : SimpleParser<String>() {})
            flow {
                // The request runs at await() here, after onStart has already set Loading; catch
                // turns its failure into code and msg, but errors thrown inside the collector pass
                // through uncaught.
                emit(await.await())
            }.onStart {
                bindPhoneData.value = StateData.Loading
            }.catch {
                bindPhoneData.value = StateData.Error(it.code, it.msg)
            }.collect(BindPhoneResponseCollector(LNLibs.httpConfig, this@bindPhoneRequest))
        } else {
            // On the plain path, BindPhoneUserBeanParser parses the response and hands it to
            // BindPhoneSuccessCollector.
            val await = http.toParser(BindPhoneUserBeanParser())
            flow {
                emit(await.await())
            }.onStart {
                bindPhoneData.value = StateData.Loading
            }.catch {
                bindPhoneData.value = StateData.Error(it.code, it.msg)
            }.collect(BindPhoneSuccessCollector(this@bindPhoneRequest))
        }
    }
