/*
 * Requests the gift list and publishes its state in model.showGiftData. invoke posts JSON holding
 * mid plus either the signed, encrypted payload or the converted plain params, chosen by
 * LNLibs.isEncrypted, and adds the access token header when one exists. The reply is awaited
 * inside a flow that first sets Loading and turns request or parse failures into Error with their
 * code and message. An encrypted reply goes to ShowGiftCollector; a plain one goes straight to
 * Success.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.GiftBean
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

class ShowGiftCoroutine(private val params: Array<out Pair<String, Any>>,private val model:HomeTopViewModel) {
    suspend operator fun invoke() {
        val url = UrlUtils.showGift_gold
        val token = AccountUtils.getToken()
        params.apply {
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val rxHttp: RxHttp<*, *> = when(HttpUtils.Method.POST){
                HttpUtils.Method.GET -> {
                    RxHttp.get(url).addAllQuery(this.toMap())
                }
                HttpUtils.Method.PUT -> {
                    RxHttp.putForm(url).addAll(this.toMap())
                }
                HttpUtils.Method.POST -> {//post 参数以 json 提交，按配置决定是否加密
                    // toMap keeps the last value when params repeat a key.
                    val map = this.toMap().toMutableMap()
                    val dataJson: String
                    //判断是否加密
                    if (encrypted) {
                        val param = DataConvertUtil.converParamMap(context, map)
                        // Each of sign, encryptStr and encryptedKey must be in the converted map,
                        // or the !! throws here, outside the flow, so the failure leaves invoke
                        // instead of becoming StateData.Error.
                        val paramJsonMap = mapOf(
                            "mid" to mid,
                            "sign" to param["sign"]!!,
                            "body" to param["encryptStr"]!!,
                            "encryptedKey" to param["encryptedKey"]!!
                        )
                        dataJson = paramJsonMap.toJson()
                    } else {
                        val paramBody = DataConvertUtil.convertParams2(context, map)
                        val paramJsonMap = mapOf(
                            "mid" to mid,
                            "body" to paramBody
                        )
                        dataJson = paramJsonMap.toJson()
                    }
                    LogUtil.debugInfo("dataJson", dataJson)
                    // With an empty token the post goes out without the X-Access-Token header.
                    if(token==""){
                        RxHttp.postJson(url).addAll(dataJson)
                    }else{
                        RxHttp.postJson(url).addAll(dataJson)
                            .addHeader("X-Access-Token",token)
                    }
                }
                HttpUtils.Method.DELETE -> {
                    RxHttp.deleteForm(url).addAll(this.toMap())
                }
            }

            //配置采用加密传输
            if (encrypted) {
                // This parser yields the raw reply, which ShowGiftCollector checks, decrypts and
                // reads as List<GiftBean>.
                val await = rxHttp.toParser(ShowGiftStringParser())
                // await() is called only when the flow is collected, so onStart has already set
                // Loading before the reply is awaited.
                flow {
                    emit(await.await())
                }
                    .onStart {
                        model.showGiftData.value=StateData.Loading
                    }.catch {
                        val msg = it.msg
                        val code = it.code
                        model.showGiftData.value=StateData.Error (code,msg)
                    }
                    .collect(ShowGiftCollector(httpConfig, model))
            } else {//不加密传输
                // Plain replies are parsed by ShowGiftListParser and passed to Success with no
                // further handling.
                val await = rxHttp.toParser(ShowGiftListParser())
                flow {
                    emit(await.await())
                }
                    .onStart {
                        model.showGiftData.value=StateData.Loading
                    }.catch {
                        val msg = it.msg
                        val code = it.code
                        model.showGiftData.value=StateData.Error (code,msg)
                    }
                    .collect {
                        model.showGiftData.value=StateData.Success(it)
                    }
            }
        }
    }
}
