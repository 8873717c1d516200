/*
 * Runs three requests and reports each through its own LiveData as Loading, then Success or Error,
 * for screens to observe. tui and getUserNew build the same POST: the params and the mid go into a
 * JSON body, signed and encrypted first when LNLibs.isEncrypted is set. The token goes in an
 * X-Access-Token header. The same flag then picks how the reply is read: as a raw string parsed
 * with Gson, or through ResponseParser. removeVideo hands the whole exchange to okRequestJson, and
 * all three run in viewModelScope, so clearing the ViewModel cancels them.
 */
package com.hd.zxc.ui.page.law

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.TuiBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

class LawViewModel : BaseViewModel() {
    /**
     * Holds the state of getUserNew; lazy, so the LiveData is created on first access by either
     * the observer or the request.
     */
    val userNewData: MutableLiveData<StateData<UserBean>> by lazy { MutableLiveData<StateData<UserBean>>() }
    /**
     * Only ever set to Success(true) on success, so observers learn that removal finished, not
     * what the server returned.
     */
    val removeVideoData: MutableLiveData<StateData<Boolean>> by lazy { MutableLiveData<StateData<Boolean>>() }
    /**
     * Holds the state of tui, written by the flow below or by TuiCollector.
     */
    val tuiData: MutableLiveData<StateData<TuiBean>> by lazy { MutableLiveData<StateData<TuiBean>>() }

    /**
     * The pairs become a map, so for a duplicate key the last pair wins.
     */
    fun tui(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.tui
            val token = AccountUtils.getToken()
            val methodType = HttpUtils.Method.POST

            val httpConfig = LNLibs.httpConfig
            // Read once per call, so the request format and the parser chosen at the end always
            // match.
            val isEncrypted = LNLibs.isEncrypted

            // The mid travels inside the JSON body, not as a header.
            val mid = LNLibs.getMid()
            val rxHttp: RxHttp<*, *> = when (methodType) {
                HttpUtils.Method.POST -> {
                    val paramsMutable = params.toMap().toMutableMap()
                    if (isEncrypted) {
                        // Encrypted requests send the sign, the encrypted body and its key next to the mid
                        val keyParams = DataConvertUtil.converParamMap(getContext(), paramsMutable)
                        val sign = keyParams["sign"]!!
                        val body = keyParams["encryptStr"]!!
                        val encryptedKey = keyParams["encryptedKey"]!!
                        val dataJson = mapOf(
                            "mid" to mid,
                            "sign" to sign,
                            "body" to body,
                            "encryptedKey" to encryptedKey
                        ).toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // With an empty token no header is added; any other token is sent as
                        // X-Access-Token.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // Without encryption the body carries only mid and the converted params,
                        // with no sign or key.
                        val body = DataConvertUtil.convertParams2(getContext(), paramsMutable)
                        val dataJson = mapOf("mid" to mid, "body" to body).toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }

                // GET sends params as plain query fields, without the mid, the token or any
                // conversion.
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())

                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())

                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())

            }

            if (isEncrypted) {
                // TuiStringParser returns the body as a string, which is then mapped to TuiBean
                // with the TuiBeanTypeTokenA type.
                val await = rxHttp.toParser(TuiStringParser())
                // A cold one-shot flow: the request runs only when collected, and await suspends
                // until the reply arrives.
                val tabFlow = flow { this.emit(await.await()) }
                tabFlow
                    .onStart { tuiData.value = StateData.Loading }
                    .catch {
                        // msg and code are read from the throwable, so any request failure ends as
                        // Error(code, msg) after Loading.
                        val msg = it.msg
                        val code = it.code
                        tuiData.value = StateData.Error(code, msg)
                    }
                    .collect { json ->
                        val bean: TuiBean = Gson().fromJson(json, TuiBeanTypeTokenA().type)
                        tuiData.value = StateData.Success<TuiBean>(bean)
                    }
            } else {
                // The anonymous subclass keeps TuiBean as the type argument so the parser can
                // build that type from the response.
                val await = rxHttp.toParser(object : ResponseParser<TuiBean>() {})
                val tabFlow = flow { this.emit(await.await()) }
                tabFlow
                    .onStart { tuiData.value = StateData.Loading }
                    .catch {
                        val msg = it.msg
                        val code = it.code
                        tuiData.value = StateData.Error(code, msg)
                    }
                    .collect(TuiCollector(this@LawViewModel))
            }
        }
    }

    /**
     * Builds the same request as tui against a different URL and writes its states to userNewData.
     */
    fun getUserNew(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.getUserNew
            val token = AccountUtils.getToken()
            val methodType = HttpUtils.Method.POST

            val httpConfig = LNLibs.httpConfig
            val isEncrypted = LNLibs.isEncrypted

            val mid = LNLibs.getMid()
            val rxHttp: RxHttp<*, *> = when (methodType) {
                HttpUtils.Method.POST -> {
                    val paramsMutable = params.toMap().toMutableMap()
                    if (isEncrypted) {
                        // Encrypted requests send the sign, the encrypted body and its key next to the mid
                        val keyParams = DataConvertUtil.converParamMap(getContext(), paramsMutable)
                        val sign = keyParams["sign"]!!
                        val body = keyParams["encryptStr"]!!
                        val encryptedKey = keyParams["encryptedKey"]!!
                        val dataJson = mapOf(
                            "mid" to mid,
                            "sign" to sign,
                            "body" to body,
                            "encryptedKey" to encryptedKey
                        ).toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        val body = DataConvertUtil.convertParams2(getContext(), paramsMutable)
                        val dataJson = mapOf("mid" to mid, "body" to body).toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }

                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())

                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())

                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())

            }

            if (isEncrypted) {
                // Reads the raw body as a string, like TuiStringParser, for Gson parsing below.
                val await = rxHttp.toParser(object : SimpleParser<String>() {})
                val tabFlow = flow { this.emit(await.await()) }
                tabFlow
                    .onStart { userNewData.value = StateData.Loading }
                    .catch {
                        val msg = it.msg
                        val code = it.code
                        userNewData.value = StateData.Error(code, msg)
                    }
                    .collect { json ->
                        val bean: UserBean = Gson().fromJson(json, object : TypeToken<UserBean>() {}.type)
                        userNewData.value = StateData.Success<UserBean>(bean)
                    }
            } else {
                val await = rxHttp.toParser(object : ResponseParser<UserBean>() {})
                val tabFlow = flow { this.emit(await.await()) }
                tabFlow
                    .onStart { userNewData.value = StateData.Loading }
                    .catch {
                        val msg = it.msg
                        val code = it.code
                        userNewData.value = StateData.Error(code, msg)
                    }
                    .collect { bean ->
                        userNewData.value = StateData.Success<UserBean>(bean)
                    }
            }
        }
    }

    fun removeVideo(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.removeVideo
            val token = AccountUtils.getToken()
            // Request building is left to okRequestJson; only the three callbacks below set the
            // states of removeVideoData.
            okRequestJson(
                url,
                token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success<Boolean>(true) },
                onError = { code, msg -> removeVideoData.value = StateData.Error(code, msg) }
            )
        }
    }
}
