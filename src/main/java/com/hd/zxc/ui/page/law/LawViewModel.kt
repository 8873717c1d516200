/*
 * Sends token-authenticated requests for a user page and publishes each outcome to the UI as a
 * StateData value (Loading, then Success or Error) on a MutableLiveData field. Most methods launch
 * in rxLifeScope and pass the URL, AccountUtils.token and the caller's pairs to the shared
 * requestJson or okRequestJson helpers, whose callbacks write into one field. Some fields are
 * shared: three video-list loaders write getMyVideoListData and three mutation calls write
 * removeVideoData, so an observer sees whichever call reported last. commonFun instead builds its
 * own RxHttp POST that wraps the parameters with mid, plus a signature and an encrypted key when
 * LNLibs.isEncrypted is set. It then decodes and, if needed, decrypts the reply itself before
 * publishing.
 */
package com.hd.zxc.ui.page.law

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.core.requestJson
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.bean.CommonFunBean
import com.hd.zxc.bean.OrderNumsBean
import com.hd.zxc.bean.PantnerBean
import com.hd.zxc.bean.TuiBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Keeps no request state apart from the LiveData fields. Each call starts its own coroutine, so
 * repeated calls may overlap, and their callbacks then write to the same field in whatever order
 * they finish.
 */
class LawViewModel : BaseViewModel() {
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val getPartnersData = MutableLiveData<StateData<PantnerBean>>()
    /**
     * Shared by getMyVideoList, getMyVideoCollect and getMyVideoLike, so a Success value does not
     * say which list it came from; the caller has to remember which loader it last started.
     */
    val getMyVideoListData = MutableLiveData<StateData<List<VideoListItem>>>()
    /**
     * Only ever receives Success(true) or an Error from removeVideo, addCollect and addLike; no
     * branch publishes false.
     */
    val removeVideoData = MutableLiveData<StateData<Boolean>>()
    val getOrderNumsData = MutableLiveData<StateData<OrderNumsBean>>()
    /**
     * Filled only by commonFun, which decodes the reply itself instead of going through
     * requestJson.
     */
    val commonFunData = MutableLiveData<StateData<List<CommonFunBean>>>()
    val tuiData = MutableLiveData<StateData<TuiBean>>()
    val updateShareCodeData = MutableLiveData<StateData<AdChannelBean>>()
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getUserNew
            // Each callback replaces the whole value, so once Loading arrives, an observer no
            // longer sees the previous Success for this field. The token is read when the
            // coroutine runs, so a token set after login is used by the next call.
            requestJson<UserBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getUserNewData.value = StateData.Loading },
                onSuccess = { getUserNewData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getUserNewData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    fun getPartners(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getPartners
            requestJson<PantnerBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getPartnersData.value = StateData.Loading },
                onSuccess = { getPartnersData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getPartnersData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Writes Loading, then a list or an Error, into the shared getMyVideoListData field, the same
     * field the collect and like loaders below use.
     */
    fun getMyVideoList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoList
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    // Collected and liked videos are published through the same list LiveData
    fun getMyVideoCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoCollect
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    fun getMyVideoLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoLike
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * okRequestJson takes no result type, so success publishes a fixed true rather than anything
     * from the reply body.
     */
    fun removeVideo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.removeVideo
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    // Collect and like results are reported through removeVideoData
    fun addCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.addCollect
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Shares removeVideoData with removeVideo and addCollect, so when two of these calls are in
     * flight, each one's Loading, Success or Error overwrites the other's.
     */
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.addLike
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    fun getOrderNums(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.orderNums
            requestJson<OrderNumsBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getOrderNumsData.value = StateData.Loading },
                onSuccess = { getOrderNumsData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getOrderNumsData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Unlike the other methods, it requires non-null pair values. It runs in viewModelScope, which
     * dispatches on the main thread, so the LiveData value setters below run on the main thread;
     * the scope is cancelled when the ViewModel is cleared.
     */
    fun commonFun(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.commonFun
            // 动态配置
            val httpConfig = LNLibs.httpConfig
            val token = AccountUtils.token
            // This one flag decides both the shape of the request body and which parser reads the
            // reply, so the request branch and the reply branch must stay in step.
            val isEncrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val method = HttpUtils.Method.POST

            val request = when (method) {
                HttpUtils.Method.GET -> {
                    RxHttp.get(url)
                        .addAllQuery(params.toMap())
                }
                HttpUtils.Method.POST -> {
                    // toMap keeps the last value for a duplicate key; for example, ("page" to 1,
                    // "page" to 2) sends page 2.
                    val paramMap = params.toMap().toMutableMap()
                    if (isEncrypted) {
                        // converParamMap must return sign, encryptStr and encryptedKey; each !!
                        // below throws NullPointerException if its key is missing.
                        val requestData = DataConvertUtil.converParamMap(context, paramMap)
                        // 加密后的数据
                        val data =
                            mapOf(
                                "mid" to mid,
                                "sign" to requestData["sign"]!!,
                                "body" to requestData["encryptStr"]!!,
                                "encryptedKey" to requestData["encryptedKey"]!!
                            )
                        // The four fields end up at the top level of the JSON body, because addAll
                        // merges the object's fields into the postJson request.
                        val dataJson = data.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // An empty token sends no X-Access-Token header at all, rather than a
                        // header with an empty value.
                        if (token == "")
                            RxHttp.postJson(url)
                                .addAll(dataJson)
                        else
                            RxHttp.postJson(url)
                                .addAll(dataJson)
                                .addHeader("X-Access-Token", token)
                    } else {
                        // Even without encryption, the parameters are wrapped: body holds whatever
                        // convertParams2 returns, next to mid, with no sign or key.
                        val reqData = DataConvertUtil.convertParams2(context,paramMap)
                        val data = mapOf(
                            "mid" to mid,
                            "body" to reqData
                        )
                        val dataJson = data.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "")
                            RxHttp.postJson(url)
                                .addAll(dataJson)
                        else
                            RxHttp.postJson(url)
                                .addAll(dataJson)
                                .addHeader("X-Access-Token", token)
                    }
                }

                HttpUtils.Method.PUT -> {
                    RxHttp.putForm(url)
                        .addAll(params.toMap())
                }

                HttpUtils.Method.DELETE -> {
                    RxHttp.deleteForm(url)
                        .addAll(params.toMap())
                }
            }

            // The encrypted branch reads the reply as a raw string so that it can check and
            // decrypt it here; the plain branch lets ResponseParser unwrap it into the typed list.
            if (isEncrypted) {
                val await = request
                    .toParser(object : SimpleParser<String>() {})
                // The flow is cold, so await() sends the request only after collect starts and
                // onStart has published Loading. The catch operator handles only upstream failures
                // such as network or HTTP errors; it does not catch exceptions thrown inside
                // collect, so collect has its own try block.
                flow { emit(await.await()) }
                    .onStart {
                        commonFunData.value = StateData.Loading
                    }
                    .catch { e ->
                        commonFunData.value = StateData.Error(e.code, e.msg)
                    }
                    .collect { resultData ->
                        // 直接在catch后处理解密逻辑，保持在同一个Flow链中
                        LogUtil.debugInfo("onSuccess", resultData)
                        // 对返回数据解密
                        try {
                            // The reply is read into a generic Map first; malformed JSON raises
                            // JsonSyntaxException, which the first catch handles.
                            val data = Gson().fromJson(resultData, Map::class.java)
                            val code = data["code"]?.toString() ?: ""
                            val msg = data["msg"]?.toString() ?: ""
                            // A missing data field defaults to "{}". A JSON [] or {} value also
                            // turns into "[]" or "{}" through toString, so {"code":"0","data":[]}
                            // takes the empty-list path.
                            val encryptedData = data["data"]?.toString() ?: "{}"
                            // Success requires the string form of code to be exactly "0"; any
                            // other value, including "" for a missing code, goes to the error
                            // branch.
                            if (code == "0") {
                                // 空对象{}、空数组[]无需解密，直接解析
                                if (encryptedData=="[]" || encryptedData=="{}"){
                                    val type = object : TypeToken<List<CommonFunBean>>() {}.type
                                    // Parsing the literal "[]" always yields an empty list, so an
                                    // empty reply publishes Success with no items rather than
                                    // Error.
                                    val dataBean: List<CommonFunBean> = Gson().fromJson<List<CommonFunBean>>("[]", type)
                                    commonFunData.value = StateData.Success(dataBean)
                                }else {
                                    // 获取加密密钥
                                    val encryptedKey = data["encryptedKey"]?.toString() ?: ""

                                    // 解密数据
                                    val decryptedJson = AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKey))
                                    LogUtil.debugInfo("decrypted", decryptedJson)

                                    // decryptDataRSA first decodes encryptedKey, and its result
                                    // keys the AES decryption of data. A null result from Decrypt
                                    // is reported as DECRYPT_ERROR instead of being parsed.
                                    if (decryptedJson != null) {
                                        val type = object : TypeToken<List<CommonFunBean>>() {}.type
                                        val dataBean: List<CommonFunBean> =
                                            Gson().fromJson<List<CommonFunBean>>(decryptedJson, type)
                                        commonFunData.value = StateData.Success(dataBean)
                                    } else {
                                        commonFunData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            } else {
                                // code不为0，表示请求失败
                                // 处理网络错误
                                httpConfig?.handlerNetworkError(code.toInt())
                                // handlerNetworkError is called with the numeric code before Error
                                // is published; for example, a reply code of "7" calls it with 7.
                                commonFunData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is an Exception, so it has to be caught first;
                            // this way malformed JSON is reported as PARSE_ERROR instead of
                            // DECRYPT_ERROR.
                            commonFunData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // Every other failure in the block lands here as DECRYPT_ERROR,
                            // including a code that is not an integer when it is converted with
                            // toInt.
                            commonFunData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // ResponseParser returns the typed list directly, so this branch does no code
                // check or decryption of its own; its failures reach the catch operator.
                val await = request.toParser(object : ResponseParser<List<CommonFunBean>>() {})
                flow { emit(await.await()) }
                    .onStart {
                        commonFunData.value = StateData.Loading
                    }
                    .catch { e ->
                        commonFunData.value = StateData.Error(e.code, e.msg)
                    }
                    .collect { resultData ->
                        LogUtil.debugInfo("onSuccess", resultData)
                        commonFunData.value = StateData.Success(resultData)
                    }
            }
        }
    }

    /**
     * Follows the same Loading, then Success or Error sequence as the other requestJson calls,
     * published on tuiData.
     */
    fun tui(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.tui
            requestJson<TuiBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    tuiData.value = StateData.Loading
                },
                onSuccess = {
                    tuiData.value = StateData.Success(it)
                },
                onError = { errorCode, errorMsg ->
                    tuiData.value = StateData.Error(
                        errorCode, errorMsg
                    )
                }
            )
        }
    }

    /**
     * The returned AdChannelBean is published as it is on updateShareCodeData; this method stores
     * it nowhere else.
     */
    fun updateShareCode(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.updateShareCode
            requestJson<AdChannelBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    updateShareCodeData.value = StateData.Loading
                },
                onSuccess = {
                    updateShareCodeData.value = StateData.Success(it)
                },
                onError = { errorCode, errorMsg ->
                    updateShareCodeData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }
}
